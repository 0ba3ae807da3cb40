/*
 * A vertical container with 8 dp padding on every side. It stacks text rows and other child views
 * in the order they are added.
 */
package com.studio.weather.forecast.ui.home.views;

import android.content.Context;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SubView extends LinearLayout {
    public SubView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // Converts 8 dp to pixels and rounds the result. At density 2.0 that gives 16 px, and at
        // density 1.5 it gives 12 px.
        int padding = Math.round(8 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
    }

    /**
     * Appends a new row after the existing children and returns the view so the caller can style
     * it further. The size is given in sp, so it follows the user's font scale.
     */
    public TextView addText(CharSequence text, float sizeSp) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        addView(textView);
        return textView;
    }
}
