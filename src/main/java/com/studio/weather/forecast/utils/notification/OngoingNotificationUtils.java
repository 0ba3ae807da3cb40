/*
 * Schedules an hourly alarm that starts OngoingNotificationService to refresh the ongoing
 * notification. disable cancels it by rebuilding the same PendingIntent.
 */
package com.studio.weather.forecast.utils.notification;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public final class OngoingNotificationUtils {
    public static void enable(Context context) {
        // The first run is one hour from now, then about hourly. RTC does not wake a sleeping
        // device, so a run can wait until the device wakes.
        context.getSystemService(AlarmManager.class).setInexactRepeating(AlarmManager.RTC,
                System.currentTimeMillis() + AlarmManager.INTERVAL_HOUR, AlarmManager.INTERVAL_HOUR, refresh(context));
    }

    public static void disable(Context context) {
        context.getSystemService(AlarmManager.class).cancel(refresh(context));
    }

    private static PendingIntent refresh(Context context) {
        return PendingIntent.getService(context, 0, new Intent(context, OngoingNotificationService.class),
                PendingIntent.FLAG_IMMUTABLE);
    }
}
