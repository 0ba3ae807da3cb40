package com.studio.weather.forecast.models;

import com.storevn.meteo.weather.R;

/**
 * Pressure units; the name is the stored value, factor converts from hPa.
 */
public enum PressureUnit {
    mBar(1, R.string.unit_mBar),
    hPa(1, R.string.unit_hPa),
    inHg(0.0295300, R.string.unit_inHg),
    mmHg(0.7500617, R.string.unit_mmHg);

    public final double factor;
    public final int label;

    PressureUnit(double factor, int label) {
        this.factor = factor;
        this.label = label;
    }
}
