/*
 * A home-screen block that shows the hourly forecast as one horizontally scrolling row of time and
 * temperature cells; tapping anywhere in it opens the hourly screen.
 */
package com.studio.weather.forecast.ui.home.views;

import android.content.Context;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.storevn.meteo.weather.R;
import com.studio.weather.forecast.ui.home.HomeView;
import com.studio.weather.forecast.utils.UnitUtils;
import com.studio.weathersdk.models.Address;
import com.studio.weathersdk.models.weather.DataHour;
import com.studio.weathersdk.models.weather.WeatherEntity;

public class HourlySubView extends SubView {

    public HourlySubView(Context context, HomeView listener) {
        super(context);
        // The listener is set once here, and setDataForViews only rebuilds the children.
        setOnClickListener(v -> listener.openHourly());
    }

    public void setDataForViews(Address address) {
        removeAllViews();
        Context context = getContext();
        addText(context.getString(R.string.lbl_hourly), 18);
        SubView hours = new SubView(context);
        hours.setOrientation(LinearLayout.HORIZONTAL);
        WeatherEntity weather = address.getWeatherEntity();
        for (DataHour hour : weather.getHourly()) {
            // Each cell has two lines, the time above the temperature, with 32 px of right padding
            // to space the cells apart.
            hours.addText(UnitUtils.time(context, hour.getTime(), weather.getTimeZone()) + "\n"
                    + UnitUtils.temperature(context, hour.getTemperature()), 16).setPadding(0, 0, 32, 0);
        }
        HorizontalScrollView scrollView = new HorizontalScrollView(context);
        scrollView.addView(hours);
        // Taps on the row call performClick, so the openHourly listener still fires for taps
        // inside the scroll view.
        hours.setOnClickListener(v -> performClick());
        addView(scrollView);
    }
}
