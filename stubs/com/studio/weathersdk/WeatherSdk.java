/* Stand-in for the weather SDK and its server: places, location, forecasts from <weather.api.url>/<lat>,<lng>.json. */
package com.studio.weathersdk;

import android.content.Context;
import android.location.LocationManager;

public class WeatherSdk {
    private static WeatherSdk instance;
    private final Context context;
    private final DataManager dataManager;

    private WeatherSdk(Context context) {
        this.context = context.getApplicationContext();
        dataManager = new DataManager(this.context);
    }

    public static void init(Context context) {
        instance = new WeatherSdk(context);
    }

    public static WeatherSdk getInstance() {
        return instance;
    }

    public DataManager getDataManager() {
        return dataManager;
    }

    public LocationManager getLocationManager() {
        return context.getSystemService(LocationManager.class);
    }
}
