package com.studio.weather.forecast.utils;

import android.content.Context;
import android.content.res.Resources;
import android.widget.ImageView;

import com.storevn.meteo.weather.R;

public final class ImageLoader {
    /** Shows the image, or the fallback when the image can't be had. */
    public static void loadImage(Context context, int resId, int fallbackResId, ImageView imageView) {
        try {
            imageView.setImageDrawable(context.getDrawable(resId));
        } catch (Resources.NotFoundException e) {
            imageView.setImageResource(fallbackResId);
        }
    }

    /** Celsius first, Fahrenheit second, in the order of the temperature unit values. */
    public static String[] getTemperatureUnitEntries(Context context) {
        return new String[]{context.getString(R.string.temp_c), context.getString(R.string.temp_f)};
    }
}
