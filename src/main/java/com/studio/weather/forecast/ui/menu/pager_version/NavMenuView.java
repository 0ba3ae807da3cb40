/*
 * Callbacks a menu screen implements to refresh its notification and news switches.
 */
package com.studio.weather.forecast.ui.menu.pager_version;

interface NavMenuView {
    void updateOngoingNotificationSwitch();

    void updateDailyNotificationSwitch();

    void updateWeatherNewsSwitch();
}
