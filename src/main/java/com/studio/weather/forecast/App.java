/*
 * Sets itself up as a static singleton for the app, then starts the weather SDK, sets the tablet
 * flag and applies the saved language. The steps run in that order, and the instance is set first
 * so code can reach the app through it.
 */
package com.studio.weather.forecast;

import android.app.Application;

import com.storevn.meteo.weather.R;
import com.studio.weather.forecast.dialogs.LanguageDialog;
import com.studio.weathersdk.WeatherSdk;

public class App extends Application {
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        WeatherSdk.init(this);
        AppConfig.isTablet = getResources().getBoolean(R.bool.is_tablet);
        LanguageDialog.applyLanguage(this);
    }
}
