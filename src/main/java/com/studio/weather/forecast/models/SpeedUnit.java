/*
 * Enumerates the wind-speed units the app offers, pairing each with a multiplier and a string
 * resource for its display label.
 */
package com.studio.weather.forecast.models;

import com.storevn.meteo.weather.R;

public enum SpeedUnit {
    /**
     * A speed of 10 m/s shows as 10 × 3.6 = 36 km/h.
     */
    Kmh(3.6, R.string.unit_km_per_h),
    Mph(2.2369363, R.string.unit_mph),
    Ms(1, R.string.unit_met_per_s),
    Fts(3.2808399, R.string.unit_fts),
    Knot(1.9438445, R.string.unit_knot);

    /** Converts from m/s; the name is the stored value. */
    public final double factor;
    public final int label;

    SpeedUnit(double factor, int label) {
        this.factor = factor;
        this.label = label;
    }
}
