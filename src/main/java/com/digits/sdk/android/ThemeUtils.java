/*
 * Resolves the theme's colorAccent attribute to a colour int.
 */
package com.digits.sdk.android;

import android.content.res.Resources;
import android.util.TypedValue;

class ThemeUtils {
    /**
     * The colour of the theme's android:colorAccent.
     */
    static int getAccentColor(Resources res, Resources.Theme theme) {
        final TypedValue value = new TypedValue();
        theme.resolveAttribute(android.R.attr.colorAccent, value, true);
        // A zero resourceId means the attribute held a literal colour in data. Otherwise the
        // colour resource it points to is looked up under the theme.
        return value.resourceId != 0 ? res.getColor(value.resourceId, theme) : value.data;
    }
}
