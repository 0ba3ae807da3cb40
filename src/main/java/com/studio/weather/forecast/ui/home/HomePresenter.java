/*
 * A presenter for one home page. It keeps the page's Address, asks the SDK data manager to load
 * weather and pushes the results to the attached HomeView. Each view callback is skipped while no
 * view is attached, since loads can finish after detachView.
 */
package com.studio.weather.forecast.ui.home;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import com.studio.weather.forecast.AppConfig;
import com.studio.weather.forecast.ui.base.BasePresenter;
import com.studio.weather.forecast.ui.main.MainActivity;
import com.studio.weather.forecast.ui.search.SearchActivity;
import com.studio.weathersdk.DataManager;
import com.studio.weathersdk.WeatherSdk;
import com.studio.weathersdk.models.Address;
import com.studio.weathersdk.models.weather.DataHour;

import java.util.Collections;
import java.util.List;

public class HomePresenter extends BasePresenter<HomeView> {
    private final Long addressId;
    private Address address;

    public HomePresenter(Context context, Long addressId) {
        super(context);
        this.addressId = addressId;
    }

    private DataManager dataManager() {
        return WeatherSdk.getInstance().getDataManager();
    }

    public void onResume() {
        if (addressId == 0) {
            // An id of 0 builds a fresh address with no name and zero coordinates, flagged with
            // setAds(true), instead of reading the data manager.
            address = new Address(0L, null, 0, 0, false);
            address.setAds(true);
        } else {
            // The address is looked up again on each resume, so changes saved elsewhere show when
            // the page returns.
            address = dataManager().getAddress(addressId);
        }
        if (getView() != null) {
            getView().showAddress(address);
        }
    }

    public void loadWeatherData(Address address) {
        // The callback delivers either a loaded address or an error message. Only a success
        // replaces the cached address that getGraphsData reads.
        dataManager().loadWeather(address, (loaded, error) -> {
            if (getView() == null) {
                return;
            }
            if (error != null) {
                getView().showError(error);
            } else {
                this.address = loaded;
                getView().showAddress(loaded);
            }
        });
    }

    public List<DataHour> getGraphsData() {
        if (address == null || address.getWeatherEntity() == null) {
            // Returns an empty list rather than null when nothing is loaded, so callers can
            // iterate without checks.
            return Collections.emptyList();
        }
        return address.getWeatherEntity().getHourly();
    }

    /**
     * Outside tablets, the menu opens only when this presenter's context is a MainActivity; with
     * any other context the click does nothing.
     */
    public void onNavMenuClicked() {
        if (AppConfig.isTablet) {
            context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        } else if (context instanceof MainActivity) {
            ((MainActivity) context).onMenuButtonClicked();
        }
    }

    public void onAddOrDetectLocationClicked() {
        if (address == null) {
            return;
        }
        // The click has three outcomes. An address that is not the current one opens search.
        // Disabled location opens the system settings. Otherwise the last network fix is used.
        if (!address.isCurrentAddress()) {
            context.startActivity(new Intent(context, SearchActivity.class));
        } else if (!WeatherSdk.getInstance().getLocationManager().isLocationEnabled()) {
            context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        } else {
            Location location;
            // A SecurityException, thrown when location permission is missing, ends the click
            // silently, and so does a null fix.
            try {
                location = WeatherSdk.getInstance().getLocationManager().getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            } catch (SecurityException e) {
                return;
            }
            if (location == null || getView() == null) {
                return;
            }
            // The address is rebuilt with the same id and name, the fix's coordinates and true as
            // the last argument, then saved so later lookups by id return it.
            address = new Address(address.getId(), address.getAddressName(), location.getLatitude(),
                    location.getLongitude(), true);
            dataManager().saveAddress(address);
            getView().showAddress(address);
        }
    }
}
