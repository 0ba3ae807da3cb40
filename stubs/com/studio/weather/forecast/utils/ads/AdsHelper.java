/* Ad stand-in: no ad service; a visible "Ad" placeholder of the type's size fills the frame. */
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
        placeholder.setTextColor(Color.BLACK);
        placeholder.setBackgroundColor(Color.LTGRAY);
        frame.removeAllViews();
        frame.addView(placeholder, new FrameLayout.LayoutParams((int) (type.widthDp * density),
                (int) (type.heightDp * density), Gravity.CENTER));
    }
}
