/*
 * Converts and formats weather values according to the user's settings. Inputs come in Celsius,
 * meters per second, hectopascals, millimeters, fractions and Unix seconds. The unit helpers read
 * the chosen unit names from SettingsPrefs and multiply by the unit's factor before formatting.
 * Times and dates are formatted in the place's time zone, not the device's.
 */
package com.studio.weather.forecast.utils;

import android.content.Context;

import com.storevn.meteo.weather.R;
import com.studio.weather.forecast.data.preferences.SettingsPrefs;
import com.studio.weather.forecast.models.PrecipitationUnit;
import com.studio.weather.forecast.models.PressureUnit;
import com.studio.weather.forecast.models.SpeedUnit;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public final class UnitUtils {
    public static double temperatureValue(Context context, double celsius) {
        // For example, 20 °C gives 20 × 9 / 5 + 32 = 68 when Fahrenheit is selected.
        return SettingsPrefs.isFahrenheit(context) ? celsius * 9 / 5 + 32 : celsius;
    }

    public static String temperature(Context context, double celsius) {
        // Rounds to a whole degree and appends the matching unit label. For example, 21.6 °C gives
        // 22 plus the Celsius label.
        return Math.round(temperatureValue(context, celsius))
                + context.getString(SettingsPrefs.isFahrenheit(context) ? R.string.temp_f : R.string.temp_c);
    }

    public static SpeedUnit speedUnit(Context context) {
        // The stored setting must be exactly an enum constant name, or valueOf throws
        // IllegalArgumentException. The same holds for the other two units.
        return SpeedUnit.valueOf(SettingsPrefs.getWindSpeedUnit(context));
    }

    public static PressureUnit pressureUnit(Context context) {
        return PressureUnit.valueOf(SettingsPrefs.getPressureUnit(context));
    }

    public static PrecipitationUnit precipitationUnit(Context context) {
        return PrecipitationUnit.valueOf(SettingsPrefs.getPrecipitationUnit(context));
    }

    public static String windSpeed(Context context, double metersPerSecond) {
        SpeedUnit unit = speedUnit(context);
        return format(context, metersPerSecond * unit.factor, unit.label);
    }

    public static String pressure(Context context, double hectopascals) {
        PressureUnit unit = pressureUnit(context);
        return format(context, hectopascals * unit.factor, unit.label);
    }

    public static String precipitation(Context context, double millimeters) {
        PrecipitationUnit unit = precipitationUnit(context);
        return format(context, millimeters * unit.factor, unit.label);
    }

    private static String format(Context context, double value, int label) {
        // One decimal place, then a space and the unit label. Number formatting follows the
        // default locale, so the decimal separator may be a comma.
        return String.format("%.1f %s", value, context.getString(label));
    }

    public static String percent(double fraction) {
        // Rounds to a whole percent. For example, 0.456 gives "46%".
        return Math.round(fraction * 100) + "%";
    }

    public static String time(Context context, long unixSeconds, TimeZone timeZone) {
        // Uses either a 24-hour or a 12-hour pattern with AM/PM, depending on the setting.
        return format(new SimpleDateFormat(SettingsPrefs.is24HourFormat(context) ? "HH:mm" : "h:mm a",
                Locale.getDefault()), unixSeconds, timeZone);
    }

    public static String date(Context context, long unixSeconds, TimeZone timeZone) {
        String pattern = SettingsPrefs.getDateFormat(context);
        // The special value SYSTEM_DATE_FORMAT selects the device's own date format. Any other
        // stored value is used as a SimpleDateFormat pattern.
        DateFormat format = "SYSTEM_DATE_FORMAT".equals(pattern)
                ? android.text.format.DateFormat.getDateFormat(context)
                : new SimpleDateFormat(pattern, Locale.getDefault());
        return format(format, unixSeconds, timeZone);
    }

    private static String format(DateFormat format, long unixSeconds, TimeZone timeZone) {
        // Sets the zone on the formatter before use, so the output shows the place's local clock.
        // The seconds are converted to milliseconds.
        format.setTimeZone(timeZone);
        return format.format(unixSeconds * 1000);
    }
}
