/* Part of the weather SDK stand-in: the current conditions. */
package com.studio.weathersdk.models.weather;

import org.json.JSONObject;

public class Currently extends DataPoint {
    Currently(JSONObject json) {
        super(json);
    }

    public double getTemperature() {
        return json.optDouble("temperature");
    }

    public double getHumidity() {
        return json.optDouble("humidity");
    }

    public double getWindSpeed() {
        return json.optDouble("windSpeed");
    }

    public double getPressure() {
        return json.optDouble("pressure");
    }

    public double getPrecipIntensity() {
        return json.optDouble("precipIntensity");
    }
}
