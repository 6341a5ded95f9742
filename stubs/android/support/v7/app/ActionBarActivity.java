// Stand-in for the support library's ActionBarActivity, which the registry does not serve: the
// platform activity in a Material theme draws the action bar itself.
package android.support.v7.app;

import android.app.Activity;

/**
 * A plain Activity here, unlike the support library's, which adds a compat action bar.
 */
public class ActionBarActivity extends Activity {
}
