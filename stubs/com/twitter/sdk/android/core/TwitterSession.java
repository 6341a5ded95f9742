// Stand-in for the Twitter sign-in library, which cannot be had here.
package com.twitter.sdk.android.core;

public class TwitterSession {
    public final long userId;
    public final String token;
    public final String secret;

    public TwitterSession(long userId, String token, String secret) {
        this.userId = userId;
        this.token = token;
        this.secret = secret;
    }
}
