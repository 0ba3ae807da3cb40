package com.studio.weather.forecast.models;

import com.storevn.meteo.weather.R;

public enum PressureUnit {
    mBar(1, R.string.unit_mBar),
    hPa(1, R.string.unit_hPa),
    inHg(0.0295300, R.string.unit_inHg),
    mmHg(0.7500617, R.string.unit_mmHg);

    /** Converts from hPa; the name is the stored value. */
    public final double factor;
    public final int label;

    PressureUnit(double factor, int label) {
        this.factor = factor;
        this.label = label;
    }
}
