/* Part of the weather SDK stand-in: the current conditions. */
package com.studio.weathersdk.models.weather;

import org.json.JSONException;
import org.json.JSONObject;

public class Currently {
    private final long time;
    private final String icon;
    private final String summary;
    private final double temperature;
    private final double humidity;
    private final double windSpeed;
    private final double pressure;
    private final double precipIntensity;

    public Currently(JSONObject json) throws JSONException {
        time = json.getLong("time");
        icon = json.getString("icon");
        summary = json.optString("summary");
        temperature = json.getDouble("temperature");
        humidity = json.getDouble("humidity");
        windSpeed = json.getDouble("windSpeed");
        pressure = json.getDouble("pressure");
        precipIntensity = json.getDouble("precipIntensity");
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

    public double getTemperature() {
        return temperature;
    }

    public double getHumidity() {
        return humidity;
    }

    public double getWindSpeed() {
        return windSpeed;
    }

    public double getPressure() {
        return pressure;
    }

    public double getPrecipIntensity() {
        return precipIntensity;
    }
}
