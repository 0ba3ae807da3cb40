/* Stand-in for the support library's FragmentActivity: f() is its FragmentManager. */
package android.support.v4.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
    public FragmentManager f() {
        return new FragmentManager(getFragmentManager());
    }
}
