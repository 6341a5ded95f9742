// Stand-in for the Twitter sign-in library, which cannot be had here.
// It starts no sign-in page: the result that such a page returns is handed to onActivityResult.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.Button;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

public class TwitterLoginButton extends Button {
    private Callback<TwitterSession> callback;

    public TwitterLoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Log in with Twitter");
    }

    public void setCallback(Callback<TwitterSession> callback) {
        this.callback = callback;
    }

    /**
     * The request code is ignored here; the library acts only on its own request code.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            callback.success(new Result<>(new TwitterSession(data.getLongExtra("user_id", 0),
                    data.getStringExtra("oauth_token"), data.getStringExtra("oauth_token_secret"))));
        } else {
            callback.failure(new TwitterException("Login was cancelled"));
        }
    }
}
