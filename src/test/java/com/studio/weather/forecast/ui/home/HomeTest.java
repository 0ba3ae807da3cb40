package com.studio.weather.forecast.ui.home;

import android.location.*;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.view.*;
import android.widget.TextView;

import com.storevn.meteo.weather.R;
import com.studio.weather.forecast.AppTestBase;
import com.studio.weather.forecast.ui.daily.DailyFragment;
import com.studio.weather.forecast.ui.home.views.RadarView;
import com.studio.weather.forecast.ui.home.views.graphs.GraphsFragment;
import com.studio.weather.forecast.ui.hourly.HourlyFragment;
import com.studio.weather.forecast.ui.radar.RadarFragment;
import com.studio.weather.forecast.ui.search.SearchActivity;
import com.studio.weathersdk.WeatherSdk;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.*;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends AppTestBase {
    public static String texts(View view) {
        if (view instanceof TextView text) {
            return view.isShown() ? text.getText() + "|" : "";
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup group && i < group.getChildCount(); i++) {
            all.append(texts(group.getChildAt(i)));
        }
        return all.toString();
    }

    private View detail(HomeFragment home) {
        return home.getChildFragmentManager().findFragmentById(R.id.fr_fragment_detail).getView();
    }

    @Test
    public void startShowsEachPlaceWithItsWeatherAndTheAddLocationPageLast() {
        startWithTwoPlaces();
        HomeFragment home = page(1);
        assertEquals("Hanoi|25°C|Clear|Humidity 60%|Precipitation 0.1 mm|Next hours|11:00\n25°C|14:00\n26°C|17:00\n27°C|"
                + "20:00\n28°C|23:00\n29°C|02:00\n30°C|Temperature|Next days|12/12/26  Clear  22°C / 29°C|"
                + "12/13/26  Clear  23°C / 30°C|12/14/26  Clear  24°C / 31°C|More days ›|Wind 11.5 km/h|"
                + "Pressure 1012.0 mbar|", texts(home.getView()));
        assertEquals(R.drawable.bg_clear_day, shadowOf(home.ivBackground.getDrawable()).getCreatedFromResId());
        assertEquals(View.INVISIBLE, home.ivLeft.getVisibility());
        assertTrue(home.frRadar.getChildAt(0) instanceof RadarView);
        ViewPager pager = activity.findViewById(R.id.view_pager);
        pager.setCurrentItem(2);
        settle();
        assertEquals("Add location|+ Add new locations|Ad|", texts(page(0).getView()));
    }

    @Test
    public void failedFetchShowsTheErrorAndPullToRefreshRecovers() {
        System.setProperty("weather.api.url", FORECASTS + "/missing");
        savePlace("Hanoi", 21.03, 105.85, false);
        start();
        HomeFragment home = page(1);
        assertEquals(View.VISIBLE, home.errorView.getVisibility());
        assertFalse(home.loadingIndicatorView.isShown());

        System.setProperty("weather.api.url", FORECASTS);
        home.swipeRefreshLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        home.swipeRefreshLayout.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, 300, 0));
        settle();
        assertFalse(home.errorView.isShown());
        assertTrue(home.containerWeatherData.isShown());
        assertFalse(home.swipeRefreshLayout.b());
    }

    @Test
    public void graphArrowsMoveBetweenTheSixGraphs() {
        startWithTwoPlaces();
        HomeFragment home = page(1);
        click(home.ivRight);
        assertEquals("Chance of rain (%)", home.tvTitleOfGraph.getText().toString());
        assertEquals(View.VISIBLE, home.ivLeft.getVisibility());
        click(home.ivLeft);
        assertEquals("Temperature", home.tvTitleOfGraph.getText().toString());
        assertEquals(View.INVISIBLE, home.ivLeft.getVisibility());
        for (int i = 0; i < 5; i++) {
            click(home.ivRight);
        }
        assertEquals("Pressure", home.tvTitleOfGraph.getText().toString());
        assertEquals(View.INVISIBLE, home.ivRight.getVisibility());
    }

    @Test
    public void detailScreensOpenOverThePageAndBackClosesThem() {
        startWithTwoPlaces();
        HomeFragment home = page(1);
        ViewGroup daily = (ViewGroup) home.frDailyWeather.getChildAt(0);
        Object[][] taps = {{home.getView().findViewById(R.id.ll_detail_graphs), GraphsFragment.class},
                {home.frHourlyWeather.getChildAt(0), HourlyFragment.class},
                {daily.getChildAt(daily.getChildCount() - 1), DailyFragment.class},
                {((ViewGroup) home.frRadar.getChildAt(0)).getChildAt(1), RadarFragment.class}};
        for (Object[] tap : taps) {
            click((View) tap[0]);
            assertEquals(tap[1], home.getChildFragmentManager().findFragmentById(R.id.fr_fragment_detail).getClass());
            activity.onBackPressed();
            settle();
            assertNull(home.getChildFragmentManager().findFragmentById(R.id.fr_fragment_detail));
        }
        click(daily.getChildAt(1));
        assertEquals("Hanoi|Next hours|12/12/26 11:00  25°C  0%  10.8 km/h|12/12/26 14:00  26°C  10%  14.4 km/h|"
                + "12/12/26 17:00  27°C  20%  18.0 km/h|12/12/26 20:00  28°C  30%  21.6 km/h|"
                + "12/12/26 23:00  29°C  40%  25.2 km/h|", texts(detail(home)));
    }

    @Test
    public void headerOpensThePlacesListTheMenuAndTheSearch() {
        startWithTwoPlaces();
        HomeFragment home = page(1);
        click(home.tvAddressName);
        ShadowAlertDialog places = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Add location", places.getItems()[2]);
        places.clickOnItem(1);
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.view_pager)).getCurrentItem());
        click(home.ivNavMenu);
        assertTrue(activity.findViewById(R.id.fr_nav_menu).isShown());
        click(home.ivAddOrDetectLocation);
        assertEquals(SearchActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void currentPlaceDetectsTheLocationAgainOrOpensLocationSettings() {
        savePlace("Here", 1, 1, true);
        start();
        ShadowLocationManager locations = shadowOf(activity.getSystemService(LocationManager.class));
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(21.03);
        location.setLongitude(105.85);
        locations.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, location);
        click(page(1).ivAddOrDetectLocation);
        assertEquals(105.85, WeatherSdk.getInstance().getDataManager().getAddress(1).getLongitude(), 0);
        assertTrue(texts(page(1).frDetailWeather).startsWith("25°C|"));

        locations.setLocationEnabled(false);
        click(page(1).ivAddOrDetectLocation);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, nextStarted().getAction());
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void tabletSwapsTheHeaderButtonsAndShowsDetailsInTheirPane() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).setLocationEnabled(false);
        startWithTwoPlaces();
        HomeFragment home = page(1);
        click(home.ivAddOrDetectLocation);
        assertTrue(activity.findViewById(R.id.fr_nav_menu).isShown());
        click(home.ivNavMenu);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, nextStarted().getAction());
        click(home.getView().findViewById(R.id.ll_detail_graphs));
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.fr_detail) instanceof GraphsFragment);
    }
}
