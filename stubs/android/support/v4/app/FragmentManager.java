/* Stand-in for the support library's FragmentManager, over the framework's. */
package android.support.v4.app;

public class FragmentManager {
    public final android.app.FragmentManager manager;

    public FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction a() {
        return new FragmentTransaction(manager.beginTransaction());
    }

    public Fragment a(String tag) {
        return (Fragment) manager.findFragmentByTag(tag);
    }
}
