/*
 * A detail screen listing hourly forecast rows, showing date, local time, temperature and
 * precipitation chance. It shows either every hour, or only the hours whose date matches a chosen
 * day.
 */
package com.studio.weather.forecast.ui.hourly;

import android.content.Context;

import com.storevn.meteo.weather.R;
import com.studio.weather.forecast.ui.base.BaseDetailFragment;
import com.studio.weather.forecast.ui.home.views.SubView;
import com.studio.weather.forecast.utils.UnitUtils;
import com.studio.weathersdk.models.Address;
import com.studio.weathersdk.models.weather.DataHour;
import com.studio.weathersdk.models.weather.WeatherEntity;

public class HourlyFragment extends BaseDetailFragment {
    /**
     * Arguments key that holds the chosen day in Unix seconds. When the key is absent, every hour
     * is listed.
     */
    private static final String DAY_TIME = "DAY_TIME";

    public static HourlyFragment newInstance(long addressId) {
        return withAddress(new HourlyFragment(), addressId);
    }

    /** Only the hours on the place's local date of {@code dayTime} (Unix seconds). */
    public static HourlyFragment newInstanceForDay(long addressId, long dayTime) {
        // Adds the day to the arguments bundle that withAddress returns.
        HourlyFragment fragment = withAddress(new HourlyFragment(), addressId);
        fragment.getArguments().putLong(DAY_TIME, dayTime);
        return fragment;
    }

    @Override
    protected void fill(SubView column, Address address) {
        Context context = getContext();
        WeatherEntity weather = address.getWeatherEntity();
        column.addText(getString(R.string.lbl_hourly), 18);
        for (DataHour hour : weather.getHourly()) {
            // Dates are formatted in the place's own time zone, with the user's date pattern.
            String date = UnitUtils.date(context, hour.getTime(), weather.getTimeZone());
            // The filter compares formatted date strings, not timestamps. An hour is kept when its
            // text equals the text of the chosen day. With the pattern dd/MM/yyyy, 23:00 and 00:00
            // local time fall on different strings, so they land on different days.
            if (getArguments().containsKey(DAY_TIME) && !date.equals(UnitUtils.date(context, getArguments().getLong(DAY_TIME), weather.getTimeZone()))) {
                continue;
            }
            // Each row joins the date, a space, the time, and then the temperature and
            // precipitation percentage separated by two spaces.
            column.addText(date + " "
                    + UnitUtils.time(context, hour.getTime(), weather.getTimeZone()) + "  "
                    + UnitUtils.temperature(context, hour.getTemperature()) + "  "
                    + UnitUtils.percent(hour.getPrecipProbability()), 16);
        }
    }
}
