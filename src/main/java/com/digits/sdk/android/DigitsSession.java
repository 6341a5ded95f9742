/*
 * Holds a logged-in user's id, token and secret in final fields. The create method copies these
 * three values from a sign-in library session.
 */
package com.digits.sdk.android;

import com.twitter.sdk.android.core.TwitterSession;

/**
 * A logged-in user's session.
 */
public class DigitsSession {
    public final long userId;
    public final String token;
    public final String secret;

    DigitsSession(long userId, String token, String secret) {
        this.userId = userId;
        this.token = token;
        this.secret = secret;
    }

    /**
     * The session is read without a null check, so a null argument throws NullPointerException.
     */
    public static DigitsSession create(TwitterSession session) {
        return new DigitsSession(session.userId, session.token, session.secret);
    }
}
