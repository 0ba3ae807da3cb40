package com.studio.weather.forecast.utils;

import org.greenrobot.eventbus.EventBus;

public final class NavigationUtils {
    /** Asks the main screen to show the page of this saved place (0 is the "add location" page). */
    public static void openAddress(Long addressId) {
        EventBus.a().post(addressId);
    }
}
