package com.studio.weather.forecast.ui.menu.pager_version;

import android.app.*;
import android.content.Intent;
import android.widget.Switch;

import com.storevn.meteo.weather.R;
import com.studio.weather.forecast.AppTestBase;
import com.studio.weather.forecast.data.preferences.SettingsPrefs;
import com.studio.weather.forecast.data.prefs.PreferenceHelper;
import com.studio.weather.forecast.ui.radar.RadarFragment;
import com.studio.weather.forecast.ui.settings.SettingsActivity;
import com.studio.weather.forecast.utils.notification.DailyNotificationUtils;

import org.junit.Test;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.util.Locale;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class NavMenuTest extends AppTestBase {
    private NavMenuFragment menu;

    private void startWithMenu() {
        startWithTwoPlaces();
        activity.onMenuButtonClicked();
        menu = (NavMenuFragment) activity.getFragmentManager().findFragmentById(R.id.fr_nav_menu);
    }

    private void row(int id) {
        assertTrue(activity.findViewById(R.id.fr_nav_menu).isShown());
        click(menu.getView().findViewById(id));
        assertFalse(activity.findViewById(R.id.fr_nav_menu).isShown());
        activity.onMenuButtonClicked();
    }

    private ShadowAlarmManager alarms() {
        return shadowOf(activity.getSystemService(AlarmManager.class));
    }

    private ShadowNotificationManager notifications() {
        return shadowOf(activity.getSystemService(NotificationManager.class));
    }

    @Test
    public void menuShowsVersionSwitchesGetProAndRadar() {
        PreferenceHelper.setDailyNotificationEnabled(RuntimeEnvironment.getApplication(), true);
        startWithMenu();
        assertEquals("Version 1.2", menu.tvVersionName.getText().toString());
        assertTrue(menu.switchDailyNotification.isChecked());
        assertFalse(menu.switchOngoingNotification.isChecked());
        assertTrue(menu.rlMenuGetProVersion.isShown());
        assertTrue(menu.rlMenuRadar.isShown());
    }

    @Test
    public void dailySwitchSetsTheAlarmWhoseReceiverPostsTheDaysForecast() {
        startWithMenu();
        click(menu.switchDailyNotification);
        assertTrue(PreferenceHelper.isDailyNotificationEnabled(activity));
        assertEquals(1, alarms().getScheduledAlarms().size());
        new DailyNotificationUtils.Receiver().onReceive(activity, new Intent());
        Notification daily = notifications().getAllNotifications().get(0);
        assertEquals("Clear 22°C / 29°C", daily.extras.getString(Notification.EXTRA_TEXT));
        click(menu.switchDailyNotification);
        assertEquals(0, alarms().getScheduledAlarms().size());
    }

    @Test
    public void ongoingSwitchPostsTheCurrentWeatherAndSchedulesItsRefresh() {
        startWithMenu();
        click(menu.switchOngoingNotification);
        assertTrue(SettingsPrefs.isOngoingNotificationEnabled(activity));
        Notification ongoing = notifications().getAllNotifications().get(0);
        assertEquals("Hanoi", ongoing.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("25°C · Clear", ongoing.extras.getString(Notification.EXTRA_TEXT));
        assertTrue((ongoing.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals(1, alarms().getScheduledAlarms().size());
        click(menu.switchOngoingNotification);
        assertFalse(SettingsPrefs.isOngoingNotificationEnabled(activity));
        assertEquals(0, notifications().size());
        assertEquals(0, alarms().getScheduledAlarms().size());
    }

    @Test
    public void weatherNewsNeedsTheOverlayPermission() {
        startWithMenu();
        click(menu.switchWeatherNews);
        assertEquals(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION, nextStarted().getAction());
        assertFalse(PreferenceHelper.isWeatherNewsEnabled(activity));
        controller.pause().resume();
        assertFalse(menu.switchWeatherNews.isChecked());
        assertEquals(activity.getString(R.string.msg_alert_daily_news_overlay_permission_denied), ShadowToast.getTextOfLatestToast());

        ShadowSettings.setCanDrawOverlays(true);
        click(menu.switchWeatherNews);
        assertTrue(PreferenceHelper.isWeatherNewsEnabled(activity));
    }

    @Test
    public void switchesFollowTheSettingsScreenUntilTheMenuIsGone() {
        startWithMenu();
        SettingsActivity settings = Robolectric.setupActivity(SettingsActivity.class);
        android.preference.SwitchPreference daily = (android.preference.SwitchPreference) ((android.preference.PreferenceFragment)
                settings.getFragmentManager().findFragmentById(android.R.id.content)).findPreference(PreferenceHelper.DAILY_NOTIFICATION);
        daily.setChecked(true);
        assertTrue(menu.switchDailyNotification.isChecked());
        assertEquals(1, alarms().getScheduledAlarms().size());
        controller.pause().stop().destroy();
        controller = null;
        daily.setChecked(false);
        assertEquals(0, alarms().getScheduledAlarms().size());
    }

    @Test
    public void rowsOpenTheirScreensAndCloseTheMenu() {
        startWithMenu();
        ((android.support.v4.view.ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(1);
        row(R.id.rl_menu_home);
        assertEquals(0, ((android.support.v4.view.ViewPager) activity.findViewById(R.id.view_pager)).getCurrentItem());
        row(R.id.rl_menu_manage_location);
        assertEquals("Hanoi", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems()[0]);
        row(R.id.rl_menu_radar);
        assertTrue(page(1).getChildFragmentManager().findFragmentById(R.id.fr_fragment_detail) instanceof RadarFragment);
        row(R.id.rl_menu_unit_settings);
        assertTrue(activity.getFragmentManager().findFragmentByTag("dialog") instanceof DialogUnitSettingFragment);
        row(R.id.rl_menu_more_settings);
        assertEquals(SettingsActivity.class.getName(), nextStarted().getComponent().getClassName());
        row(R.id.rl_menu_report_problems);
        assertEquals(Intent.ACTION_SENDTO, nextStarted().getAction());
        row(R.id.rl_menu_rate);
        assertEquals("market://details?id=com.storevn.meteo.weather", nextStarted().getDataString());
        row(R.id.rl_menu_more_app);
        assertEquals("market://search?q=Weather", nextStarted().getDataString());
        row(R.id.rl_menu_share);
        assertEquals(Intent.ACTION_CHOOSER, nextStarted().getAction());
        row(R.id.rl_menu_get_pro_version);
        assertEquals("market://details?id=com.storevn.meteo.weather.pro", nextStarted().getDataString());
        row(R.id.rl_menu_language);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("vi", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("vi", Locale.getDefault().getLanguage());
    }
}
