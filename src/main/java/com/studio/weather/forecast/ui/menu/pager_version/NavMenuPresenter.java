/*
 * Backs the navigation menu's switches and home row. Each toggle is written to PreferenceHelper,
 * and the matching notification work is started or stopped. While a view is attached, this
 * presenter is registered on the default EventBus and turns each SettingsEvent into a reload of
 * one switch. attachView and detachView must come in pairs: each registers or unregisters this
 * instance, and EventBus rejects a second registration.
 */
package com.studio.weather.forecast.ui.menu.pager_version;

import android.content.Context;

import com.studio.weather.forecast.data.events.SettingsEvent;
import com.studio.weather.forecast.data.prefs.PreferenceHelper;
import com.studio.weather.forecast.notification.NotificationController;
import com.studio.weather.forecast.ui.base.BasePresenter;
import com.studio.weather.forecast.utils.notification.DailyNotificationUtils;
import com.studio.weather.forecast.utils.notification.OngoingNotificationUtils;
import com.studio.weathersdk.WeatherSdk;
import com.studio.weathersdk.models.Address;
import com.utils.CommonUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NavMenuPresenter extends BasePresenter<NavMenuView> {

    NavMenuPresenter(Context context) {
        super(context);
    }

    @Override
    public void attachView(NavMenuView view) {
        super.attachView(view);
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachView() {
        super.detachView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Returns the id of the first address in the SDK's list, or 0 when CommonUtils.isEmpty reports
     * the list empty.
     */
    Long getFirstAddressId() {
        List<Address> addresses = WeatherSdk.getInstance().getDataManager().getAddressList();
        if (!CommonUtils.isEmpty(addresses)) {
            return addresses.get(0).getId();
        }
        return 0L;
    }

    /**
     * The preference is stored first; the notification is then enabled and shown right away, or
     * disabled and cancelled.
     */
    void setOngoingNotificationEnabled(boolean enableNotification) {
        PreferenceHelper.setOngoingNotificationEnabled(context, enableNotification);
        if (enableNotification) {
            OngoingNotificationUtils.enable(context);
            NotificationController.showOngoingNotification(context);
        } else {
            OngoingNotificationUtils.disable(context);
            NotificationController.cancelOngoingNotification();
        }
    }

    void setDailyNotificationEnabled(boolean isDailyNotificationEnabled) {
        PreferenceHelper.setDailyNotificationEnabled(context, isDailyNotificationEnabled);
        if (isDailyNotificationEnabled) {
            DailyNotificationUtils.enable(context);
        } else {
            DailyNotificationUtils.disable(context);
        }
    }

    /**
     * Only the preference changes here; the overlay permission check stays in the fragment.
     */
    void setWeatherNewsEnabled(boolean enableDailyWeatherNews) {
        PreferenceHelper.setWeatherNewsEnabled(context, enableDailyWeatherNews);
    }


    @Subscribe
    public void onEventSettings(SettingsEvent event) {
        // Events that arrive with no view attached are dropped, and SettingsEvent values other
        // than these three are ignored.
        if (getView() == null) return;
        if (event == SettingsEvent.DAILY_NOTIFICATION_ENABLE) {
            getView().updateDailyNotificationSwitch();
        } else if (event == SettingsEvent.ONGOING_NOTIFICATION_ENABLE) {
            getView().updateOngoingNotificationSwitch();
        } else if (event == SettingsEvent.DAILY_WEATHER_NEWS_ENABLE) {
            getView().updateWeatherNewsSwitch();
        }
    }

}
