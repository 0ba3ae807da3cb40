/*
 * Shows the user's current temperature, wind speed, pressure, precipitation, time-format and
 * date-format settings, and lets each be changed through a single-choice MaterialDialog picker.
 * onViewCreated fills the labels from SettingsPrefs through refreshDisplay, then loads the paired
 * entry and value string arrays that the pickers later index into. Each row click opens a picker
 * preselected at the stored choice; the tapped position is kept in a field, written back to
 * SettingsPrefs on Done, and that row's label is redrawn. Temperature, time and date changes also
 * refresh app widgets, and a temperature change refreshes the ongoing notification when it is
 * enabled. While the shared dialog field is showing, every row handler returns early, so only one
 * picker is open at a time.
 */
package com.studio.weather.forecast.ui.menu.pager_version;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.storevn.meteo.weather.R;
import com.utils.CommonUtils;
import com.studio.weather.forecast.data.preferences.SettingsPrefs;
import com.studio.weather.forecast.appwidgets.helper.WidgetUpdater;
import com.studio.weather.forecast.models.PrecipitationUnit;
import com.studio.weather.forecast.models.PressureUnit;
import com.studio.weather.forecast.models.SpeedUnit;
import com.studio.weather.forecast.utils.ImageLoader;
import com.studio.weather.forecast.utils.date.DateFormats;
import com.studio.weather.forecast.utils.notification.OngoingNotificationService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class DialogUnitSettingFragment extends DialogFragment {

    /**
     * Set in onCreate and used for preferences, resources and dialog building; onDone casts it to
     * Activity, so the host must be an Activity.
     */
    private Context context;
    private Unbinder binder;
    /**
     * The most recently built picker. Every row handler checks it first and refuses to open a
     * second picker while this one is still showing.
     */
    private MaterialDialog dialog;
    @BindView(R.id.tv_temperature_unit)
    TextView tvTemperatureUnit;
    @BindView(R.id.tv_wind_speed_unit)
    TextView tvWindSpeedUnit;
    @BindView(R.id.tv_pressure_unit)
    TextView tvPressureUnit;
    @BindView(R.id.tv_precipitation_unit)
    TextView tvPrecipitationUnit;
    @BindView(R.id.tv_time_format)
    TextView tvTimeFormat;
    @BindView(R.id.tv_date_format)
    TextView tvDateFormat;
    /**
     * Entries are the labels shown in a picker, and values are the strings saved to SettingsPrefs.
     * Each pair is indexed by the same position, so the two arrays of a pair must have the same
     * length and order.
     */
    private String[] timeFormatEntries;
    private String[] timeFormatValues;
    private String[] tempUnitEntries;
    private String[] tempUnitValues;
    private String[] windSpeedEntries;
    private String[] windSpeedValues;
    private String[] pressureEntries;
    private String[] pressureValues;
    private String[] precipitationEntries;
    private String[] precipitationValues;
    /**
     * Position currently selected in the open picker. The single-choice callbacks overwrite it on
     * each tap, and the Done handlers read it to index the matching values array.
     */
    private int timeFormatIndex = 0;
    private int tempUnitIndex = 0;
    private int windSpeedIndex = 0;
    private int pressureIndex = 0;
    private int precipitationIndex = 0;
    /**
     * Cached stored date pattern. An empty value or "SYSTEM_DATE_FORMAT" means the system format;
     * onDateFormatClicked compares it with DateFormats.PATTERNS to preselect a row.
     */
    private String dateFormat = "";

    /**
     * Builds the fragment with an empty arguments bundle; no state is passed in.
     */
    public static DialogUnitSettingFragment newInstance() {
        Bundle args = new Bundle();
        DialogUnitSettingFragment fragment = new DialogUnitSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_unit_settings, container, false);
        // Assigns the annotated TextViews and wires the row click handlers; the returned Unbinder
        // is released in onDestroyView.
        binder = ButterKnife.bind(this, view);
        // Drops the dialog's title bar and makes the window background transparent, so only the
        // inflated layout is drawn.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // refreshDisplay reads only SettingsPrefs, not the arrays below, so running it first is
        // fine. The arrays must be loaded before any row click, because every picker indexes them.
        refreshDisplay();

        timeFormatEntries = context.getResources().getStringArray(R.array.time_format_entries_list_preference);
        timeFormatValues = context.getResources().getStringArray(R.array.time_format_entryvalues_list_preference);

        // Temperature labels come from ImageLoader rather than a resource array. Their order must
        // still match tempUnitValues, because Done picks a value by the tapped label's position.
        tempUnitEntries = ImageLoader.getTemperatureUnitEntries(context);
        tempUnitValues = context.getResources().getStringArray(R.array.temperature_unit_entryvalues_list_preference);

        windSpeedEntries = context.getResources().getStringArray(R.array.wind_speed_entries_list_preference);
        windSpeedValues = context.getResources().getStringArray(R.array.wind_speed_entryvalues_list_preference);

        pressureEntries = context.getResources().getStringArray(R.array.pressure_entries_list_preference);
        pressureValues = context.getResources().getStringArray(R.array.pressure_entryvalues_list_preference);

        precipitationEntries = context.getResources().getStringArray(R.array.precipitation_entries_list_preference);
        precipitationValues = context.getResources().getStringArray(R.array.precipitation_entryvalues_list_preference);

    }

    /**
     * Sets all six labels from the stored preferences and caches the date pattern in dateFormat
     * for the date picker.
     */
    private void refreshDisplay() {
        //Display date format
        dateFormat = SettingsPrefs.getDateFormat(context);
        tvTimeFormat.setText(SettingsPrefs.getTimeFormat(context));
        // An empty or "SYSTEM_DATE_FORMAT" pattern shows the localized "system" label; any other
        // pattern shows today's date formatted with it as a preview.
        String date = (TextUtils.isEmpty(dateFormat) || "SYSTEM_DATE_FORMAT".equals(dateFormat)) ? context.getString(R.string.lbl_system) : CommonUtils.formatDate(System.currentTimeMillis(), dateFormat);
        tvDateFormat.setText(date);

        updateTemperatureUnit();

        updateWindSpeedUnit();

        updatePressureUnit();

        updatePrecipitationUnit();


    }

    /**
     * Only two outcomes: every stored value for which isFahrenheit is false is shown as Celsius.
     */
    private void updateTemperatureUnit() {
        //Display temperature unit
        if (SettingsPrefs.isFahrenheit(context)) {
            tvTemperatureUnit.setText(getString(R.string.temp_f));
        } else {
            tvTemperatureUnit.setText(getString(R.string.temp_c));
        }
    }

    /**
     * Compares the stored unit with each SpeedUnit's toString form. If none of the five match, the
     * label keeps whatever text it had.
     */
    private void updateWindSpeedUnit() {
        //Display wind speed unit
        if (SettingsPrefs.getWindSpeedUnit(context).equals(SpeedUnit.Kmh.toString())) {
            tvWindSpeedUnit.setText(getString(R.string.unit_km_per_h));

        } else if (SettingsPrefs.getWindSpeedUnit(context).equals(SpeedUnit.Mph.toString())) {
            tvWindSpeedUnit.setText(getString(R.string.unit_mph));

        } else if (SettingsPrefs.getWindSpeedUnit(context).equals(SpeedUnit.Ms.toString())) {
            tvWindSpeedUnit.setText(getString(R.string.unit_met_per_s));

        } else if (SettingsPrefs.getWindSpeedUnit(context).equals(SpeedUnit.Fts.toString())) {
            tvWindSpeedUnit.setText(getString(R.string.unit_fts));

        } else if (SettingsPrefs.getWindSpeedUnit(context).equals(SpeedUnit.Knot.toString())) {
            tvWindSpeedUnit.setText(getString(R.string.unit_knot));
        }
    }

    /**
     * Same matching against four PressureUnit values; an unmatched stored value leaves the label
     * unchanged.
     */
    private void updatePressureUnit() {
        //Display pressure unit
        if (SettingsPrefs.getPressureUnit(context).equals(PressureUnit.mBar.toString())) {
            tvPressureUnit.setText(getString(R.string.unit_mBar));

        } else if (SettingsPrefs.getPressureUnit(context).equals(PressureUnit.hPa.toString())) {
            tvPressureUnit.setText(getString(R.string.unit_hPa));

        } else if (SettingsPrefs.getPressureUnit(context).equals(PressureUnit.inHg.toString())) {
            tvPressureUnit.setText(getString(R.string.unit_inHg));

        } else if (SettingsPrefs.getPressureUnit(context).equals(PressureUnit.mmHg.toString())) {
            tvPressureUnit.setText(getString(R.string.unit_mmHg));
        }

    }

    /**
     * Same matching against the two PrecipitationUnit values; an unmatched value leaves the label
     * unchanged.
     */
    private void updatePrecipitationUnit() {
        //Display precipitation unit
        if (SettingsPrefs.getPrecipitationUnit(context).equals(PrecipitationUnit.mm.toString())) {
            tvPrecipitationUnit.setText(getString(R.string.unit_mm));

        } else if (SettingsPrefs.getPrecipitationUnit(context).equals(PrecipitationUnit.in.toString())) {
            tvPrecipitationUnit.setText(getString(R.string.unit_in));

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views and their listeners; a second unbind on the same binder throws
        // IllegalStateException.
        binder.unbind();
    }

    @OnClick(R.id.rl_temperature_unit)
    public void showDialogChangeTempUnit() {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        // The preselection puts Fahrenheit at position 1 and everything else at 0, so the second
        // temperature entry and value must be the Fahrenheit ones.
        tempUnitIndex = 0;
        if (SettingsPrefs.isFahrenheit(context)) {
            tempUnitIndex = 1;
        }
        dialog = new MaterialDialog.Builder(context)
                .items(tempUnitEntries)
                .itemsCallbackSingleChoice(tempUnitIndex, (materialDialog, view, which, text) -> {
                    // alwaysCallSingleChoiceCallback makes this run on every tap, so tempUnitIndex
                    // follows the highlighted row before Done is pressed; returning true lets the
                    // selection change.
                    tempUnitIndex = which;
                    return true;
                })
                .alwaysCallSingleChoiceCallback()
                .negativeText(context.getString(R.string.action_cancel))
                .positiveText(context.getString(R.string.action_done))
                .onPositive((materialDialog, dialogAction) -> {// update to select unit weather data
                    // Choosing the unit already stored returns at once, skipping the preference
                    // write, the notification refresh and the widget refresh.
                    if (SettingsPrefs.getTemperatureUnit(context).equals(tempUnitValues[tempUnitIndex])) {
                        return;
                    }
                    SettingsPrefs.setTemperatureUnit(context, tempUnitValues[tempUnitIndex]);
                    updateTemperatureUnit();
                    // The ongoing notification is refreshed only when that feature is enabled;
                    // widgets are refreshed either way.
                    if (SettingsPrefs.isOngoingNotificationEnabled(context)) {
                        OngoingNotificationService.updateNotification(context);
                    }
                    WidgetUpdater.updateAllWidgets(context);
                })
                .build();
        dialog.show();
    }

    @OnClick(R.id.rl_time_format)
    public void onTimeFormatClicked() {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        // Position 0 is used for 24-hour and 1 for 12-hour, so the time arrays must list the
        // 24-hour option first.
        timeFormatIndex = 0;
        if (!SettingsPrefs.is24HourFormat(context)) {
            timeFormatIndex = 1;
        }
        dialog = new MaterialDialog.Builder(context)
                .items(timeFormatEntries)
                .itemsCallbackSingleChoice(timeFormatIndex, (materialDialog, view, which, text) -> {
                    timeFormatIndex = which;
                    return true;
                })
                .alwaysCallSingleChoiceCallback()
                .negativeText(context.getString(R.string.action_cancel))
                .positiveText(context.getString(R.string.action_done))
                .onPositive((materialDialog, dialogAction) -> {
                    // Stores the value string and shows that same value in the label, matching
                    // what refreshDisplay shows from getTimeFormat. This runs on every Done, even
                    // when the choice did not change.
                    SettingsPrefs.setTimeFormat(context, timeFormatValues[timeFormatIndex]);
                    tvTimeFormat.setText(timeFormatValues[timeFormatIndex]);
                    WidgetUpdater.updateAllWidgets(context);
                })
                .build();
        dialog.show();
    }

    @SuppressLint("SimpleDateFormat")
    @OnClick(R.id.rl_date_format)
    public void onDateFormatClicked() {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        // Row 0 is the system format and rows 1 to n follow DateFormats.PATTERNS, so row i+1 maps
        // to PATTERNS[i].
        List<String> dateFormats = new ArrayList<>();
        // Reads the device's date_format system setting; when it is empty, the locale's medium
        // date format is used for the preview instead.
        String dateFormatSetting = Settings.System.getString(context.getContentResolver(), "date_format");
        java.text.DateFormat sdf;
        if (TextUtils.isEmpty(dateFormatSetting)) {
            sdf = DateFormat.getMediumDateFormat(context.getApplicationContext());
        } else {
            sdf = new SimpleDateFormat(dateFormatSetting);
        }
        // The system row shows today's date in that format followed by the localized "system"
        // label in parentheses.
        dateFormats.add(sdf.format(System.currentTimeMillis()).trim() + " ("
                + context.getString(R.string.lbl_system) + ")");

        for (int i = 0; i < DateFormats.PATTERNS.length; i++) {
            // Each pattern row shows today's date in that pattern followed by the pattern itself,
            // e.g. a preview then "(dd/MM/yyyy)" for such a pattern.
            dateFormats.add(CommonUtils.formatDate(System.currentTimeMillis(), DateFormats.PATTERNS[i])
                    + " (" + DateFormats.PATTERNS[i] + ")");
        }
        // Stays 0, the system row, when dateFormat matches no pattern, including empty or
        // "SYSTEM_DATE_FORMAT". A match at PATTERNS[2] gives checkedItem 3 because of the leading
        // system row.
        int checkedItem = 0;
        for (int i = 0; i < DateFormats.PATTERNS.length; i++) {
            String pattern = DateFormats.PATTERNS[i];
            if (pattern.equals(dateFormat)) {
                checkedItem = i + 1;
            }
        }
        dialog = new MaterialDialog.Builder(context)
                .title(R.string.lbl_choose_date_format)
                .items(dateFormats)
                .itemsCallbackSingleChoice(checkedItem, (materialDialog, view, i, charSequence) -> false)
                .negativeText(R.string.action_cancel)
                .positiveText(R.string.action_done)
                .onPositive((materialDialog, dialogAction) -> {
                    // The selection is read from the dialog instead of an index field. Position 0
                    // stores "SYSTEM_DATE_FORMAT" and position p stores PATTERNS[p-1], e.g. 3
                    // stores PATTERNS[2].
                    int position = materialDialog.getSelectedIndex();
                    if (position == 0) {
                        dateFormat = "SYSTEM_DATE_FORMAT";
                    } else {
                        dateFormat = DateFormats.PATTERNS[position - 1];
                    }
                    //write to settings
                    SettingsPrefs.setDateFormat(context, dateFormat);

                    //display the selected date format
                    String date = (TextUtils.isEmpty(dateFormat) || "SYSTEM_DATE_FORMAT".equals(dateFormat)) ? context.getString(R.string.lbl_system) : CommonUtils.formatDate(System.currentTimeMillis(), dateFormat);
                    tvDateFormat.setText(date);

                    //update widgets
                    WidgetUpdater.updateAllWidgets(context);
                }).build();
        dialog.show();
    }

    @OnClick(R.id.rl_wind_speed_unit)
    public void onWindSpeedUnitClicked() {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        // If the stored value matches no entry, windSpeedIndex keeps its previous value, initially
        // 0, and that row is preselected.
        String currentUnit = SettingsPrefs.getWindSpeedUnit(context);
        for (int i = 0; i < windSpeedValues.length; i++) {
            if (windSpeedValues[i].equals(currentUnit)) {
                windSpeedIndex = i;
                break;
            }
        }
        dialog = new MaterialDialog.Builder(context)
                .items(windSpeedEntries)
                .itemsCallbackSingleChoice(windSpeedIndex, (materialDialog, view, which, text) -> {
                    windSpeedIndex = which;
                    return true;
                })
                .alwaysCallSingleChoiceCallback()
                .negativeText(context.getString(R.string.action_cancel))
                .positiveText(context.getString(R.string.action_done))
                .onPositive((materialDialog, dialogAction) -> {
                    // Writes the chosen value and redraws only this row's label; no widget or
                    // notification refresh is triggered here.
                    SettingsPrefs.setWindSpeedUnit(context, windSpeedValues[windSpeedIndex]);

                    updateWindSpeedUnit();
                })
                .build();
        dialog.show();
    }

    @OnClick(R.id.rl_pressure_unit)
    public void onPressureUnitClicked() {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        // Same lookup as wind speed: an unmatched stored value leaves pressureIndex at its
        // previous value.
        String currentUnit = SettingsPrefs.getPressureUnit(context);
        for (int i = 0; i < pressureValues.length; i++) {
            if (pressureValues[i].equals(currentUnit)) {
                pressureIndex = i;
                break;
            }
        }
        dialog = new MaterialDialog.Builder(context)
                .items(pressureEntries)
                .itemsCallbackSingleChoice(pressureIndex, (materialDialog, view, which, text) -> {
                    pressureIndex = which;
                    return true;
                })
                .alwaysCallSingleChoiceCallback()
                .negativeText(context.getString(R.string.action_cancel))
                .positiveText(context.getString(R.string.action_done))
                .onPositive((materialDialog, dialogAction) -> {
                    SettingsPrefs.setPressureUnit(context, pressureValues[pressureIndex]);

                    updatePressureUnit();

                })
                .build();
        dialog.show();
    }

    @OnClick(R.id.rl_precipitation_unit)
    public void onPrecipitationUnitClicked() {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        // Same lookup: an unmatched stored value leaves precipitationIndex at its previous value.
        String currentUnit = SettingsPrefs.getPrecipitationUnit(context);
        for (int i = 0; i < precipitationValues.length; i++) {
            if (precipitationValues[i].equals(currentUnit)) {
                precipitationIndex = i;
                break;
            }
        }
        dialog = new MaterialDialog.Builder(context)
                .items(precipitationEntries)
                .itemsCallbackSingleChoice(precipitationIndex, (materialDialog, view, which, text) -> {
                    precipitationIndex = which;
                    return true;
                })
                .alwaysCallSingleChoiceCallback()
                .negativeText(context.getString(R.string.action_cancel))
                .positiveText(context.getString(R.string.action_done))
                .onPositive((materialDialog, dialogAction) -> {
                    SettingsPrefs.setPrecipitationUnit(context, precipitationValues[precipitationIndex]);

                    updatePrecipitationUnit();

                })
                .build();
        dialog.show();
    }

    /**
     * Closes the screen by sending a back press to the host; casting context to Activity fails
     * with ClassCastException if the host is not an Activity.
     */
    @OnClick(R.id.btn_done)
    public void onDone() {
        ((Activity) context).onBackPressed();
    }

}
