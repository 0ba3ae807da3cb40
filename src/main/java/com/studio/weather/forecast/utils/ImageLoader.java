/*
 * Small resource helpers: setting an image with a fallback, and the labels for the temperature
 * units.
 */
package com.studio.weather.forecast.utils;

import android.content.Context;
import android.widget.ImageView;

import com.storevn.meteo.weather.R;

public final class ImageLoader {
    public static void loadImage(Context context, int resId, int fallbackResId, ImageView imageView) {
        // A resource id of 0 means none was given, so the fallback is shown instead.
        imageView.setImageResource(resId != 0 ? resId : fallbackResId);
    }

    /** Celsius first, Fahrenheit second, in the order of the temperature unit values. */
    public static String[] getTemperatureUnitEntries(Context context) {
        return new String[]{context.getString(R.string.temp_c), context.getString(R.string.temp_f)};
    }
}
