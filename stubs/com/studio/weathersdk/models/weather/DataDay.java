/* Part of the weather SDK stand-in: one day of the forecast. */
package com.studio.weathersdk.models.weather;

import org.json.JSONObject;

public class DataDay extends DataPoint {
    DataDay(JSONObject json) {
        super(json);
    }

    public double getTemperatureMin() {
        return json.optDouble("temperatureMin");
    }

    public double getTemperatureMax() {
        return json.optDouble("temperatureMax");
    }
}
