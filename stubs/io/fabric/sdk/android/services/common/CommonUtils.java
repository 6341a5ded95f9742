// Stand-in for the Fabric SDK's CommonUtils, which cannot be had here.
package io.fabric.sdk.android.services.common;

import android.app.Activity;

public class CommonUtils {
    /** Sets the result code and finishes the activity's task; nothing for a null activity. */
    public static void finishAffinity(Activity activity, int resultCode) {
        if (activity == null) {
            return;
        }
        activity.setResult(resultCode);
        activity.finishAffinity();
    }
}
