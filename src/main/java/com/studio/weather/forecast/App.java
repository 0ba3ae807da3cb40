package com.studio.weather.forecast;

import android.app.Application;

import com.storevn.meteo.weather.R;
import com.studio.weather.forecast.dialogs.LanguageDialog;
import com.studio.weathersdk.WeatherSdk;

/**
 * The start of the app: sets up the weather SDK, the device facts and the chosen language.
 */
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
