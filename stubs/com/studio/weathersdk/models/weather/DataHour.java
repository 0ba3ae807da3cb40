/* Part of the weather SDK stand-in: one hour of the forecast. */
package com.studio.weathersdk.models.weather;

import org.json.JSONException;
import org.json.JSONObject;

public class DataHour extends Currently {
    private final double precipProbability;

    public DataHour(JSONObject json) throws JSONException {
        super(json);
        precipProbability = json.getDouble("precipProbability");
    }

    public double getPrecipProbability() {
        return precipProbability;
    }
}
