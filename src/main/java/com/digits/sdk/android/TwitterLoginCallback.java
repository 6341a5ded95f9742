/*
 * Relays a Twitter login outcome to a ResultReceiver. On success it stores a DigitsSession built
 * from the Twitter session as the active session, then sends 200 with an empty bundle. On failure
 * it sends 400 with the error's localized message under "login_error". Both paths then finish the
 * held activity's affinity.
 */
package com.digits.sdk.android;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.SessionManager;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

import io.fabric.sdk.android.services.common.CommonUtils;

import java.lang.ref.WeakReference;

/**
 * Callback for Twitter OAuth login. Sends a result to ResultReceiver. If OAuth is successful, the
 * user is logged in for future API requests.
 */
class TwitterLoginCallback extends Callback<TwitterSession> {
    final ResultReceiver receiver;
    final SessionManager<DigitsSession> sessionManager;
    /**
     * Held weakly so the callback does not keep the activity alive; get() can return null once it
     * is collected.
     */
    private final WeakReference<Activity> activity;

    public TwitterLoginCallback(ResultReceiver receiver, Activity activity,
            SessionManager<DigitsSession> sessionManager) {
        this.receiver = receiver;
        this.activity = new WeakReference<>(activity);
        this.sessionManager = sessionManager;
    }

    public void success(Result<TwitterSession> twitterSessionResult) {
        // The session is set before the receiver hears 200, so a receiver reacting to success
        // already finds it active.
        sessionManager.setActiveSession(DigitsSession.create(twitterSessionResult.data));
        finish(200, Bundle.EMPTY, activity.get());
    }

    public void failure(TwitterException e) {
        final Bundle errorBundle = new Bundle();
        errorBundle.putString("login_error", e.getLocalizedMessage());
        finish(400, errorBundle, activity.get());
    }

    private void finish(int resCode, Bundle data, Activity activity) {
        receiver.send(resCode, data);
        CommonUtils.finishAffinity(activity, 200);
    }
}
