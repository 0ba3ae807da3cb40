/*
 * Posts a daily notification from a repeating alarm at 7:00 device time. The alarm fires Receiver,
 * and Receiver asks NotificationController for the notification. enable and disable must build the
 * same PendingIntent, so cancel matches what was scheduled.
 */
package com.studio.weather.forecast.utils.notification;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.studio.weather.forecast.notification.NotificationController;

import java.util.Calendar;

public final class DailyNotificationUtils {
    public static class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            NotificationController.showDailyNotification(context);
        }
    }

    public static void enable(Context context) {
        Calendar next = Calendar.getInstance();
        // Targets 7:00 today. If that time has passed, for example at 9:30, the first fire moves
        // to 7:00 tomorrow.
        next.set(Calendar.HOUR_OF_DAY, 7);
        next.set(Calendar.MINUTE, 0);
        next.set(Calendar.SECOND, 0);
        if (next.getTimeInMillis() <= System.currentTimeMillis()) {
            next.add(Calendar.DAY_OF_MONTH, 1);
        }
        // An inexact, device-waking alarm that repeats about once a day. The system may shift it
        // to batch alarms.
        context.getSystemService(AlarmManager.class).setInexactRepeating(AlarmManager.RTC_WAKEUP,
                next.getTimeInMillis(), AlarmManager.INTERVAL_DAY, alarm(context));
    }

    public static void disable(Context context) {
        context.getSystemService(AlarmManager.class).cancel(alarm(context));
    }

    private static PendingIntent alarm(Context context) {
        // Request code 0 and an intent for Receiver with no extras. Every call yields a
        // PendingIntent that matches the scheduled one.
        return PendingIntent.getBroadcast(context, 0, new Intent(context, Receiver.class),
                PendingIntent.FLAG_IMMUTABLE);
    }
}
