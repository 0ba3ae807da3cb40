/* Stand-in for the support library's ViewCompat animator (short name s): l(view).a(alpha).a(duration).c() starts it. */
package android.support.v4.view;

import android.view.View;
import android.view.ViewPropertyAnimator;

public class s {
    private final ViewPropertyAnimator animator;

    private s(View view) {
        animator = view.animate();
    }

    public static s l(View view) {
        return new s(view);
    }

    public s a(float alpha) {
        animator.alpha(alpha);
        return this;
    }

    public s a(long duration) {
        animator.setDuration(duration);
        return this;
    }

    public void c() {
        animator.start();
    }
}
