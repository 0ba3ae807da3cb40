/* Stand-in for the support library's PagerAdapter: b() the page count, b(int) a page's title. */
package android.support.v4.view;

public abstract class PagerAdapter extends com.android.internal.widget.PagerAdapter {
    public abstract int b();

    public abstract CharSequence b(int position);

    @Override
    public int getCount() {
        return b();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return b(position);
    }
}
