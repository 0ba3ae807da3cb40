/* Part of the weather SDK stand-in: a point of the forecast, read from its JSON. */
package com.studio.weathersdk.models.weather;

import org.json.JSONObject;

public class DataPoint {
    protected final JSONObject json;

    DataPoint(JSONObject json) {
        this.json = json;
    }

    public long getTime() {
        return json.optLong("time");
    }

    public String getIcon() {
        return json.optString("icon");
    }

    public String getSummary() {
        return json.optString("summary");
    }
}
