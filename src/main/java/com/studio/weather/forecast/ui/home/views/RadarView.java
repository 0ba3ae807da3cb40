/*
 * Shows a weather radar web page for a location. A plain view stacked over the page catches taps
 * and calls openRadar.
 */
package com.studio.weather.forecast.ui.home.views;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.util.Locale;

import com.storevn.meteo.weather.R;
import com.studio.weather.forecast.ui.home.HomeView;

public class RadarView extends FrameLayout {
    private final WebView webView;
    private final View tapArea;

    public RadarView(Context context) {
        super(context);
        webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        tapArea = new View(context);
        // Converts 300 dp to pixels; for example, it is 900 px at density 3.0.
        setMinimumHeight(Math.round(300 * getResources().getDisplayMetrics().density));
        addView(webView);
        addView(tapArea);
    }

    public void setListener(HomeView listener) {
        tapArea.setOnClickListener(v -> listener.openRadar());
    }

    public void setLocation(double latitude, double longitude) {
        // Locale.US keeps a decimal point in the formatted coordinates, whatever the device
        // language.
        webView.loadUrl(String.format(Locale.US, getContext().getString(R.string.radar_url), latitude, longitude));
    }
}
