/*
 * A home-screen block that lists each day's forecast as a tappable text row, followed by a "more"
 * row. Taps on a day and on "more" go to two separate HomeView listeners.
 */
package com.studio.weather.forecast.ui.home.views;

import android.content.Context;

import com.storevn.meteo.weather.R;
import com.studio.weather.forecast.ui.home.HomeView;
import com.studio.weather.forecast.utils.UnitUtils;
import com.studio.weathersdk.models.Address;
import com.studio.weathersdk.models.weather.DataDay;
import com.studio.weathersdk.models.weather.WeatherEntity;

public class DailySubview extends SubView {
    private final HomeView moreListener;
    private final HomeView dayListener;

    public DailySubview(Context context, HomeView moreListener, HomeView dayListener) {
        super(context);
        this.moreListener = moreListener;
        this.dayListener = dayListener;
    }

    public void setDataForViews(Address address) {
        // Clears the old rows first, so calling this again after a reload replaces the list
        // instead of adding to it.
        removeAllViews();
        Context context = getContext();
        addText(context.getString(R.string.lbl_daily), 18);
        WeatherEntity weather = address.getWeatherEntity();
        for (DataDay day : weather.getDaily()) {
            // Each lambda captures its own loop's day, so every row opens the hourly view for that
            // day.
            addText(dayText(context, day, weather), 16).setOnClickListener(v -> dayListener.openHourlyForDay(day));
        }
        addText(context.getString(R.string.lbl_more), 16).setOnClickListener(v -> moreListener.openDaily());
    }

    public static String dayText(Context context, DataDay day, WeatherEntity weather) {
        // Builds the row as date, summary and "min / max", with two spaces between the parts. The
        // date uses the forecast's time zone and the temperatures follow the unit settings.
        return UnitUtils.date(context, day.getTime(), weather.getTimeZone()) + "  " + day.getSummary() + "  "
                + UnitUtils.temperature(context, day.getTemperatureMin()) + " / "
                + UnitUtils.temperature(context, day.getTemperatureMax());
    }
}
