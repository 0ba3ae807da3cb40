/*
 * Keeps the user's display choices as strings in the default SharedPreferences and returns a fixed
 * default for any key never written. Setters use apply, so a write is visible in memory at once
 * and reaches disk later. The boolean helpers compare the stored string with one exact value.
 */
package com.studio.weather.forecast.data.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.studio.weather.forecast.data.prefs.PreferenceHelper;

public final class SettingsPrefs {
    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    private static void put(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getTemperatureUnit(Context context) {
        return prefs(context).getString("temperature_unit", "C");
    }

    public static void setTemperatureUnit(Context context, String unit) {
        put(context, "temperature_unit", unit);
    }

    /**
     * The match is case-sensitive: only the exact string "F" selects Fahrenheit, so "f", "C", an
     * unset key or any unknown value counts as Celsius.
     */
    public static boolean isFahrenheit(Context context) {
        return "F".equals(getTemperatureUnit(context));
    }

    public static String getTimeFormat(Context context) {
        return prefs(context).getString("time_format", "24h");
    }

    public static void setTimeFormat(Context context, String format) {
        put(context, "time_format", format);
    }

    /**
     * Returns true when the key is unset, because the default is "24h". Any other stored string,
     * such as "12h", gives false.
     */
    public static boolean is24HourFormat(Context context) {
        return "24h".equals(getTimeFormat(context));
    }

    /** A date pattern, or SYSTEM_DATE_FORMAT for the device's own format. */
    public static String getDateFormat(Context context) {
        return prefs(context).getString("date_format", "SYSTEM_DATE_FORMAT");
    }

    public static void setDateFormat(Context context, String format) {
        put(context, "date_format", format);
    }

    public static String getWindSpeedUnit(Context context) {
        // The default equals the name of SpeedUnit.Kmh. The unit enums say their constant name is
        // the stored value, and the pressure and precipitation defaults likewise match mBar and
        // mm.
        return prefs(context).getString("wind_speed_unit", "Kmh");
    }

    public static void setWindSpeedUnit(Context context, String unit) {
        put(context, "wind_speed_unit", unit);
    }

    public static String getPressureUnit(Context context) {
        return prefs(context).getString("pressure_unit", "mBar");
    }

    public static void setPressureUnit(Context context, String unit) {
        put(context, "pressure_unit", unit);
    }

    public static String getPrecipitationUnit(Context context) {
        return prefs(context).getString("precipitation_unit", "mm");
    }

    public static void setPrecipitationUnit(Context context, String unit) {
        put(context, "precipitation_unit", unit);
    }

    public static boolean isOngoingNotificationEnabled(Context context) {
        // Delegates so this flag comes from the same boolean key that PreferenceHelper writes.
        return PreferenceHelper.isOngoingNotificationEnabled(context);
    }
}
