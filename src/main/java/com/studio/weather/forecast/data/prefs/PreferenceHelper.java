/*
 * Reads and writes on/off switches as booleans in the default SharedPreferences, the same store
 * SettingsPrefs uses. Every switch reads false until it is first set.
 */
package com.studio.weather.forecast.data.prefs;

import android.content.Context;
import android.preference.PreferenceManager;

public final class PreferenceHelper {
    /**
     * The key names are public, so other code can read or watch these switches under the same
     * keys.
     */
    public static final String DAILY_NOTIFICATION = "daily_notification";
    public static final String ONGOING_NOTIFICATION = "ongoing_notification";
    public static final String WEATHER_NEWS = "weather_news";

    /**
     * A missing key gives false. A key that holds a non-boolean value makes getBoolean throw
     * ClassCastException.
     */
    private static boolean get(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, false);
    }

    /**
     * apply updates memory at once and writes to disk in the background, so a read right after
     * sees the new value.
     */
    private static void set(Context context, String key, boolean enabled) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, enabled).apply();
    }

    public static boolean isDailyNotificationEnabled(Context context) {
        return get(context, DAILY_NOTIFICATION);
    }

    public static void setDailyNotificationEnabled(Context context, boolean enabled) {
        set(context, DAILY_NOTIFICATION, enabled);
    }

    public static boolean isOngoingNotificationEnabled(Context context) {
        return get(context, ONGOING_NOTIFICATION);
    }

    public static void setOngoingNotificationEnabled(Context context, boolean enabled) {
        set(context, ONGOING_NOTIFICATION, enabled);
    }

    public static boolean isWeatherNewsEnabled(Context context) {
        return get(context, WEATHER_NEWS);
    }

    public static void setWeatherNewsEnabled(Context context, boolean enabled) {
        set(context, WEATHER_NEWS, enabled);
    }
}
