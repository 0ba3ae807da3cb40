/*
 * Chooses the day or night state and the background drawable for a weather icon name.
 */
package com.studio.weather.forecast.utils;

import com.storevn.meteo.weather.R;
import com.studio.weathersdk.models.weather.WeatherEntity;

import java.util.Calendar;

public final class WeatherIconUtils {
    public enum DayNightState {
        DAY, NIGHT
    }

    /** Day from 6:00 to 17:59 at the place's own time. */
    public static DayNightState getDayNightState(WeatherEntity entity) {
        // The calendar uses the place's time zone, so the hour is the local hour there. The
        // current time arrives in seconds and is converted to milliseconds.
        Calendar calendar = Calendar.getInstance(entity.getTimeZone());
        calendar.setTimeInMillis(entity.getCurrently().getTime() * 1000);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // 6 is the first day hour and 18 the first night hour. For example, 17:59 is DAY and 18:00
        // is NIGHT.
        return hour >= 6 && hour < 18 ? DayNightState.DAY : DayNightState.NIGHT;
    }

    public static int getBackgroundResId(String icon, DayNightState state) {
        boolean day = state == DayNightState.DAY;
        // The checks run in order. An icon containing both "rain" and "snow" gets the rain
        // background. Names matching nothing, such as "partly-cloudy-day", get the cloudy
        // background for the state.
        if (icon.startsWith("clear")) {
            return day ? R.drawable.bg_clear_day : R.drawable.bg_clear_night;
        } else if (icon.contains("rain") || icon.contains("sleet") || icon.contains("thunderstorm")) {
            return R.drawable.bg_rain;
        } else if (icon.contains("snow")) {
            return R.drawable.bg_snow;
        }
        return day ? R.drawable.bg_cloudy_day : R.drawable.bg_cloudy_night;
    }
}
