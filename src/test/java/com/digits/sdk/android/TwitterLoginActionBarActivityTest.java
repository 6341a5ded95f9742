/*
 * Checks that the action-bar login screen treats a successful sign-in result the same way the
 * plain screen does. The session becomes active, the receiver gets 200 and the screen finishes.
 */
package com.digits.sdk.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TwitterLoginActionBarActivityTest {
    /**
     * Another test instance is borrowed only for its receiver and for the resultCode field that
     * the receiver fills.
     */
    final TwitterLoginActivityTest results = new TwitterLoginActivityTest();

    @Test
    public void loginSuccessSetsActiveSessionAndSends200() {
        final TwitterLoginActionBarActivity activity = TwitterLoginActivityTest.start(
                TwitterLoginActionBarActivity.class, results.receiver, 269);
        activity.onActivityResult(140, Activity.RESULT_OK,
                TwitterLoginActivityTest.login(9, "bar-token"));
        // The session manager belongs to the Digits singleton, so it may still hold an earlier
        // test's session. The distinct token tells this test's session apart.
        assertEquals("bar-token", Digits.getSessionManager().getActiveSession().token);
        assertEquals(200, results.resultCode);
        assertTrue(activity.isFinishing());
    }
}
