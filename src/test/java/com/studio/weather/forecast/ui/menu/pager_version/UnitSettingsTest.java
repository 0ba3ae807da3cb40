/*
 * Robolectric tests of the unit settings dialog reached from the menu. Each row opens a
 * MaterialDialog chooser, the confirmed pick is stored in SettingsPrefs and shown in the row, and
 * the home page then formats its values in those units. open() starts the app and finds the dialog
 * by tag. choose() taps a row, optionally picks an item, presses a button and returns the
 * chooser's items.
 */
package com.studio.weather.forecast.ui.menu.pager_version;

import android.app.*;
import android.appwidget.AppWidgetManager;
import android.os.Bundle;

import com.afollestad.materialdialogs.*;
import com.storevn.meteo.weather.R;
import com.studio.weather.forecast.AppTestBase;
import com.studio.weather.forecast.data.preferences.SettingsPrefs;
import com.studio.weather.forecast.data.prefs.PreferenceHelper;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class UnitSettingsTest extends AppTestBase {
    private DialogUnitSettingFragment dialog;

    private void open() {
        startWithTwoPlaces();
        click(activity.findViewById(R.id.rl_menu_unit_settings));
        // The dialog is found by the tag "dialog", so the menu must add it under that tag.
        dialog = (DialogUnitSettingFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog");
    }

    /**
     * A pick below 0 skips the item tap and leaves the current selection. POSITIVE keeps the
     * choice and NEGATIVE drops it, as the temperature test shows.
     */
    private List<CharSequence> choose(int rowId, int pick, DialogAction button) {
        click(dialog.getView().findViewById(rowId));
        MaterialDialog chooser = (MaterialDialog) ShadowDialog.getLatestDialog();
        if (pick >= 0) {
            // findViewHolderForAdapterPosition gives null for a row that is not laid out, so pick
            // must be a visible item.
            chooser.getRecyclerView().findViewHolderForAdapterPosition(pick).itemView.performClick();
        }
        chooser.getActionButton(button).performClick();
        // Settles so the stored value and the row text are up to date before the caller checks
        // them.
        settle();
        return chooser.getItems();
    }

    @Test
    public void openingShowsTheStoredSettingsDefaultsFirst() {
        open();
        // Every text in dialog order, each row's label followed by its current value, the defaults
        // here.
        assertEquals("Unit settings|Temperature|°C|Time format|24h|Date format|System|Wind speed|km/h|Pressure|mbar|"
                + "Precipitation|mm|Done|", texts(dialog.getView()));
    }

    @Test
    public void temperaturePickIsStoredAndRefreshesNotificationAndWidgets() {
        // The ongoing notification is enabled before start, so a unit change has a notification to
        // rebuild.
        PreferenceHelper.setOngoingNotificationEnabled(RuntimeEnvironment.getApplication(), true);
        open();
        // Picking °F and cancelling must leave C stored.
        choose(R.id.rl_temperature_unit, 1, DialogAction.NEGATIVE);
        assertEquals("C", SettingsPrefs.getTemperatureUnit(activity));
        choose(R.id.rl_temperature_unit, 1, DialogAction.POSITIVE);
        assertTrue(texts(dialog.getView()).contains("Temperature|°F|"));
        // Confirming a new unit sends a widget update and rebuilds the ongoing notification in
        // Fahrenheit.
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_UPDATE, shadowOf(activity.getApplication()).getBroadcastIntents().get(0).getAction());
        Notification ongoing = shadowOf(activity.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("78°F · Clear", ongoing.extras.getString(Notification.EXTRA_TEXT));
        // Cleared so the next check sees only broadcasts from the repeated pick.
        shadowOf(activity.getApplication()).clearBroadcastIntents();
        // Picking the unit already stored changes nothing, so no widget update is sent.
        choose(R.id.rl_temperature_unit, 1, DialogAction.POSITIVE);
        assertTrue(shadowOf(activity.getApplication()).getBroadcastIntents().isEmpty());
    }

    @Test
    public void timeAndDateFormatPicksAreStoredAndShown() {
        open();
        choose(R.id.rl_time_format, 1, DialogAction.POSITIVE);
        // Each date item ends with its pattern in brackets: index 0 is System and index 3 is
        // yyyy-MM-dd.
        List<CharSequence> dates = choose(R.id.rl_date_format, 3, DialogAction.POSITIVE);
        assertTrue(dates.get(0).toString().endsWith(" (System)") && dates.get(3).toString().endsWith(" (yyyy-MM-dd)"));
        assertEquals("yyyy-MM-dd", SettingsPrefs.getDateFormat(activity));
        // The row shows a date in that pattern, so only its digit shape is matched.
        assertTrue(texts(dialog.getView()).matches(".*Time format\\|12h\\|Date format\\|\\d{4}-\\d\\d-\\d\\d\\|.*"));
        choose(R.id.rl_date_format, 0, DialogAction.POSITIVE);
        // Index 0 stores the SYSTEM_DATE_FORMAT marker instead of a pattern.
        assertEquals("SYSTEM_DATE_FORMAT", SettingsPrefs.getDateFormat(activity));
    }

    @Test
    public void windPressureAndPrecipitationPicksAreStoredAndAnUnknownValueKeepsTheIndex() {
        open();
        // Wind index 4 is knots, pressure index 2 is inHg and precipitation index 1 is in, as the
        // row texts confirm.
        choose(R.id.rl_wind_speed_unit, 4, DialogAction.POSITIVE);
        choose(R.id.rl_pressure_unit, 2, DialogAction.POSITIVE);
        choose(R.id.rl_precipitation_unit, 1, DialogAction.POSITIVE);
        assertTrue(texts(dialog.getView()).endsWith("Wind speed|knots|Pressure|inHg|Precipitation|in|Done|"));
        // The unknown stored value matches no item and nothing is tapped, yet confirming stores
        // Knot, the index the last pick left.
        SettingsPrefs.setWindSpeedUnit(activity, "unknown");
        choose(R.id.rl_wind_speed_unit, -1, DialogAction.POSITIVE);
        assertEquals("Knot", SettingsPrefs.getWindSpeedUnit(activity));
    }

    @Test
    public void homeShowsValuesInTheStoredUnitsAndFormats() {
        savePlace("Hanoi", 21.03, 105.85, false);
        start();
        // Each row sets six preferences (temperature, time, date, wind, pressure, precipitation),
        // then lists texts page(1) must contain. From 11.5 km/h: ÷1.609 gives 7.2 mph, ÷3.6 gives
        // 3.2 m/s, ×0.911 gives 10.5 ft/s, ÷1.852 gives 6.2 knots. From 1012 mbar: ×0.75 gives
        // 759.1 mmHg, ×0.0295 gives 29.9 inHg. 0.1 mm ÷ 25.4 shows as 0.0 in.
        String[][] cases = {{"F", "12h", "dd MMM yyyy", "Mph", "hPa", "in", "|11:00 AM\n78°F|", "|12 Dec 2026 ",
                "|Wind 7.2 mph|", "|Pressure 1012.0 hPa|", "|Precipitation 0.0 in|"},
                {"C", "24h", "yyyy-MM-dd", "Ms", "mmHg", "mm", "|11:00\n25°C|", "|2026-12-12 ", "|Wind 3.2 m/s|",
                        "|Pressure 759.1 mmHg|"},
                {"C", "24h", "", "Fts", "inHg", "mm", "|Wind 10.5 ft/s|", "|Pressure 29.9 inHg|"},
                {"C", "24h", "", "Knot", "mBar", "mm", "|Wind 6.2 knots|"}};
        for (String[] c : cases) {
            SettingsPrefs.setTemperatureUnit(activity, c[0]);
            SettingsPrefs.setTimeFormat(activity, c[1]);
            SettingsPrefs.setDateFormat(activity, c[2]);
            SettingsPrefs.setWindSpeedUnit(activity, c[3]);
            SettingsPrefs.setPressureUnit(activity, c[4]);
            SettingsPrefs.setPrecipitationUnit(activity, c[5]);
            // A pause and resume is what makes the page show the new settings here.
            controller.pause().resume();
            settle();
            String shown = texts(page(1).getView());
            for (int i = 6; i < c.length; i++) {
                assertTrue(c[i] + " in " + shown, shown.contains(c[i]));
            }
        }
    }

    @Test
    public void leavingRightAfterTheTapShowsItOnReturnAndDoneLeavesThroughBack() {
        startWithTwoPlaces();
        activity.findViewById(R.id.rl_menu_unit_settings).performClick();
        // Pause, state save and stop follow the tap before anything settles, so the dialog is
        // still pending when state is saved, and it must appear after the restart.
        controller.pause().saveInstanceState(new Bundle()).stop();
        settle();
        controller.restart().resume();
        settle();
        dialog = (DialogUnitSettingFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        // Done must close the dialog so no fragment is left under its tag.
        click(dialog.getView().findViewById(R.id.btn_done));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("dialog"));
    }
}
