/*
 * Flags for the whole process: one is set by App at start, and one is fixed for the build.
 */
package com.studio.weather.forecast;

public final class AppConfig {
    /** Set at start from the is_tablet resource, true from sw600dp up. */
    public static boolean isTablet;
    /** This is the free build; its menu offers the pro version. */
    public static final boolean isProVersion = false;
}
