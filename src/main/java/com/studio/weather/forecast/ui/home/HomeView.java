/*
 * Callbacks that the home presenter and the home subviews use to show an address or an error and
 * to open detail screens.
 */
package com.studio.weather.forecast.ui.home;

import com.studio.weathersdk.models.Address;
import com.studio.weathersdk.models.weather.DataDay;

public interface HomeView {
    void showAddress(Address address);

    void showError(String message);

    void openRadar();

    void openDaily();

    void openHourly();

    void openHourlyForDay(DataDay dataDay);
}
