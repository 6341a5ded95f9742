package com.digits.sdk.android;

import android.os.Bundle;

class BundleManager {
    /**
     * True when the bundle is not null and holds every key named.
     */
    static boolean assertContains(Bundle bundle, String... keys) {
        if (bundle == null) {
            // An empty key list gives true for any bundle that is not null.
            return false;
        }
        for (String key : keys) {
            if (!bundle.containsKey(key)) {
                return false;
            }
        }
        return true;
    }
}
