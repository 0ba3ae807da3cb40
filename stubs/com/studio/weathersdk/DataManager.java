/* Part of the weather SDK stand-in: saved places in SharedPreferences, forecasts fetched from weather.api.url. */
package com.studio.weathersdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.studio.weathersdk.models.Address;
import com.studio.weathersdk.models.weather.WeatherEntity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DataManager {
    public interface WeatherListener {
        void onResult(Address address, String error);
    }

    private final SharedPreferences prefs;

    DataManager(Context context) {
        prefs = context.getSharedPreferences("weather_sdk", Context.MODE_PRIVATE);
    }

    public List<Address> getAddressList() {
        List<Address> addresses = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(prefs.getString("addresses", "[]"));
            for (int i = 0; i < array.length(); i++) {
                Address address = new Address(array.getJSONObject(i));
                String weather = prefs.getString("weather_" + address.getId(), null);
                if (weather != null) {
                    address.setWeatherEntity(new WeatherEntity(new JSONObject(weather)));
                }
                addresses.add(address);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        addresses.sort((a, b) -> Boolean.compare(b.isCurrentAddress(), a.isCurrentAddress()));
        return addresses;
    }

    public Address getAddress(long id) {
        return getAddressList().stream().filter(address -> address.getId() == id).findFirst().orElse(null);
    }

    public void saveAddress(Address address) {
        Map<Long, Address> addresses = new LinkedHashMap<>();
        for (Address saved : getAddressList()) {
            addresses.put(saved.getId(), saved);
        }
        if (address.getId() == null) {
            address.setId(addresses.keySet().stream().max(Long::compare).orElse(0L) + 1);
        }
        addresses.put(address.getId(), address);
        JSONArray array = new JSONArray();
        addresses.values().forEach(saved -> array.put(saved.toJson()));
        prefs.edit().putString("addresses", array.toString()).apply();
    }

    public void loadWeather(Address address, WeatherListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try (InputStream in = new URL(System.getProperty("weather.api.url") + "/"
                    + address.getLatitude() + "," + address.getLongitude() + ".json").openStream()) {
                String json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                address.setWeatherEntity(new WeatherEntity(new JSONObject(json)));
                prefs.edit().putString("weather_" + address.getId(), json).apply();
                main.post(() -> listener.onResult(address, null));
            } catch (Exception e) {
                main.post(() -> listener.onResult(address, String.valueOf(e)));
            }
        }).start();
    }
}
