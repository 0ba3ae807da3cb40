/*
 * Robolectric tests of the navigation menu: its version label, the switches for daily, ongoing and
 * news notifications, and the rows that open other screens. Each test opens the menu through
 * startWithMenu, then checks stored preferences, the alarm and notification shadows, started
 * intents and toasts. The daily switch is also driven from the separate settings screen while the
 * menu exists.
 */
package com.studio.weather.forecast.ui.menu.pager_version;

import android.app.*;
import android.content.Intent;
import android.preference.*;
import android.support.v4.view.ViewPager;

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

    /**
     * The app must be started before the menu button is called; the fragment is then looked up in
     * fr_nav_menu and kept for the test.
     */
    private void startWithMenu() {
        startWithTwoPlaces();
        activity.onMenuButtonClicked();
        menu = (NavMenuFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fr_nav_menu);
    }

    /**
     * Counts the alarms the shadow AlarmManager still holds; cancelled alarms are removed, so 0
     * means none is pending.
     */
    private int alarms() {
        return shadowOf(activity.getSystemService(AlarmManager.class)).getScheduledAlarms().size();
    }

    private ShadowNotificationManager notifications() {
        return shadowOf(activity.getSystemService(NotificationManager.class));
    }

    @Test
    public void menuShowsVersionStoredSwitchesGetProAndRadar() {
        // The flag is stored before start, so the switch must read it when the menu is built, not
        // only react to clicks.
        PreferenceHelper.setDailyNotificationEnabled(RuntimeEnvironment.getApplication(), true);
        startWithMenu();
        assertEquals("Version 1.2", menu.tvVersionName.getText().toString());
        assertTrue(menu.switchDailyNotification.isChecked());
        assertTrue(menu.rlMenuGetProVersion.isShown() && menu.rlMenuRadar.isShown());
    }

    @Test
    public void dailySwitchSetsTheAlarmWhoseReceiverPostsTheDaysForecast() {
        startWithMenu();
        click(menu.switchDailyNotification);
        assertTrue(PreferenceHelper.isDailyNotificationEnabled(activity));
        assertEquals(1, alarms());
        // The receiver is called directly because no alarm fires in the test; its text uses the
        // first day's condition and its low and high, the same values as the home page's first
        // daily row.
        new DailyNotificationUtils.Receiver().onReceive(activity, new Intent());
        assertEquals("Clear 22°C / 29°C", notifications().getAllNotifications().get(0).extras.getString(Notification.EXTRA_TEXT));
        // Turning the switch off must cancel the alarm, taking the count from 1 back to 0.
        click(menu.switchDailyNotification);
        assertEquals(0, alarms());
    }

    @Test
    public void ongoingSwitchPostsTheCurrentWeatherAndSchedulesItsRefresh() {
        startWithMenu();
        click(menu.switchOngoingNotification);
        assertTrue(SettingsPrefs.isOngoingNotificationEnabled(activity));
        Notification ongoing = notifications().getAllNotifications().get(0);
        assertEquals("25°C · Clear", ongoing.extras.getString(Notification.EXTRA_TEXT));
        // FLAG_ONGOING_EVENT keeps the user from swiping the notification away.
        assertTrue((ongoing.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals(1, alarms());
        click(menu.switchOngoingNotification);
        // Off must remove both the notification and its refresh alarm, so their sum is 0.
        assertEquals(0, notifications().size() + alarms());
    }

    @Test
    public void weatherNewsNeedsTheOverlayPermission() {
        startWithMenu();
        // Without overlay permission, the switch opens the permission screen and leaves the
        // preference off.
        click(menu.switchWeatherNews);
        assertTrue(nextStarted().contains(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION));
        assertFalse(PreferenceHelper.isWeatherNewsEnabled(activity));
        // Pause and resume stand for returning from that screen; the permission is still denied,
        // so the switch turns back off and a toast explains why.
        controller.pause().resume();
        assertFalse(menu.switchWeatherNews.isChecked());
        assertEquals(activity.getString(R.string.msg_alert_daily_news_overlay_permission_denied), ShadowToast.getTextOfLatestToast());
        click(menu.switchWeatherNews);
        // The permission is granted before the next return, so the preference now turns on.
        ShadowSettings.setCanDrawOverlays(true);
        controller.pause().resume();
        assertTrue(PreferenceHelper.isWeatherNewsEnabled(activity));
    }

    @Test
    public void switchesFollowTheSettingsScreenUntilTheMenuIsGone() {
        startWithMenu();
        // The SwitchPreference lives in its own SettingsActivity; changing it must update the menu
        // switch and schedule the alarm.
        PreferenceFragment settings = (PreferenceFragment) Robolectric.setupActivity(SettingsActivity.class)
                .getFragmentManager().findFragmentById(android.R.id.content);
        SwitchPreference daily = (SwitchPreference) settings.findPreference(PreferenceHelper.DAILY_NOTIFICATION);
        daily.setChecked(true);
        assertTrue(menu.switchDailyNotification.isChecked());
        assertEquals(1, alarms());
        // Even after the home activity is destroyed, unchecking the preference must still cancel
        // the alarm.
        controller.pause().stop().destroy();
        controller = null;
        daily.setChecked(false);
        assertEquals(0, alarms());
    }

    @Test
    public void rowsOpenTheirScreensAndCloseTheMenu() {
        startWithMenu();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // The pager leaves item 0 first, so the home row can prove that it returns there.
        pager.setCurrentItem(1);
        // Each row pairs a menu row id with text the next started intent must contain. An empty
        // string matches any text, so the home, manage-location and radar rows are checked by
        // their effects after the loop.
        Object[][] rows = {{R.id.rl_menu_report_problems, Intent.ACTION_SENDTO}, {R.id.rl_menu_share, Intent.ACTION_CHOOSER},
                {R.id.rl_menu_rate, "market://details?id=com.storevn.meteo.weather"}, {R.id.rl_menu_more_app, "market://search?q=Weather"},
                {R.id.rl_menu_get_pro_version, "weather.pro"},
                {R.id.rl_menu_more_settings, SettingsActivity.class.getName()}, {R.id.rl_menu_home, ""},
                {R.id.rl_menu_manage_location, ""}, {R.id.rl_menu_radar, ""}};
        for (Object[] row : rows) {
            // The menu is reopened every time because each row closes it, as the next assert
            // checks.
            activity.onMenuButtonClicked();
            click(menu.getView().findViewById((int) row[0]));
            assertFalse(activity.findViewById(R.id.fr_nav_menu).isShown());
            assertTrue(nextStarted().contains((String) row[1]));
        }
        assertEquals(0, pager.getCurrentItem());
        // The manage-location row leaves a dialog listing the places, with Hanoi first.
        assertEquals("Hanoi", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems()[0]);
        // Radar opens in page 1's detail container, not as a new activity.
        assertTrue(page(1).getChildFragmentManager().findFragmentById(R.id.fr_fragment_detail) instanceof RadarFragment);
        click(menu.getView().findViewById(R.id.rl_menu_language));
        // Item 1 of the language dialog switches the configuration locale to Vietnamese.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("vi", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        settle();
        // The default is reset to US and the activity is rebuilt, so the new start must bring vi
        // back from what was stored.
        Locale.setDefault(Locale.US);
        controller.pause().stop().destroy();
        start();
        assertEquals(Locale.forLanguageTag("vi"), Locale.getDefault());
    }
}
