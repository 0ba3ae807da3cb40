/*
 * Connects the settings fragment's views and click handlers by resource id. The constructor looks
 * up the six label TextViews and stores them in the fragment's fields. It also finds the six
 * setting rows and the Done button and gives each a DebouncingOnClickListener that calls the
 * matching fragment method; those seven views are kept in fields so the listeners can be removed
 * later. unbind nulls all of these references and may run only once per binding.
 */
package com.studio.weather.forecast.ui.menu.pager_version;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.storevn.meteo.weather.R;

public class DialogUnitSettingFragment_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, which also marks the binding as cleared.
     */
    private DialogUnitSettingFragment target;
    /**
     * Each clickable view is kept so unbind can remove its listener; none is read anywhere else.
     */
    private View viewTemperatureUnit;
    private View viewTimeFormat;
    private View viewDateFormat;
    private View viewWindSpeedUnit;
    private View viewPressureUnit;
    private View viewPrecipitationUnit;
    private View viewDone;

    public DialogUnitSettingFragment_ViewBinding(final DialogUnitSettingFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or is not a TextView;
        // the quoted text names the field in that error.
        target.tvTemperatureUnit = Utils.findRequiredViewAsType(source, R.id.tv_temperature_unit, "field 'tvTemperatureUnit'", TextView.class);
        target.tvWindSpeedUnit = Utils.findRequiredViewAsType(source, R.id.tv_wind_speed_unit, "field 'tvWindSpeedUnit'", TextView.class);
        target.tvPressureUnit = Utils.findRequiredViewAsType(source, R.id.tv_pressure_unit, "field 'tvPressureUnit'", TextView.class);
        target.tvPrecipitationUnit = Utils.findRequiredViewAsType(source, R.id.tv_precipitation_unit, "field 'tvPrecipitationUnit'", TextView.class);
        target.tvTimeFormat = Utils.findRequiredViewAsType(source, R.id.tv_time_format, "field 'tvTimeFormat'", TextView.class);
        target.tvDateFormat = Utils.findRequiredViewAsType(source, R.id.tv_date_format, "field 'tvDateFormat'", TextView.class);
        // The local view is reused for each clickable row: it is looked up, stored in its field,
        // and then given its listener.
        view = Utils.findRequiredView(source, R.id.rl_temperature_unit, "method 'showDialogChangeTempUnit'");
        this.viewTemperatureUnit = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double
        // tap does not call the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showDialogChangeTempUnit();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_time_format, "method 'onTimeFormatClicked'");
        this.viewTimeFormat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTimeFormatClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_date_format, "method 'onDateFormatClicked'");
        this.viewDateFormat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDateFormatClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_wind_speed_unit, "method 'onWindSpeedUnitClicked'");
        this.viewWindSpeedUnit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onWindSpeedUnitClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_pressure_unit, "method 'onPressureUnitClicked'");
        this.viewPressureUnit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPressureUnitClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_precipitation_unit, "method 'onPrecipitationUnitClicked'");
        this.viewPrecipitationUnit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPrecipitationUnitClicked();
            }
        });
        // The Done button follows the same pattern and routes its click to onDone.
        view = Utils.findRequiredView(source, R.id.btn_done, "method 'onDone'");
        this.viewDone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDone();
            }
        });
    }

    @Override
    public void unbind() {
        DialogUnitSettingFragment target = this.target;
        // target is null only after an earlier unbind, so a second call fails here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the other fields makes any later unbind hit the guard above.
        this.target = null;
        target.tvTemperatureUnit = null;
        target.tvWindSpeedUnit = null;
        target.tvPressureUnit = null;
        target.tvPrecipitationUnit = null;
        target.tvTimeFormat = null;
        target.tvDateFormat = null;
        // Removing the listener stops the view holding the anonymous listener, which keeps a
        // reference to the fragment.
        this.viewTemperatureUnit.setOnClickListener(null);
        this.viewTemperatureUnit = null;
        this.viewTimeFormat.setOnClickListener(null);
        this.viewTimeFormat = null;
        this.viewDateFormat.setOnClickListener(null);
        this.viewDateFormat = null;
        this.viewWindSpeedUnit.setOnClickListener(null);
        this.viewWindSpeedUnit = null;
        this.viewPressureUnit.setOnClickListener(null);
        this.viewPressureUnit = null;
        this.viewPrecipitationUnit.setOnClickListener(null);
        this.viewPrecipitationUnit = null;
        this.viewDone.setOnClickListener(null);
        this.viewDone = null;
    }
}
