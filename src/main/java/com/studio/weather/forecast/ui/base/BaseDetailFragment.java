/*
 * A base for detail screens about one saved address. The address id travels in the fragment
 * arguments and is looked up again in the SDK data manager when the view is built. Subclasses only
 * add rows through fill.
 */
package com.studio.weather.forecast.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.storevn.meteo.weather.R;
import com.studio.weather.forecast.ui.home.views.SubView;
import com.studio.weathersdk.WeatherSdk;
import com.studio.weathersdk.models.Address;

public abstract class BaseDetailFragment extends BaseFragment {
    protected static final String ADDRESS_ID = "ADDRESS_ID";

    /**
     * Replaces any existing arguments, so call it before the fragment is added.
     */
    protected static <T extends BaseDetailFragment> T withAddress(T fragment, long addressId) {
        fragment.setArguments(new Bundle());
        fragment.getArguments().putLong(ADDRESS_ID, addressId);
        return fragment;
    }

    protected Address getAddress() {
        return WeatherSdk.getInstance().getDataManager().getAddress(getArguments().getLong(ADDRESS_ID));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scrollView = new ScrollView(getContext());
        scrollView.setBackgroundResource(R.drawable.bg_dark_widget);
        // Being clickable makes the scroll view take taps itself instead of passing them to views
        // beneath it.
        scrollView.setClickable(true);
        SubView column = new SubView(getContext());
        Address address = getAddress();
        // With no address or no weather yet, the column stays empty and fill is never called, so
        // fill can count on weather being present.
        if (address != null && address.getWeatherEntity() != null) {
            column.addText(address.getAddressName(), 22);
            fill(column, address);
        }
        scrollView.addView(column);
        return scrollView;
    }

    protected abstract void fill(SubView column, Address address);
}
