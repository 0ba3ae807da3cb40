/* Part of the weather SDK stand-in: one hour of the forecast. */
package com.studio.weathersdk.models.weather;

import org.json.JSONObject;

public class DataHour extends Currently {
    DataHour(JSONObject json) {
        super(json);
    }

    public double getPrecipProbability() {
        return json.optDouble("precipProbability");
    }
}
