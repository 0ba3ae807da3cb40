/*
 * Robolectric tests of the home pager, where each saved place has a page with its current weather,
 * graphs, hourly and daily strips and radar, beside an add-location page. They drive the UI with
 * clicks, raw touch events and back presses, then check texts, visibility, the fragments placed in
 * the detail containers, started intents and addresses stored in the SDK. Every test starts the
 * app first, and each reads page(n) only after that.
 */
package com.studio.weather.forecast.ui.home;

import android.graphics.*;
import android.location.*;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.*;

import com.storevn.meteo.weather.R;
import com.studio.weather.forecast.AppTestBase;
import com.studio.weather.forecast.ui.daily.DailyFragment;
import com.studio.weather.forecast.ui.home.views.graphs.GraphsFragment;
import com.studio.weather.forecast.ui.hourly.HourlyFragment;
import com.studio.weather.forecast.ui.radar.RadarFragment;
import com.studio.weathersdk.WeatherSdk;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

public class HomeTest extends AppTestBase {
    @Test
    public void startShowsEachPlaceWithItsWeatherAndTheAddLocationPageLast() {
        startWithTwoPlaces();
        HomeFragment home = page(1);
        // The expected string holds every text on the page in order, each ending in '|'. Hourly
        // cells join time and temperature with a newline and step 4 hours, from 11:00 to 03:00.
        assertEquals("Hanoi|25°C|Clear|Humidity 60%|Precipitation 0.1 mm|Next hours|11:00\n25°C|15:00\n26°C|19:00\n27°C|"
                + "23:00\n28°C|03:00\n29°C|Temperature|Next days|12/12/26  Clear  22°C / 29°C|"
                + "12/13/26  Clear  23°C / 30°C|12/14/26  Clear  24°C / 31°C|More days ›|Wind 11.5 km/h|"
                + "Pressure 1012.0 mbar|", texts(home.getView()));
        // getCreatedFromResId gives the resource the drawable was made from, so this checks that
        // the clear-day background was chosen.
        assertEquals(R.drawable.bg_clear_day, shadowOf(home.ivBackground.getDrawable()).getCreatedFromResId());
        assertTrue(!home.ivLeft.isShown() && home.frRadar.isShown());
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(2);
        // The page switch settles before page(0) is read, because the expected texts belong to the
        // add-location page.
        settle();
        assertEquals("Add location|+ Add new locations|Ad|", texts(page(0).getView()));
    }

    @Test
    public void failedFetchShowsTheErrorAndPullToRefreshRecovers() {
        // The API path is pointed at a place with no forecasts, so the first load fails and the
        // page opens in its error state.
        System.setProperty("weather.api.url", FORECASTS + "/missing");
        startWithTwoPlaces();
        HomeFragment home = page(1);
        assertTrue(home.errorView.isShown() && !home.loadingIndicatorView.isShown());
        // The URL is restored before the pull, so the refresh fetches real forecasts.
        System.setProperty("weather.api.url", FORECASTS);
        // A down at y 10, a move to y 300 and an up there make a 290-pixel downward pull, with
        // event times of 0, 10 and 20 ms.
        home.swipeRefreshLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        home.swipeRefreshLayout.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, 300, 0));
        home.swipeRefreshLayout.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 10, 300, 0));
        // Robolectric draws no frames: the spinner's animation, which refreshes as it ends, is drawn here.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        // Three passes, each followed by settle, give the animation time to end. View's
        // package-private draw(Canvas, ViewGroup, long) is called by reflection on child 1 so that
        // each pass advances it like a real frame.
        for (int frame = 0; frame < 3; frame++, settle()) {
            ReflectionHelpers.callInstanceMethod(View.class, home.swipeRefreshLayout.getChildAt(1), "draw", from(Canvas.class, canvas),
                    from(ViewGroup.class, home.swipeRefreshLayout), from(long.class, SystemClock.uptimeMillis()));
        }
        // The error view is gone, the data is shown and the spinner has stopped, which proves the
        // refresh both fetched and ended.
        assertTrue(!home.errorView.isShown() && home.containerWeatherData.isShown() && !home.swipeRefreshLayout.isRefreshing());
    }

    @Test
    public void graphArrowsMoveBetweenTheSixGraphs() {
        startWithTwoPlaces();
        HomeFragment home = page(1);
        // One right tap moves from the first graph to the rain-chance graph, and one left tap goes
        // back to the first graph, where the left arrow hides.
        click(home.ivRight);
        assertEquals("Chance of rain (%)", home.tvTitleOfGraph.getText().toString());
        click(home.ivLeft);
        assertFalse(home.ivLeft.isShown());
        // Five more right taps from the first graph reach the sixth and last graph, pressure,
        // where the right arrow hides.
        for (int i = 0; i < 5; i++) {
            click(home.ivRight);
        }
        assertEquals("Pressure", home.tvTitleOfGraph.getText().toString());
        assertFalse(home.ivRight.isShown());
    }

    @Test
    public void detailScreensOpenOverThePageAndBackClosesThem() {
        startWithTwoPlaces();
        HomeFragment home = page(1);
        ViewGroup daily = (ViewGroup) home.frDailyWeather.getChildAt(0);
        // Each row pairs a view to tap with the fragment class it must put in fr_fragment_detail:
        // the graphs row, the hourly strip, the daily list's last child, the radar frame's second
        // child, and one day row that opens the hourly screen.
        Object[][] taps = {{home.getView().findViewById(R.id.ll_detail_graphs), GraphsFragment.class},
                {home.frHourlyWeather.getChildAt(0), HourlyFragment.class},
                {daily.getChildAt(daily.getChildCount() - 1), DailyFragment.class},
                {((ViewGroup) home.frRadar.getChildAt(0)).getChildAt(1), RadarFragment.class},
                {daily.getChildAt(1), HourlyFragment.class}};
        // Ends up holding the texts of the last detail, the hourly screen opened from the first
        // day row.
        String shown = "";
        for (Object[] tap : taps) {
            click((View) tap[0]);
            assertEquals(tap[1], home.getChildFragmentManager().findFragmentById(R.id.fr_fragment_detail).getClass());
            shown = texts(home.getChildFragmentManager().findFragmentById(R.id.fr_fragment_detail).getView());
            // Back must empty the container before the next tap, or the next class check would
            // find the old fragment.
            activity.onBackPressed();
            settle();
            assertNull(home.getChildFragmentManager().findFragmentById(R.id.fr_fragment_detail));
        }
        // Splitting on that date gives 5 parts only if it appears exactly 4 times in the hourly
        // screen opened from the day; shown doubles as the failure message.
        assertEquals(shown, 5, shown.split("\\|12/12/26 ").length);
    }

    @Test
    public void headerOpensThePlacesListTheMenuTheSearchAndDetectsTheCurrentPlace() {
        // DataManager sorts addresses saved with this flag ahead of the others.
        savePlace("Here", 1, 1, true);
        startWithTwoPlaces();
        click(page(1).tvAddressName);
        // Picking item 1 in the places dialog must move the pager to item 1.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.view_pager)).getCurrentItem());
        click(page(2).ivNavMenu);
        assertTrue(activity.findViewById(R.id.fr_nav_menu).isShown());
        click(page(2).ivAddOrDetectLocation);
        assertTrue(nextStarted().contains("SearchActivity"));
        // Only the longitude is set; the detect tap must store it on address 1.
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLongitude(105.85);
        ShadowLocationManager locations = shadowOf(activity.getSystemService(LocationManager.class));
        locations.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, location);
        click(page(1).ivAddOrDetectLocation);
        assertEquals(105.85, WeatherSdk.getInstance().getDataManager().getAddress(1).getLongitude(), 0);
        // With location turned off, the same button opens the system location settings instead.
        locations.setLocationEnabled(false);
        click(page(1).ivAddOrDetectLocation);
        assertTrue(nextStarted().contains(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void tabletSwapsTheHeaderButtonsAndShowsDetailsInTheirPane() {
        // Location is off before start. On sw600dp the detect button opens the nav menu, the menu
        // button opens location settings, and details go to the activity's fr_detail pane.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).setLocationEnabled(false);
        startWithTwoPlaces();
        click(page(1).ivAddOrDetectLocation);
        assertTrue(activity.findViewById(R.id.fr_nav_menu).isShown());
        click(page(1).ivNavMenu);
        assertTrue(nextStarted().contains(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        click(page(1).getView().findViewById(R.id.ll_detail_graphs));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fr_detail) instanceof GraphsFragment);
    }
}
