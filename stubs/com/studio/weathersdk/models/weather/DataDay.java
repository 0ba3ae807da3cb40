/* Part of the weather SDK stand-in: one day of the forecast. */
package com.studio.weathersdk.models.weather;

import org.json.JSONException;
import org.json.JSONObject;

public class DataDay {
    private final long time;
    private final String icon;
    private final String summary;
    private final double temperatureMin;
    private final double temperatureMax;

    public DataDay(JSONObject json) throws JSONException {
        time = json.getLong("time");
        icon = json.getString("icon");
        summary = json.optString("summary");
        temperatureMin = json.getDouble("temperatureMin");
        temperatureMax = json.getDouble("temperatureMax");
    }

    public long getTime() {
        return time;
    }

    public String getIcon() {
        return icon;
    }

    public String getSummary() {
        return summary;
    }

    public double getTemperatureMin() {
        return temperatureMin;
    }

    public double getTemperatureMax() {
        return temperatureMax;
    }
}
