/*
 * A detail screen that shows a radar view centered on the place's coordinates.
 */
package com.studio.weather.forecast.ui.radar;

import android.view.ViewGroup;

import com.studio.weather.forecast.ui.base.BaseDetailFragment;
import com.studio.weather.forecast.ui.home.views.RadarView;
import com.studio.weather.forecast.ui.home.views.SubView;
import com.studio.weathersdk.models.Address;

public class RadarFragment extends BaseDetailFragment {
    public static RadarFragment newInstance(long addressId) {
        return withAddress(new RadarFragment(), addressId);
    }

    @Override
    protected void fill(SubView column, Address address) {
        RadarView radarView = new RadarView(getContext());
        radarView.setLocation(address.getLatitude(), address.getLongitude());
        // Full column width, and a height equal to the whole screen height in pixels, so the radar
        // fills one screen when the column scrolls.
        column.addView(radarView, ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDisplayMetrics().heightPixels);
    }
}
