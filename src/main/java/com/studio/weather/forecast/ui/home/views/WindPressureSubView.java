/*
 * Shows the current wind speed and pressure of a place as two text rows. Each value is converted
 * to the unit chosen in settings and then placed in a formatted string resource.
 */
package com.studio.weather.forecast.ui.home.views;

import android.content.Context;

import com.storevn.meteo.weather.R;
import com.studio.weather.forecast.utils.UnitUtils;
import com.studio.weathersdk.models.Address;
import com.studio.weathersdk.models.weather.Currently;

public class WindPressureSubView extends SubView {
    public WindPressureSubView(Context context) {
        super(context);
    }

    public void setDataForViews(Address address) {
        // Clears the earlier rows first, so calling this again replaces the two lines instead of
        // adding more.
        removeAllViews();
        Context context = getContext();
        Currently currently = address.getWeatherEntity().getCurrently();
        addText(context.getString(R.string.fmt_wind, UnitUtils.windSpeed(context, currently.getWindSpeed())), 16);
        addText(context.getString(R.string.fmt_pressure, UnitUtils.pressure(context, currently.getPressure())), 16);
    }
}
