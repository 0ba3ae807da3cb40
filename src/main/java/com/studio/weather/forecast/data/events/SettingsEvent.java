/*
 * Names three on/off settings: daily notification, ongoing notification and daily weather news.
 */
package com.studio.weather.forecast.data.events;

public enum SettingsEvent {
    DAILY_NOTIFICATION_ENABLE,
    ONGOING_NOTIFICATION_ENABLE,
    DAILY_WEATHER_NEWS_ENABLE
}
