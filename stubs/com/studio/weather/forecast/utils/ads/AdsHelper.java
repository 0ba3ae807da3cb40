/* Ad stand-in: no ad service; a visible "Ad" placeholder of a medium rectangle's size (300x250 dp). */
package com.studio.weather.forecast.utils.ads;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class AdsHelper {
    public static void addAdView(FrameLayout frame, AdType type) {
        float density = frame.getResources().getDisplayMetrics().density;
        TextView placeholder = new TextView(frame.getContext());
        placeholder.setText("Ad");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setBackgroundColor(Color.GRAY);
        frame.removeAllViews();
        frame.addView(placeholder, new FrameLayout.LayoutParams((int) (300 * density), (int) (250 * density),
                Gravity.CENTER));
    }
}
