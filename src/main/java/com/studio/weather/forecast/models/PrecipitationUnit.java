package com.studio.weather.forecast.models;

import com.storevn.meteo.weather.R;

/**
 * Precipitation units; the name is the stored value, factor converts from mm.
 */
public enum PrecipitationUnit {
    mm(1, R.string.unit_mm),
    in(0.0393701, R.string.unit_in);

    public final double factor;
    public final int label;

    PrecipitationUnit(double factor, int label) {
        this.factor = factor;
        this.label = label;
    }
}
