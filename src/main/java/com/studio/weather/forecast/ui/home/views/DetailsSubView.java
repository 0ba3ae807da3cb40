/*
 * A home-screen block for current conditions: a large temperature, the summary, then humidity and
 * precipitation lines filled into format strings through UnitUtils.
 */
package com.studio.weather.forecast.ui.home.views;

import android.content.Context;

import com.storevn.meteo.weather.R;
import com.studio.weather.forecast.utils.UnitUtils;
import com.studio.weathersdk.models.Address;
import com.studio.weathersdk.models.weather.Currently;

public class DetailsSubView extends SubView {
    public DetailsSubView(Context context) {
        super(context);
    }

    public void setDataForViews(Address address) {
        // Rebuilt from scratch on every call. The address must already have weather, because
        // getWeatherEntity is used directly.
        removeAllViews();
        Context context = getContext();
        Currently currently = address.getWeatherEntity().getCurrently();
        addText(UnitUtils.temperature(context, currently.getTemperature()), 64);
        addText(currently.getSummary(), 20);
        addText(context.getString(R.string.fmt_humidity, UnitUtils.percent(currently.getHumidity())), 16);
        addText(context.getString(R.string.fmt_precipitation, UnitUtils.precipitation(context, currently.getPrecipIntensity())), 16);
    }
}
