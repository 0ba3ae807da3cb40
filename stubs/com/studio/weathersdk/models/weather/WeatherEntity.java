/* Part of the weather SDK stand-in: one place's forecast; units °C, m/s, hPa, mm; times in Unix seconds. */
package com.studio.weathersdk.models.weather;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

public class WeatherEntity {
    private final double offset;
    private final Currently currently;
    private final List<DataHour> hourly = new ArrayList<>();
    private final List<DataDay> daily = new ArrayList<>();

    public WeatherEntity(JSONObject json) throws JSONException {
        offset = json.getDouble("offset");
        currently = new Currently(json.getJSONObject("currently"));
        JSONArray hours = json.getJSONObject("hourly").getJSONArray("data");
        for (int i = 0; i < hours.length(); i++) {
            hourly.add(new DataHour(hours.getJSONObject(i)));
        }
        JSONArray days = json.getJSONObject("daily").getJSONArray("data");
        for (int i = 0; i < days.length(); i++) {
            daily.add(new DataDay(days.getJSONObject(i)));
        }
    }

    public Currently getCurrently() {
        return currently;
    }

    public List<DataHour> getHourly() {
        return hourly;
    }

    public List<DataDay> getDaily() {
        return daily;
    }

    public TimeZone getTimeZone() {
        return new SimpleTimeZone((int) (offset * 3600000), "place");
    }
}
