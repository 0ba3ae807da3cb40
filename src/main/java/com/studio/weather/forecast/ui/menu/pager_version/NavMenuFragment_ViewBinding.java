/*
 * Connects NavMenuFragment to its layout through ButterKnife. The constructor looks up each id,
 * fills the fragment's view fields, and installs listeners that forward to the fragment's
 * handlers; unbind() undoes all of it. The three switches send check changes to their own
 * on...Selected methods. The eleven menu rows send clicks to onViewClicked through debouncing
 * listeners. Every view that gets a listener is also kept in a field here, so unbind can remove
 * the listener even for rows the fragment has no field for. ButterKnife.bind returns this object
 * to the fragment, and unbind must be called once only; a second call throws.
 */
package com.studio.weather.forecast.ui.menu.pager_version;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.storevn.meteo.weather.R;

public class NavMenuFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here is what marks the bindings as already cleared.
   */
  private NavMenuFragment target;

  /**
   * One plain View reference per view with a listener, kept so unbind can remove listeners without
   * going through the fragment.
   */
  private View viewSwitchDailyNotification;

  private View viewSwitchOngoingNotification;

  private View viewSwitchWeatherNews;

  private View viewGetProVersion;

  private View viewRadar;

  private View viewHome;

  private View viewManageLocation;

  private View viewUnitSettings;

  private View viewLanguage;

  private View viewMoreSettings;

  private View viewReportProblems;

  private View viewRate;

  private View viewMoreApp;

  private View viewShare;

  public NavMenuFragment_ViewBinding(final NavMenuFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, using the given description, when the id is absent from the layout.
    // A layout missing any of these views therefore fails at bind time rather than at first use.
    view = Utils.findRequiredView(source, R.id.switch_daily_notification, "field 'switchDailyNotification' and method 'onDailyNotificationSelected'");
    // castView checks that the found view is a SwitchCompat and names the field in the error if it
    // is not.
    target.switchDailyNotification = Utils.castView(view, R.id.switch_daily_notification, "field 'switchDailyNotification'", SwitchCompat.class);
    viewSwitchDailyNotification = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Fires for programmatic setChecked as well as taps, which is why the fragment's handlers
        // compare against the stored preference.
        target.onDailyNotificationSelected(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_ongoing_notification, "field 'switchOngoingNotification' and method 'onOngoingNotificationSelected'");
    target.switchOngoingNotification = Utils.castView(view, R.id.switch_ongoing_notification, "field 'switchOngoingNotification'", SwitchCompat.class);
    viewSwitchOngoingNotification = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onOngoingNotificationSelected(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_weather_news, "field 'switchWeatherNews' and method 'onWeatherNewsSelected'");
    target.switchWeatherNews = Utils.castView(view, R.id.switch_weather_news, "field 'switchWeatherNews'", SwitchCompat.class);
    viewSwitchWeatherNews = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onWeatherNewsSelected(button, isChecked);
      }
    });
    // The version label gets no listener, so it is only found and typed and needs no field in this
    // class.
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_menu_get_pro_version, "field 'rlMenuGetProVersion' and method 'onViewClicked'");
    target.rlMenuGetProVersion = Utils.castView(view, R.id.rl_menu_get_pro_version, "field 'rlMenuGetProVersion'", ViewGroup.class);
    viewGetProVersion = view;
    // DebouncingOnClickListener drops a click that comes before the main thread has run the task
    // re-enabling clicks. Its flag is shared by every such listener, so a quick second tap on any
    // row is ignored too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_menu_radar, "field 'rlMenuRadar' and method 'onViewClicked'");
    target.rlMenuRadar = Utils.castView(view, R.id.rl_menu_radar, "field 'rlMenuRadar'", ViewGroup.class);
    viewRadar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This row has no field in the fragment, so it is bound only for the click handler and the
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.rl_menu_home, "method 'onViewClicked'");
    viewHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_menu_manage_location, "method 'onViewClicked'");
    viewManageLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_menu_unit_settings, "method 'onViewClicked'");
    viewUnitSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_menu_language, "method 'onViewClicked'");
    viewLanguage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_menu_more_settings, "method 'onViewClicked'");
    viewMoreSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_menu_report_problems, "method 'onViewClicked'");
    viewReportProblems = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_menu_rate, "method 'onViewClicked'");
    viewRate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_menu_more_app, "method 'onViewClicked'");
    viewMoreApp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_menu_share, "method 'onViewClicked'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    NavMenuFragment target = this.target;
    // Reading target into a local and nulling the field first makes a second unbind fail here,
    // before any listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of a switch, the label or the pro and radar rows from the fragment finds
    // null.
    target.switchDailyNotification = null;
    target.switchOngoingNotification = null;
    target.switchWeatherNews = null;
    target.tvVersionName = null;
    target.rlMenuGetProVersion = null;
    target.rlMenuRadar = null;

    ((CompoundButton) viewSwitchDailyNotification).setOnCheckedChangeListener(null);
    // Each listener is removed before its reference is dropped, so views that outlive this binding
    // stop calling into the fragment; the same pair repeats for every stored view.
    viewSwitchDailyNotification = null;
    ((CompoundButton) viewSwitchOngoingNotification).setOnCheckedChangeListener(null);
    viewSwitchOngoingNotification = null;
    ((CompoundButton) viewSwitchWeatherNews).setOnCheckedChangeListener(null);
    viewSwitchWeatherNews = null;
    viewGetProVersion.setOnClickListener(null);
    viewGetProVersion = null;
    viewRadar.setOnClickListener(null);
    viewRadar = null;
    viewHome.setOnClickListener(null);
    viewHome = null;
    viewManageLocation.setOnClickListener(null);
    viewManageLocation = null;
    viewUnitSettings.setOnClickListener(null);
    viewUnitSettings = null;
    viewLanguage.setOnClickListener(null);
    viewLanguage = null;
    viewMoreSettings.setOnClickListener(null);
    viewMoreSettings = null;
    viewReportProblems.setOnClickListener(null);
    viewReportProblems = null;
    viewRate.setOnClickListener(null);
    viewRate = null;
    viewMoreApp.setOnClickListener(null);
    viewMoreApp = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
  }
}
