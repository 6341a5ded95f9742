package com.digits.sdk.android;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.support.v7.app.ActionBarActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.twitter.sdk.android.core.identity.TwitterLoginButton;

/**
 * Activity that must be launched from Digits SDK. It presents a Twitter OAuth login when passed
 * in a ResultReceiver. If the Twitter OAuth login succeeds, the user is logged in for subsequent
 * API requests. Activity will always be closed after it is launched.
 */
public class TwitterLoginActionBarActivity extends ActionBarActivity {
    TwitterLoginButton button;
    TwitterLoginCallback callback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate so it is in effect when the layout is
        // inflated.
        setTheme(Digits.getInstance().getTheme());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dgts__activity_twitter_login);
        final Bundle extras = getIntent().getExtras();

        /* call finish and throw an exception if the Bundle extras is missing values */
        if(isValid(extras)) {
            final ResultReceiver receiver = extras.getParcelable("receiver");
            callback = new TwitterLoginCallback(receiver, this,
                    Digits.getSessionManager());
            // Only "receiver" is checked by isValid, so a missing "fallback_reason" leaves this
            // null and the next line throws.
            final DigitsException fallbackError = (DigitsException) extras.getSerializable(
                    "fallback_reason");

            // Error code 269 gets its own title and text explaining the Twitter association
            if (fallbackError.getErrorCode() == 269) {
                setErrorText(R.string.dgts__associated_with_twitter_error,
                        R.string.dgts__associated_with_twitter_error_alternative);
            }

            button = (TwitterLoginButton) findViewById(R.id.tw__login_button);
            // The callback sends its result to the receiver and then finishes this activity,
            // whether login succeeds or fails.
            button.setCallback(callback);

            final int brandingColor = ThemeUtils.getAccentColor(getResources(), getTheme());
            final ImageView logoColorPrimary = (ImageView) findViewById(R.id.dgts__header_image);
            // SRC_IN keeps the logo's shape but replaces its pixels with the theme's accent color.
            logoColorPrimary.setColorFilter(brandingColor, PorterDuff.Mode.SRC_IN);

        } else {
            finish();
            // finish is called before the throw, so the activity is already closing when the error
            // propagates.
            throw new IllegalAccessError("This activity can only be started from Digits");
        }
    }

    /**
     * Replaces the default permission title and text in the layout with the given string
     * resources.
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
        // The login button needs the OAuth activity result forwarded here, or its callback never
        // fires. button is only set when the extras were valid.
        button.onActivityResult(requestCode, resultCode, data);
    }

    private boolean isValid(Bundle bundle) {
        // Only the presence of the receiver is checked; other extras are read without checks.
        return BundleManager.assertContains(bundle, "receiver");
    }
}
