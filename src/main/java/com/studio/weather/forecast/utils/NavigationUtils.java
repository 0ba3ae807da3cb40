/*
 * Posts an address id as a Long event on the default EventBus, where MainActivity.onOpenAddress
 * selects that page.
 */
package com.studio.weather.forecast.utils;

import org.greenrobot.eventbus.EventBus;

public final class NavigationUtils {
    public static void openAddress(Long addressId) {
        EventBus.getDefault().post(addressId);
    }
}
