/*
 * Hosts one saved location's weather screen and fills its sections in stages as the presenter
 * supplies data. The lifecycle reads the address id, then binds views, attaches a HomePresenter
 * and shows only the loader. The presenter then calls showAddress through HomeView. showAddress
 * does one of three things: it shows an add-location page with an ad, it asks the presenter to
 * fetch missing weather, or it schedules loadWeather. loadWeather fills each sub view on a
 * staggered Handler timer, and each section is faded in from zero alpha once filled. The open
 * methods send detail screens to MainActivity on tablets, or to a child fragment container on
 * phones.
 */
package com.studio.weather.forecast.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.FragmentUtils;
import com.logging.Logger;
import com.storevn.meteo.weather.R;
import com.studio.weather.forecast.AppConfig;
import com.studio.weather.forecast.utils.ImageLoader;
import com.studio.weather.forecast.utils.WeatherIconUtils;
import com.studio.weather.forecast.utils.ads.AdType;
import com.studio.weather.forecast.utils.ads.AdsHelper;
import com.studio.weather.forecast.ui.base.BaseFragment;
import com.studio.weather.forecast.ui.custom.WrapContentHeightViewPager;
import com.studio.weather.forecast.ui.daily.DailyFragment;
import com.studio.weather.forecast.ui.home.views.DailySubview;
import com.studio.weather.forecast.ui.home.views.DetailsSubView;
import com.studio.weather.forecast.ui.home.views.HourlySubView;
import com.studio.weather.forecast.ui.home.views.RadarView;
import com.studio.weather.forecast.ui.home.views.WindPressureSubView;
import com.studio.weather.forecast.ui.home.views.adapters.GraphsPagerAdapter;
import com.studio.weather.forecast.ui.home.views.graphs.GraphsFragment;
import com.studio.weather.forecast.ui.hourly.HourlyFragment;
import com.studio.weather.forecast.ui.main.MainActivity;
import com.studio.weather.forecast.ui.radar.RadarFragment;
import com.studio.weather.forecast.ui.search.SearchActivity;
import com.studio.weathersdk.WeatherSdk;
import com.studio.weathersdk.models.Address;
import com.studio.weathersdk.models.weather.DataDay;
import com.studio.weathersdk.models.weather.WeatherEntity;
import com.wang.avi.AVLoadingIndicatorView;

public class HomeFragment extends BaseFragment implements HomeView {
    @BindView(R.id.fr_detail_weather)
    FrameLayout frDetailWeather;
    @BindView(R.id.fr_hourly_weather)
    FrameLayout frHourlyWeather;
    @BindView(R.id.fr_daily_weather)
    FrameLayout frDailyWeather;
    @BindView(R.id.fr_radar)
    FrameLayout frRadar;
    @BindView(R.id.fr_wind_pressure_weather)
    FrameLayout frWindPressureWeather;
    @BindView(R.id.fr_medium_ads)
    FrameLayout frMediumAds;
    @BindView(R.id.container_weather_data)
    NestedScrollView containerWeatherData;
    @BindView(R.id.loading_icon)
    AVLoadingIndicatorView loadingIndicatorView;
    @BindView(R.id.iv_background)
    ImageView ivBackground;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_address_name)
    TextView tvAddressName;
    @BindView(R.id.iv_add_or_detect_location)
    AppCompatImageView ivAddOrDetectLocation;
    @BindView(R.id.iv_nav_menu)
    ImageView ivNavMenu;
    @BindView(R.id.ll_graph_view)
    View llGraphView;
    @BindView(R.id.ll_add_location_page)
    LinearLayout llAddLocationPage;
    @BindView(R.id.tv_add_new_locations)
    TextView tvAddNewLocations;
    @BindView(R.id.rl_error)
    View errorView;
    @BindView(R.id.tv_error)
    TextView tvError;
    @BindView(R.id.iv_error)
    ImageView ivError;
    @BindView(R.id.tv_title_of_graph)
    TextView tvTitleOfGraph;
    @BindView(R.id.viewPager_graphs)
    WrapContentHeightViewPager viewPagerGraphs;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    /**
     * Set from outside through setPosition and only read by the debug log in onDestroyView.
     */
    private int position = -1;

    private HomePresenter presenter;
    private Address address;
    private Unbinder unbinder;
    private Context context;
    private GraphsPagerAdapter graphsAdapter;
    private Long addressId;
    /**
     * Base wait in milliseconds before the weather sections are filled. The field is static, so
     * once any instance on a tablet raises it to 1000, every later instance in the process also
     * uses 1000.
     */
    private static long delay = 300;

    public void setPosition(int position) {
        this.position = position;
    }

    private DetailsSubView detailsView;
    private HourlySubView hourlyView;
    private DailySubview dailyView;
    private WindPressureSubView windPressureView;
    private RadarView radarView;

    /**
     * An id of 0 is left out of the bundle. onCreate also defaults to 0L, so both paths end with
     * addressId equal to 0.
     */
    public static HomeFragment newInstance(long addressId) {
        Bundle bundle = new Bundle();
        if (addressId != 0) {
            bundle.putLong("ADDRESS_ID", addressId);
        }
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The context is cached here and used later by the sub views, ImageLoader and the
        // presenter, which are all created after this call.
        context = getContext();

        addressId = 0L;
        if (getArguments() != null && getArguments().containsKey("ADDRESS_ID")) {
            addressId = getArguments().getLong("ADDRESS_ID");
        }
        // Tablets get a longer wait before filling the sections, for example 1000 ms instead of
        // 300 ms.
        if (AppConfig.isTablet) {
            delay = 1000;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The presenter is made per view, not per fragment, because onDestroyView detaches it and
        // the next onCreateView creates a new one with the same addressId.
        presenter = new HomePresenter(context, addressId);
        presenter.attachView(this);

        // Everything but the loader starts hidden. showAddress or showError decides what becomes
        // visible.
        llGraphView.setVisibility(View.GONE);
        containerWeatherData.setVisibility(View.GONE);
        ivAddOrDetectLocation.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        loadingIndicatorView.show();
        // On tablets the two header buttons swap roles. The add/detect button shows the menu icon,
        // and the nav-menu button shows the location icon. That location icon is only visible
        // while location services are off. INVISIBLE still keeps its space in the layout.
        if (AppConfig.isTablet) {
            ivAddOrDetectLocation.setImageResource(R.drawable.ic_menu);
            ivNavMenu.setImageResource(R.drawable.ic_location_home);
            ivAddOrDetectLocation.setVisibility(View.VISIBLE);
            if (WeatherSdk.getInstance().getLocationManager().isLocationEnabled()) {
                ivNavMenu.setVisibility(View.INVISIBLE);
            } else {
                ivNavMenu.setVisibility(View.VISIBLE);
            }
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A pull-to-refresh reloads the current address through the presenter.
        swipeRefreshLayout.setOnRefreshListener(this::onRefresh);
    }

    /**
     * Does nothing until showAddress has stored an address.
     */
    private void onRefresh() {
        if (address != null) {
            presenter.loadWeatherData(address);
        }
    }

    /**
     * Shows the full-screen loader in place of the content and error views. It also stops the
     * swipe spinner so that only one progress indicator shows at a time.
     */
    private void showLoading() {
        containerWeatherData.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        loadingIndicatorView.show();

        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }


    @Override
    public void onPause() {
        super.onPause();

        // Stops the spinner on pause so it is not still showing when the fragment comes back.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showError(String message) {
        // Stops the refresh spinner and the loader, and swaps the content for the error view. The
        // message argument is not shown anywhere.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }

        loadingIndicatorView.hide();
        containerWeatherData.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showAddress(Address address) {
        // Null input is ignored, and the address shown before is kept.
        if (address == null) {
            return;
        }
        // True when there was no address before or the id has changed. For example, going from id
        // 3 to id 3 is false, so the sections stay visible. Going from 3 to 7 hides them and
        // scrolls back to the top.
        boolean isFirstSet = this.address == null || !this.address.getId().equals(address.getId());
        this.address = address;
        // On phones the button reflects the address type: the location icon for the current
        // address, and the add icon for a saved one.
        if (!AppConfig.isTablet) {
            if (this.address.isCurrentAddress()) {
                ivAddOrDetectLocation.setImageResource(R.drawable.ic_location_white);
            } else {
                ivAddOrDetectLocation.setImageResource(R.drawable.ic_add_white_24dp);
            }
        }

        // An ads address shows no weather. The swipe layout is replaced by the add-location page,
        // a fixed background loads, a medium ad is placed, and the method returns before any data
        // load.
        if (this.address.isAds()) {
            swipeRefreshLayout.setVisibility(View.GONE);
            llAddLocationPage.setVisibility(View.VISIBLE);
            loadingIndicatorView.hide();
            tvAddressName.setText(getString(R.string.lbl_add_location));

            ImageLoader.loadImage(context, R.drawable.bg_cloudy_day, R.drawable.bg_dark_widget, ivBackground);

            AdsHelper.addAdView(frMediumAds, AdType.MEDIUM);
            return;
        }

        ivAddOrDetectLocation.setVisibility(View.VISIBLE);

        Logger.debug("isFirstSet: " + isFirstSet);
        // The sections are set INVISIBLE and to alpha 0 with zero-duration animations, so that
        // each fadeIn can later animate them back to alpha 1.
        if (isFirstSet) {
            new Handler().post(this::showLoadingIndicator);
            frDetailWeather.setVisibility(View.INVISIBLE);
            frHourlyWeather.setVisibility(View.INVISIBLE);
            frDailyWeather.setVisibility(View.INVISIBLE);
            frWindPressureWeather.setVisibility(View.INVISIBLE);
            llGraphView.setVisibility(View.INVISIBLE);
            ViewCompat.animate(frDetailWeather).alpha(0f).setDuration(0).start();
            ViewCompat.animate(frHourlyWeather).alpha(0f).setDuration(0).start();
            ViewCompat.animate(frDailyWeather).alpha(0f).setDuration(0).start();
            ViewCompat.animate(frWindPressureWeather).alpha(0f).setDuration(0).start();
            ViewCompat.animate(llGraphView).alpha(0f).setDuration(0).start();
            // Scrolls back to the top so a new location opens at its header.
            containerWeatherData.scrollTo(0, 0);
        }

        tvAddressName.setText(this.address.getAddressName());
        tvAddressName.setSelected(true);
        Logger.debug(this.address.getAddressName());
        // Without current conditions there is nothing to render. The loader is shown and the
        // presenter is asked to fetch weather for this address.
        if (address.getWeatherEntity() == null || address.getWeatherEntity().getCurrently() == null) {
            showLoading();
            presenter.loadWeatherData(this.address);
            return;
        }
        // Weather is present, so the content container becomes visible even though its sections
        // are still at alpha 0 until their fade-ins run.
        errorView.setVisibility(View.GONE);
        containerWeatherData.setVisibility(View.VISIBLE);
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        updateBackground();

        // On a phone the delay is 300 ms. loadWeather then waits 300 ms more for details (600 ms
        // in total), 325 ms for hourly, daily, wind and graphs (625 ms), and 525 ms for radar (825
        // ms). Each section fades in 100 ms after it is filled.
        new Handler().postDelayed(() -> loadData(address),
                delay);
    }

    /**
     * The null check covers a post that runs after unbinding, since ButterKnife's unbind sets
     * bound fields to null.
     */
    private void showLoadingIndicator() {
        if (loadingIndicatorView != null) {
            loadingIndicatorView.setVisibility(View.VISIBLE);
            loadingIndicatorView.show();
        }
    }

    private void loadData(Address address) {
        loadWeather(address);
    }

    private void loadWeather(Address address) {
        // Returns early if the views were unbound before this delayed call ran.
        if (frDetailWeather == null) {
            return;
        }
        // The sub views are filled one after another
        new Handler().postDelayed(() -> loadDetails(address),
                delay);
        // Hourly, daily, wind/pressure and graphs share the same delay of delay + 25, so their
        // order depends on the order they were posted here.
        new Handler().postDelayed(() -> loadHourly(address),
                delay + 25);
        new Handler().postDelayed(() -> loadDaily(address),
                delay + 25);
        new Handler().postDelayed(() -> loadWindPressure(address),
                delay + 25);
        new Handler().postDelayed(this::loadGraphs,
                delay + 25);

        // On tablets the radar section is removed, and only phones load it, 500 ms after the other
        // sections.
        if (AppConfig.isTablet) {
            frRadar.setVisibility(View.GONE);
        } else {
            new Handler().postDelayed(() -> loadRadar(address),
                    delay + 525);
        }

    }

    private void loadDetails(Address address) {
        if (frDetailWeather == null) {
            return;
        }
        // The sub view is created and added to its container once per view lifetime. Later calls
        // reuse it and only refill its data.
        if (detailsView == null) {
            detailsView = new DetailsSubView(context);
            detailsView.setDataForViews(address);
            frDetailWeather.addView(detailsView);
        } else {
            detailsView.setDataForViews(address);
        }

        // The fade-in waits 100 ms after the data is set. Hiding the loader is posted right away,
        // so the loader goes away when the details, the first section, are filled.
        new Handler().postDelayed(this::showDetails, 100);
        new Handler().post(this::hideLoadingIndicator);
    }

    private void showDetails() {
        fadeIn(frDetailWeather);
    }

    private void hideLoadingIndicator() {
        if (loadingIndicatorView != null) {
            loadingIndicatorView.hide();
        }
    }

    private void loadHourly(Address address) {
        if (frHourlyWeather == null) {
            return;
        }
        if (hourlyView == null) {
            hourlyView = new HourlySubView(context, this);
            hourlyView.setDataForViews(address);
            frHourlyWeather.addView(hourlyView);
        } else {
            hourlyView.setDataForViews(address);
        }

        new Handler().postDelayed(this::showHourly, 100);
    }

    private void showHourly() {
        fadeIn(frHourlyWeather);
    }

    private void loadDaily(Address address) {
        if (frDailyWeather == null) {
            return;
        }
        if (dailyView == null) {
            dailyView = new DailySubview(context, this, this);
            dailyView.setDataForViews(address);
            frDailyWeather.addView(dailyView);
        } else {
            dailyView.setDataForViews(address);
        }

        new Handler().postDelayed(this::showDaily, 100);
    }

    private void showDaily() {
        fadeIn(frDailyWeather);
    }

    private void loadWindPressure(Address address) {
        if (frWindPressureWeather == null) {
            return;
        }
        if (windPressureView == null) {
            windPressureView = new WindPressureSubView(context);
            windPressureView.setDataForViews(address);
            frWindPressureWeather.addView(windPressureView);
        } else {
            windPressureView.setDataForViews(address);
        }

        new Handler().postDelayed(this::showWindPressure, 100);
    }

    private void showWindPressure() {
        fadeIn(frWindPressureWeather);
    }

    private void loadGraphs() {
        if (llGraphView == null) {
            return;
        }
        setupGraphs();
        updateGraphArrows(viewPagerGraphs.getCurrentItem());
        new Handler().postDelayed(this::showGraphs, 100);
    }

    private void showGraphs() {
        fadeIn(llGraphView);
    }

    private void loadRadar(Address address) {
        // Also returns when the stored address has been cleared. The location itself comes from
        // the address captured when the call was scheduled.
        if (frRadar == null || this.address == null) {
            return;
        }
        if (radarView == null) {
            radarView = new RadarView(context);
            radarView.setListener(this);
            // The fragment becomes the radar's listener, so a tap on the radar can reach
            // openRadar.
            radarView.setLocation(address.getLatitude(), address.getLongitude());
            frRadar.addView(radarView);
        } else {
            radarView.setLocation(address.getLatitude(), address.getLongitude());
        }

        new Handler().postDelayed(this::showRadar, 100);
    }

    private void showRadar() {
        fadeIn(frRadar);
    }

    /**
     * Makes the view visible and animates its alpha from its current value, usually 0 after
     * showAddress, to 1 over 200 ms.
     */
    private void fadeIn(View view) {
        if (view == null) {
            return;
        }
        view.setVisibility(View.VISIBLE);
        ViewCompat.animate(view).alpha(1f).setDuration(200).start();
    }

    private void setupGraphs() {
        if (address == null || llGraphView == null) {
            return;
        }
        // The graph block is shown only when the address has weather data, although the pager and
        // adapter are still rebuilt in either case.
        if (address.getWeatherEntity() != null) {
            llGraphView.setVisibility(View.VISIBLE);
        } else {
            llGraphView.setVisibility(View.GONE);
        }
        // A new adapter is built on each call from the presenter's current graph data, so the
        // pages reflect the latest weather.
        graphsAdapter = new GraphsPagerAdapter(getChildFragmentManager(), presenter.getGraphsData(), context);
        viewPagerGraphs.setVisibility(View.VISIBLE);
        viewPagerGraphs.setAdapter(graphsAdapter);
        // When a page is selected, the graph title is updated and the side arrows are shown or
        // hidden for that index.
        viewPagerGraphs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tvTitleOfGraph.setText(graphsAdapter.getPageTitle(position));
                updateGraphArrows(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Sets the title for page 0. loadGraphs then updates the arrows for whatever the current
        // item is.
        tvTitleOfGraph.setText(graphsAdapter.getPageTitle(0));
    }

    /**
     * Both arrows are shown first, and then the one at an edge is hidden. The left arrow is hidden
     * at position 0. The right arrow is hidden only when the position equals 5.
     */
    private void updateGraphArrows(int position) {
        ivLeft.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.VISIBLE);
        if (position == 0) {
            ivLeft.setVisibility(View.INVISIBLE);
        } else if (position == 5) {
            ivRight.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void openRadar() {
        if (address == null) {
            return;
        }
        // Tablets show the detail screen in MainActivity's detail area. Phones add it to
        // fr_fragment_detail in this fragment's child manager, with fade in and fade out
        // animations.
        if (AppConfig.isTablet) {
            ((MainActivity) getContext()).addDetailFragment(RadarFragment.newInstance(address.getId()));
        } else {
            FragmentUtils.add(getChildFragmentManager(), RadarFragment.newInstance(address.getId()),
                    R.id.fr_fragment_detail,
                    true,
                    R.anim.fade_in,
                    R.anim.fade_out);
        }
    }

    @Override
    public void openHourlyForDay(DataDay dataDay) {
        // A null day is ignored. The address id and the day's time are passed so the hourly screen
        // opens on that day.
        if (dataDay == null) {
            return;
        }
        if (AppConfig.isTablet) {
            ((MainActivity) getContext()).addDetailFragment(HourlyFragment.newInstanceForDay(address.getId(), dataDay.getTime()));
        } else {
            FragmentUtils.add(getChildFragmentManager(), HourlyFragment.newInstanceForDay(address.getId(), dataDay.getTime()),
                    R.id.fr_fragment_detail,
                    true,
                    R.anim.fade_in,
                    R.anim.fade_out);
        }
    }

    @Override
    public void openDaily() {
        if (address == null) {
            return;
        }
        if (AppConfig.isTablet) {
            ((MainActivity) getContext()).addDetailFragment(DailyFragment.newInstance(address.getId()));
        } else {
            FragmentUtils.add(getChildFragmentManager(), DailyFragment.newInstance(address.getId()),
                    R.id.fr_fragment_detail,
                    true,
                    R.anim.fade_in,
                    R.anim.fade_out);
        }
    }

    @Override
    public void openHourly() {
        if (address == null) {
            return;
        }
        if (AppConfig.isTablet) {
            ((MainActivity) getContext()).addDetailFragment(HourlyFragment.newInstance(address.getId()));
        } else {
            FragmentUtils.add(getChildFragmentManager(), HourlyFragment.newInstance(address.getId()),
                    R.id.fr_fragment_detail,
                    true,
                    R.anim.fade_in,
                    R.anim.fade_out);
        }
    }

    /**
     * Returns without change when there is no address or no current conditions.
     */
    private void updateBackground() {
        if (address == null) {
            return;
        }
        WeatherEntity weatherEntity = address.getWeatherEntity();
        if (weatherEntity == null || weatherEntity.getCurrently() == null) {
            return;
        }
        // The background is chosen from the current weather icon together with the day or night
        // state of the entity. bg_dark_widget is passed as the second resource, as in the ads
        // branch.
        ImageLoader.loadImage(context, WeatherIconUtils.getBackgroundResId(weatherEntity.getCurrently().getIcon(), WeatherIconUtils.getDayNightState(weatherEntity)), R.drawable.bg_dark_widget, ivBackground);

    }


    /**
     * Opens the full graphs screen for the current address, routed the same way as the other
     * detail screens.
     */
    @OnClick(R.id.ll_detail_graphs)
    void onGraphsDetail() {
        if (address == null) {
            return;
        }
        if (AppConfig.isTablet) {
            ((MainActivity) getContext()).addDetailFragment(GraphsFragment.newInstance(address.getId()));
        } else {
            FragmentUtils.add(getChildFragmentManager(), GraphsFragment.newInstance(address.getId()),
                    R.id.fr_fragment_detail,
                    true,
                    R.anim.fade_in,
                    R.anim.fade_out);
        }
    }


    @OnClick(R.id.iv_left)
    public void onClickPreviousGraph() {
        // Moves back one page unless the pager is already on the first page.
        if (viewPagerGraphs.getCurrentItem() > 0) {
            viewPagerGraphs.setCurrentItem(viewPagerGraphs.getCurrentItem() - 1);
        }
    }

    @OnClick(R.id.iv_right)
    public void onClickNextGraph() {
        // Moves forward while the current index is below the adapter's page count.
        if (viewPagerGraphs.getCurrentItem() < graphsAdapter.getCount()) {
            viewPagerGraphs.setCurrentItem(viewPagerGraphs.getCurrentItem() + 1);
        }
    }

    @OnClick(R.id.tv_address_name)
    void onAddressClicked() {
        // Forwards the tap only when the host activity is a MainActivity.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).onAddressNameClicked();
        }
    }

    @OnClick(R.id.iv_nav_menu)
    void onMenuClicked() {
        if (presenter != null) {
            presenter.onNavMenuClicked();
        }
    }

    @OnClick(R.id.iv_add_or_detect_location)
    void onAddOrDetectLocation() {
        // On tablets this button shows the menu icon, so the tap opens MainActivity's menu, and
        // the presenter is not called.
        if (AppConfig.isTablet) {
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).onMenuButtonClicked();
            }
            return;
        }
        if (presenter != null) {
            presenter.onAddOrDetectLocationClicked();
        }
    }

    @OnClick(R.id.tv_add_new_locations)
    public void onAddNewLocation() {
        // Opens the search screen, where a new location can be added.
        startActivity(new Intent(context, SearchActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter is told about each resume.
        presenter.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logger.debug("position: " + position);
        // The presenter is detached and the views are unbound before the references are cleared.
        // After this, delayed callbacks find null views and return early.
        presenter.detachView();
        unbinder.unbind();
        address = null;
        // The sub views belonged to the destroyed layout. Clearing them makes the next
        // onCreateView build new ones and add them to the new containers.
        detailsView = null;
        hourlyView = null;
        dailyView = null;
        windPressureView = null;
        radarView = null;
    }
}
