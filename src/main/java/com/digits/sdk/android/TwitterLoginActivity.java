package com.digits.sdk.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.widget.ImageView;
import android.widget.TextView;

import com.twitter.sdk.android.core.identity.TwitterLoginButton;

/**
 * Activity that must be launched from Digits SDK. It presents a Twitter OAuth login when passed
 * in a ResultReceiver. If the Twitter OAuth login succeeds, the user is logged in for subsequent
 * API requests. Activity will always be closed after it is launched.
 */
public class TwitterLoginActivity extends Activity {
    TwitterLoginButton button;
    TwitterLoginCallback callback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the Digits theme applies to the inflated layout.
        setTheme(Digits.getInstance().getTheme());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dgts__activity_twitter_login);
        final Bundle extras = getIntent().getExtras();

        /* call finish and throw an exception if the Bundle extras is missing values */
        if(isValid(extras)) {
            final ResultReceiver receiver = extras.getParcelable("receiver");
            callback = new TwitterLoginCallback(receiver, this,
                    Digits.getSessionManager());
            // isValid does not check this key, so a missing "fallback_reason" makes the
            // getErrorCode call below throw a NullPointerException.
            final DigitsException fallbackError = (DigitsException) extras.getSerializable(
                    "fallback_reason");

            // Error code 269 gets its own title and text explaining the Twitter association
            if (fallbackError.getErrorCode() == 269) {
                setErrorText(R.string.dgts__associated_with_twitter_error,
                        R.string.dgts__associated_with_twitter_error_alternative);
            }

            button = (TwitterLoginButton) findViewById(R.id.tw__login_button);
            // The callback reports to the receiver and finishes this activity on both success and
            // failure.
            button.setCallback(callback);

            final int brandingColor = ThemeUtils.getAccentColor(getResources(), getTheme());
            final ImageView logoColorPrimary = (ImageView) findViewById(R.id.dgts__header_image);
            // SRC_IN tints every opaque pixel of the header image with the accent color and keeps
            // its alpha.
            logoColorPrimary.setColorFilter(brandingColor, PorterDuff.Mode.SRC_IN);

        } else {
            finish();
            // The activity is finished before throwing, so a launch without a receiver never stays
            // on screen.
            throw new IllegalAccessError("This activity can only be started from Digits");
        }
    }

    /**
     * Swaps the default title and description for the Twitter association message.
     */
    private void setErrorText(int title, int description) {
        final TextView titleText = (TextView) findViewById(R.id.dgts__permission_title);
        final TextView descriptionText = (TextView) findViewById(R.id.dgts__permission_text);

        titleText.setText(title);
        descriptionText.setText(description);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding is required for the button to complete OAuth and call its callback. button is
        // null if onCreate threw.
        button.onActivityResult(requestCode, resultCode, data);
    }

    private boolean isValid(Bundle bundle) {
        // Only "receiver" is required here; "fallback_reason" is read later without a check.
        return BundleManager.assertContains(bundle, "receiver");
    }

}
