/* Ad stand-in: the ad sizes the app asks for. */
package com.studio.weather.forecast.utils.ads;

public enum AdType {
    MEDIUM
}
