/* Ad stand-in: the ad sizes the app asks for. */
package com.studio.weather.forecast.utils.ads;

public enum AdType {
    MEDIUM(300, 250);

    final int widthDp;
    final int heightDp;

    AdType(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }
}
