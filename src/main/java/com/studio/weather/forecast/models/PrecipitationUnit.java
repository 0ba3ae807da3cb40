package com.studio.weather.forecast.models;

import com.storevn.meteo.weather.R;

public enum PrecipitationUnit {
    mm(1, R.string.unit_mm),
    in(0.0393701, R.string.unit_in);

    /** Converts from mm; the name is the stored value. */
    public final double factor;
    public final int label;

    PrecipitationUnit(double factor, int label) {
        this.factor = factor;
        this.label = label;
    }
}
