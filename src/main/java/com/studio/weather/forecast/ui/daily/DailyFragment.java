/*
 * A detail screen that lists every daily forecast for one address under a header, one text row per
 * day.
 */
package com.studio.weather.forecast.ui.daily;

import com.storevn.meteo.weather.R;
import com.studio.weather.forecast.ui.base.BaseDetailFragment;
import com.studio.weather.forecast.ui.home.views.DailySubview;
import com.studio.weather.forecast.ui.home.views.SubView;
import com.studio.weathersdk.models.Address;
import com.studio.weathersdk.models.weather.DataDay;

public class DailyFragment extends BaseDetailFragment {
    public static DailyFragment newInstance(long addressId) {
        return withAddress(new DailyFragment(), addressId);
    }

    @Override
    protected void fill(SubView column, Address address) {
        column.addText(getString(R.string.lbl_daily), 18);
        for (DataDay day : address.getWeatherEntity().getDaily()) {
            // Uses the same dayText as the home screen's daily block, so both show identical rows.
            // Weather is non-null here because the base class checks it.
            column.addText(DailySubview.dayText(getContext(), day, address.getWeatherEntity()), 16);
        }
    }
}
