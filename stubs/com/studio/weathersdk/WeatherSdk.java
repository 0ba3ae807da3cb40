/*
 * Stand-in for the weather SDK: saved places, the device's location and forecasts read from
 * <weather.api.url>/<lat>,<lng>.json, a URL that points at this machine.
 */
package com.studio.weathersdk;

import android.content.Context;
import android.location.Location;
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

    public WeatherSdk getLocationManager() {
        return this;
    }

    public boolean isLocationEnabled() {
        return locationManager().isLocationEnabled();
    }

    public Location getLastKnownLocation() {
        try {
            return locationManager().getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException e) {
            return null;
        }
    }

    private LocationManager locationManager() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }
}
