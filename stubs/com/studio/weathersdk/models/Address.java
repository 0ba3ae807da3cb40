/* Part of the weather SDK stand-in: a saved place and its last forecast. */
package com.studio.weathersdk.models;

import com.studio.weathersdk.models.weather.WeatherEntity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public class Address {
    private Long id;
    private final String addressName;
    private final double latitude;
    private final double longitude;
    private final boolean currentAddress;
    private boolean ads;
    private WeatherEntity weatherEntity;

    public Address(Long id, String addressName, double latitude, double longitude, boolean currentAddress) {
        this.id = id;
        this.addressName = addressName;
        this.latitude = latitude;
        this.longitude = longitude;
        this.currentAddress = currentAddress;
    }

    public Address(JSONObject json) throws JSONException {
        this(json.getLong("id"), json.getString("name"), json.getDouble("lat"), json.getDouble("lng"),
                json.optBoolean("current"));
    }

    public JSONObject toJson() {
        return new JSONObject(Map.of("id", id, "name", addressName, "lat", latitude, "lng", longitude,
                "current", currentAddress));
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAddressName() {
        return addressName;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public boolean isCurrentAddress() {
        return currentAddress;
    }

    public boolean isAds() {
        return ads;
    }

    public void setAds(boolean ads) {
        this.ads = ads;
    }

    public WeatherEntity getWeatherEntity() {
        return weatherEntity;
    }

    public void setWeatherEntity(WeatherEntity weatherEntity) {
        this.weatherEntity = weatherEntity;
    }
}
