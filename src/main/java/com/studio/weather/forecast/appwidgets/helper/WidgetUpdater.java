/*
 * Asks every app widget to refresh by broadcasting the standard update action, limited by
 * setPackage to this app's own receivers.
 */
package com.studio.weather.forecast.appwidgets.helper;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;

public final class WidgetUpdater {
    public static void updateAllWidgets(Context context) {
        context.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(context.getPackageName()));
    }
}
