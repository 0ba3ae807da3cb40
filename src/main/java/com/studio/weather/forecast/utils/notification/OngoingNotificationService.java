/*
 * A started service that refreshes the ongoing notification from the first saved place's weather
 * and then stops. updateNotification can also be called directly.
 */
package com.studio.weather.forecast.utils.notification;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.studio.weather.forecast.notification.NotificationController;
import com.studio.weathersdk.WeatherSdk;
import com.studio.weathersdk.models.Address;

import java.util.List;

public class OngoingNotificationService extends Service {
    public static void updateNotification(Context context) {
        List<Address> addresses = WeatherSdk.getInstance().getDataManager().getAddressList();
        // With no saved places, nothing is loaded or shown.
        if (addresses.isEmpty()) {
            return;
        }
        WeatherSdk.getInstance().getDataManager().loadWeather(addresses.get(0),
                (address, error) -> NotificationController.showOngoingNotification(context));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        updateNotification(this);
        // Stops right after starting the load. START_NOT_STICKY means the system does not restart
        // it if it is killed.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
