/*
 * Binds HomeFragment's view fields to the views of its layout and sends taps on seven views to the
 * fragment's handler methods. The constructor must run after the layout is inflated, because every
 * lookup is required and fails if an id is missing or has the wrong type. The binding keeps each
 * clickable view so unbind can detach its listener. unbind nulls all fields, so the fragment no
 * longer holds the views once they are gone.
 */
package com.studio.weather.forecast.ui.home;

import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.storevn.meteo.weather.R;
import com.studio.weather.forecast.ui.custom.WrapContentHeightViewPager;
import com.wang.avi.AVLoadingIndicatorView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * unbind clears this field, so a null target marks the binding as already released.
   */
  private HomeFragment target;
  /**
   * These are views with click handlers, kept only so unbind can remove their listeners.
   * ll_detail_graphs has a listener but no field on the fragment.
   */
  private View viewDetailGraphs;
  private View viewLeft;
  private View viewRight;
  private View viewAddressName;
  private View viewNavMenu;
  private View viewAddOrDetectLocation;
  private View viewAddNewLocations;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up the id and casts the view. It fails with the quoted field
    // name when the view is absent or of another type.
    target.frDetailWeather = Utils.findRequiredViewAsType(source, R.id.fr_detail_weather, "field 'frDetailWeather'", FrameLayout.class);
    target.frHourlyWeather = Utils.findRequiredViewAsType(source, R.id.fr_hourly_weather, "field 'frHourlyWeather'", FrameLayout.class);
    target.frDailyWeather = Utils.findRequiredViewAsType(source, R.id.fr_daily_weather, "field 'frDailyWeather'", FrameLayout.class);
    target.frRadar = Utils.findRequiredViewAsType(source, R.id.fr_radar, "field 'frRadar'", FrameLayout.class);
    target.frWindPressureWeather = Utils.findRequiredViewAsType(source, R.id.fr_wind_pressure_weather, "field 'frWindPressureWeather'", FrameLayout.class);
    target.frMediumAds = Utils.findRequiredViewAsType(source, R.id.fr_medium_ads, "field 'frMediumAds'", FrameLayout.class);
    target.containerWeatherData = Utils.findRequiredViewAsType(source, R.id.container_weather_data, "field 'containerWeatherData'", NestedScrollView.class);
    target.loadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.loading_icon, "field 'loadingIndicatorView'", AVLoadingIndicatorView.class);
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", ImageView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // A view that is both a field and a click target is found once and then cast, and the same
    // reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_address_name, "field 'tvAddressName' and method 'onAddressClicked'");
    target.tvAddressName = Utils.castView(view, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
    this.viewAddressName = view;
    // DebouncingOnClickListener ignores further clicks on any bound view until the main thread
    // runs a posted re-enable. So near-simultaneous taps call only one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddressClicked();
      }
    });
    // The location icon is bound as AppCompatImageView; a layout using a different ImageView
    // subclass would fail the cast.
    view = Utils.findRequiredView(source, R.id.iv_add_or_detect_location, "field 'ivAddOrDetectLocation' and method 'onAddOrDetectLocation'");
    target.ivAddOrDetectLocation = Utils.castView(view, R.id.iv_add_or_detect_location, "field 'ivAddOrDetectLocation'", AppCompatImageView.class);
    this.viewAddOrDetectLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddOrDetectLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_nav_menu, "field 'ivNavMenu' and method 'onMenuClicked'");
    target.ivNavMenu = Utils.castView(view, R.id.iv_nav_menu, "field 'ivNavMenu'", ImageView.class);
    this.viewNavMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMenuClicked();
      }
    });
    // llGraphView is bound as a plain View, so the layout may use any view type for it, while
    // llAddLocationPage must be a LinearLayout.
    target.llGraphView = Utils.findRequiredViewAsType(source, R.id.ll_graph_view, "field 'llGraphView'", View.class);
    target.llAddLocationPage = Utils.findRequiredViewAsType(source, R.id.ll_add_location_page, "field 'llAddLocationPage'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_new_locations, "field 'tvAddNewLocations' and method 'onAddNewLocation'");
    target.tvAddNewLocations = Utils.castView(view, R.id.tv_add_new_locations, "field 'tvAddNewLocations'", TextView.class);
    this.viewAddNewLocations = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddNewLocation();
      }
    });
    target.errorView = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'errorView'", View.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    target.ivError = Utils.findRequiredViewAsType(source, R.id.iv_error, "field 'ivError'", ImageView.class);
    target.tvTitleOfGraph = Utils.findRequiredViewAsType(source, R.id.tv_title_of_graph, "field 'tvTitleOfGraph'", TextView.class);
    // The graph pager must be this app's WrapContentHeightViewPager, or the cast fails.
    target.viewPagerGraphs = Utils.findRequiredViewAsType(source, R.id.viewPager_graphs, "field 'viewPagerGraphs'", WrapContentHeightViewPager.class);
    // The two arrow icons are both fields and click targets, wired the same way as the header
    // buttons.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClickPreviousGraph'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    this.viewLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPreviousGraph();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClickNextGraph'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    this.viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNextGraph();
      }
    });
    // This is only a click target: its description names just a method, and the view is kept
    // solely so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.ll_detail_graphs, "method 'onGraphsDetail'");
    this.viewDetailGraphs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGraphsDetail();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied into a local so the field can be nulled first; a second unbind then finds null and
    // throws.
    HomeFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    // Clearing these references lets the old view tree be freed while the fragment itself stays
    // alive.
    target.frDetailWeather = null;
    target.frHourlyWeather = null;
    target.frDailyWeather = null;
    target.frRadar = null;
    target.frWindPressureWeather = null;
    target.frMediumAds = null;
    target.containerWeatherData = null;
    target.loadingIndicatorView = null;
    target.ivBackground = null;
    target.swipeRefreshLayout = null;
    target.tvAddressName = null;
    target.ivAddOrDetectLocation = null;
    target.ivNavMenu = null;
    target.llGraphView = null;
    target.llAddLocationPage = null;
    target.tvAddNewLocations = null;
    target.errorView = null;
    target.tvError = null;
    target.ivError = null;
    target.tvTitleOfGraph = null;
    target.viewPagerGraphs = null;
    target.ivLeft = null;
    target.ivRight = null;

    // Removing the listeners stops the views calling into the fragment. This relies on the
    // constructor having set all seven views.
    this.viewDetailGraphs.setOnClickListener(null);
    this.viewDetailGraphs = null;
    this.viewLeft.setOnClickListener(null);
    this.viewLeft = null;
    this.viewRight.setOnClickListener(null);
    this.viewRight = null;
    this.viewAddressName.setOnClickListener(null);
    this.viewAddressName = null;
    this.viewNavMenu.setOnClickListener(null);
    this.viewNavMenu = null;
    this.viewAddOrDetectLocation.setOnClickListener(null);
    this.viewAddOrDetectLocation = null;
    this.viewAddNewLocations.setOnClickListener(null);
    this.viewAddNewLocations = null;
  }
}
