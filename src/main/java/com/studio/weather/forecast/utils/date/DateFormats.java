/*
 * Fixed SimpleDateFormat patterns, from numeric dates to weekday-and-month text.
 */
package com.studio.weather.forecast.utils.date;

public final class DateFormats {
    public static final String[] PATTERNS = {"dd/MM/yyyy", "MM/dd/yyyy", "yyyy-MM-dd", "dd MMM yyyy", "EEE, MMM d"};
}
