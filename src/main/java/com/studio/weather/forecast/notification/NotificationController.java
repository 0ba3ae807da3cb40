/*
 * Posts two notifications for the first saved address: an ongoing one with the current conditions
 * and a daily summary with the low and high. Both go through notify on the low-importance
 * "weather" channel. Each uses a fixed id, so posting again replaces the earlier one instead of
 * adding another.
 */
package com.studio.weather.forecast.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import com.storevn.meteo.weather.R;
import com.studio.weather.forecast.App;
import com.studio.weather.forecast.utils.UnitUtils;
import com.studio.weathersdk.WeatherSdk;
import com.studio.weathersdk.models.Address;
import com.studio.weathersdk.models.weather.DataDay;
import com.studio.weathersdk.models.weather.WeatherEntity;

import java.util.List;

public final class NotificationController {
    private static final int ONGOING_ID = 1;
    private static final int DAILY_ID = 2;

    public static void showOngoingNotification(Context context) {
        Address address = firstAddress();
        if (address == null) {
            return;
        }
        WeatherEntity weather = address.getWeatherEntity();
        // The ternary covers the whole concatenation. With no weather the text is empty; otherwise
        // it reads as temperature, a dot, then the summary.
        String text = weather == null ? "" : UnitUtils.temperature(context, weather.getCurrently().getTemperature())
                + " · " + weather.getCurrently().getSummary();
        notify(context, ONGOING_ID, address.getAddressName(), text, true);
    }

    public static void cancelOngoingNotification() {
        // Uses the application instance, so it needs no context argument; the fixed id removes
        // only the ongoing notification.
        App.getInstance().getSystemService(NotificationManager.class).cancel(ONGOING_ID);
    }

    public static void showDailyNotification(Context context) {
        Address address = firstAddress();
        if (address == null || address.getWeatherEntity() == null) {
            return;
        }
        // Takes the first daily entry as today, so getDaily must hold at least one day.
        DataDay today = address.getWeatherEntity().getDaily().get(0);
        notify(context, DAILY_ID, address.getAddressName(), today.getSummary() + " "
                + UnitUtils.temperature(context, today.getTemperatureMin()) + " / "
                + UnitUtils.temperature(context, today.getTemperatureMax()), false);
    }

    private static Address firstAddress() {
        List<Address> addresses = WeatherSdk.getInstance().getDataManager().getAddressList();
        // An empty address list gives null, which both show methods treat as nothing to post.
        return addresses.isEmpty() ? null : addresses.get(0);
    }

    private static void notify(Context context, int id, String title, String text, boolean ongoing) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // Creating a channel with an id that already exists does not reset it. So this runs before
        // every post to make sure the "weather" channel exists.
        manager.createNotificationChannel(new NotificationChannel("weather", context.getString(R.string.app_name),
                NotificationManager.IMPORTANCE_LOW));
        manager.notify(id, new Notification.Builder(context, "weather")
                .setSmallIcon(R.drawable.ic_location_white)
                .setContentTitle(title)
                .setContentText(text)
                .setOngoing(ongoing)
                .build());
    }
}
