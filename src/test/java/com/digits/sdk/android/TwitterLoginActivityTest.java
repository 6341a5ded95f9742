/*
 * Drives the login screen under Robolectric. It starts the screen with the extras Digits would
 * pass, then feeds it the result a sign-in page returns. What the screen reports comes back
 * through the receiver into resultCode and resultData, which each test reads after the call. The
 * static helpers start, login and text are shared with the action-bar test and the example.
 */
package com.digits.sdk.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TwitterLoginActivityTest {
    /**
     * Set by the receiver on each report; read by the assertions here and, through a borrowed
     * instance, by the action-bar test.
     */
    int resultCode;
    Bundle resultData;
    /**
     * With a null Handler, onReceiveResult runs on the sending thread, so the fields are set by
     * the time send returns.
     */
    final ResultReceiver receiver = new ResultReceiver(null) {
        @Override
        protected void onReceiveResult(int code, Bundle data) {
            resultCode = code;
            resultData = data;
        }
    };

    /**
     * Puts the receiver and a DigitsException carrying errorCode under the extras the screen
     * reads. It then uses setup to bring the activity up to the resumed state and returns it.
     */
    static <T extends Activity> T start(Class<T> type, ResultReceiver receiver, int errorCode) {
        final Intent intent = new Intent().putExtra("receiver", receiver)
                .putExtra("fallback_reason", new DigitsException("fallback", errorCode));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The result that the sign-in page hands back after a login. */
    static Intent login(long userId, String token) {
        // Uses the extra names that the login button reads back into a session; the secret is
        // always the fixed string "secret".
        return new Intent().putExtra("user_id", userId).putExtra("oauth_token", token)
                .putExtra("oauth_token_secret", "secret");
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void code269SwapsTextAndTintsHeader() {
        // With code 269 the screen is expected to replace its title and body text and to tint the
        // header image with the accent colour.
        final TwitterLoginActivity activity = start(TwitterLoginActivity.class, receiver, 269);
        assertEquals(activity.getString(R.string.dgts__associated_with_twitter_error),
                text(activity, R.id.dgts__permission_title));
        assertEquals(activity.getString(R.string.dgts__associated_with_twitter_error_alternative),
                text(activity, R.id.dgts__permission_text));
        // The expected accent is read from the activity's own theme, so the assertion follows
        // whatever colour that theme defines.
        final int accent = activity.getTheme()
                .obtainStyledAttributes(new int[] {android.R.attr.colorAccent}).getColor(0, 0);
        assertEquals(new PorterDuffColorFilter(accent, PorterDuff.Mode.SRC_IN),
                ((ImageView) activity.findViewById(R.id.dgts__header_image)).getColorFilter());
    }

    @Test
    public void otherCodeKeepsDefaultText() {
        // Any other code, such as 32, must leave the default title in place.
        final TwitterLoginActivity activity = start(TwitterLoginActivity.class, receiver, 32);
        assertEquals(activity.getString(R.string.dgts__permission_title),
                text(activity, R.id.dgts__permission_title));
    }

    @Test
    public void loginSuccessSetsActiveSessionAndSends200() {
        final TwitterLoginActivity activity = start(TwitterLoginActivity.class, receiver, 269);
        // A RESULT_OK result for user 7 with "plain-token" should become the active session in the
        // shared session manager.
        activity.onActivityResult(140, Activity.RESULT_OK, login(7, "plain-token"));
        final DigitsSession session = Digits.getSessionManager().getActiveSession();
        assertEquals("plain-token", session.token);
        assertEquals(7, session.userId);
        assertEquals(200, resultCode);
        // Success sends an empty bundle, whereas failure carries a login_error string.
        assertTrue(resultData.isEmpty());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loginFailureSends400WithLoginError() {
        final TwitterLoginActivity activity = start(TwitterLoginActivity.class, receiver, 269);
        // A cancelled result with null data takes the login button's failure path. Its message is
        // expected to reach the receiver under login_error with code 400.
        activity.onActivityResult(140, Activity.RESULT_CANCELED, null);
        assertEquals(400, resultCode);
        assertEquals("Login was cancelled", resultData.getString("login_error"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noReceiverThrowsAndFinishes() {
        // Neither intent has a receiver; one also carries a fallback reason, so the rejection must
        // not depend on that extra.
        for (Intent intent : new Intent[] {new Intent(),
                new Intent().putExtra("fallback_reason", new DigitsException("fallback", 269))}) {
            final ActivityController<TwitterLoginActivity> controller =
                    Robolectric.buildActivity(TwitterLoginActivity.class, intent);
            try {
                // Only create runs, because the error is thrown there, and the activity must still
                // end up finishing.
                controller.create();
                fail();
            } catch (IllegalAccessError expected) {
                assertEquals("This activity can only be started from Digits", expected.getMessage());
            }
            assertTrue(controller.get().isFinishing());
        }
    }
}
