/*
 * Hosts the settings screen loaded from an XML preference resource. It reacts to three switches
 * while the screen is in front: the daily notification, the ongoing notification and weather news.
 * For each one it schedules or cancels the matching work where needed, then posts a SettingsEvent
 * on the default EventBus so other screens can refresh.
 */
package com.studio.weather.forecast.ui.settings;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceFragment;

import com.storevn.meteo.weather.R;
import com.studio.weather.forecast.data.events.SettingsEvent;
import com.studio.weather.forecast.data.prefs.PreferenceHelper;
import com.studio.weather.forecast.notification.NotificationController;
import com.studio.weather.forecast.utils.notification.DailyNotificationUtils;
import com.studio.weather.forecast.utils.notification.OngoingNotificationUtils;

import org.greenrobot.eventbus.EventBus;

public class SettingsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment. Adding it only on first
        // creation avoids stacking two copies.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().replace(android.R.id.content, new SettingsFragment()).commit();
        }
    }

    public static class SettingsFragment extends PreferenceFragment
            implements SharedPreferences.OnSharedPreferenceChangeListener {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            addPreferencesFromResource(R.xml.settings);
        }

        @Override
        public void onResume() {
            super.onResume();
            // The listener is registered in onResume and removed in onPause, so changes are acted
            // on only while this screen is visible.
            getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
        }

        @Override
        public void onPause() {
            getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
            super.onPause();
        }

        @Override
        public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
            // Reads the new value as a boolean, defaulting to false, before the key is checked.
            // Keys other than the three handled below are ignored.
            boolean enabled = preferences.getBoolean(key, false);
            if (PreferenceHelper.DAILY_NOTIFICATION.equals(key)) {
                if (enabled) {
                    // Schedules or cancels the daily 7:00 alarm to match the switch.
                    DailyNotificationUtils.enable(getActivity());
                } else {
                    DailyNotificationUtils.disable(getActivity());
                }
                EventBus.getDefault().post(SettingsEvent.DAILY_NOTIFICATION_ENABLE);
            } else if (PreferenceHelper.ONGOING_NOTIFICATION.equals(key)) {
                if (enabled) {
                    OngoingNotificationUtils.enable(getActivity());
                    // Besides the hourly refresh alarm, the notification is shown or cancelled
                    // right away, because the first alarm only fires an hour later.
                    NotificationController.showOngoingNotification(getActivity());
                } else {
                    OngoingNotificationUtils.disable(getActivity());
                    NotificationController.cancelOngoingNotification();
                }
                EventBus.getDefault().post(SettingsEvent.ONGOING_NOTIFICATION_ENABLE);
            } else if (PreferenceHelper.WEATHER_NEWS.equals(key)) {
                // This switch only announces the change. No work is scheduled here.
                EventBus.getDefault().post(SettingsEvent.DAILY_WEATHER_NEWS_ENABLE);
            }
        }
    }
}
