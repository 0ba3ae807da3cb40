/*
 * A singleton that answers feature switches from boolean resources. It reads them through
 * App.getInstance, so calls must come after App.onCreate.
 */
package com.studio.weather.forecast.config;

import com.storevn.meteo.weather.R;
import com.studio.weather.forecast.App;

public final class FeatureConfig {
    private static final FeatureConfig INSTANCE = new FeatureConfig();

    public static FeatureConfig getInstance() {
        return INSTANCE;
    }

    public boolean shouldHideRadar() {
        return App.getInstance().getResources().getBoolean(R.bool.hide_radar);
    }
}
