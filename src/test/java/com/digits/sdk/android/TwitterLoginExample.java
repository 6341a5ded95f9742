/*
 * Starts both login screens as Digits does and prints what they show and report, without any
 * assertions. The plain screen completes a login, and its session is printed from the session
 * manager. The action-bar screen is given a cancelled result, so its failure shows up only through
 * the receiver's print.
 */
package com.digits.sdk.android;

import static com.digits.sdk.android.TwitterLoginActivityTest.login;
import static com.digits.sdk.android.TwitterLoginActivityTest.start;
import static com.digits.sdk.android.TwitterLoginActivityTest.text;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Start example: opens both login screens as Digits does and prints what happens. */
@RunWith(RobolectricTestRunner.class)
public class TwitterLoginExample {
    /**
     * Prints every code and bundle the screens send. For the cancelled login, this is the only
     * output.
     */
    final ResultReceiver receiver = new ResultReceiver(null) {
        @Override
        protected void onReceiveResult(int code, Bundle data) {
            System.out.println("receiver got " + code + " " + data);
        }
    };

    @Test
    public void run() {
        final TwitterLoginActivity plain = start(TwitterLoginActivity.class, receiver, 269);
        System.out.println("TwitterLoginActivity shows: " + text(plain, R.id.dgts__permission_title)
                + " / " + text(plain, R.id.dgts__permission_text));
        plain.onActivityResult(140, Activity.RESULT_OK, login(42, "token-42"));
        // Reads the session the plain screen has just stored in the shared manager.
        final DigitsSession session = Digits.getSessionManager().getActiveSession();
        System.out.println("active session: user " + session.userId + ", token " + session.token);

        final TwitterLoginActionBarActivity bar =
                start(TwitterLoginActionBarActivity.class, receiver, 269);
        System.out.println("TwitterLoginActionBarActivity: cancelling the login");
        bar.onActivityResult(140, Activity.RESULT_CANCELED, null);
    }
}
