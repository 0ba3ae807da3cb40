/*
 * Base class for Robolectric tests that drive MainActivity. Each test points the weather.api.url
 * property at a local forecasts folder, saves places, and starts the activity through its full
 * lifecycle. It then lets the main looper drain, and reads on-screen text or started intents.
 * After each test the activity is torn down if it was started.
 */
package com.studio.weather.forecast;

import android.content.Intent;
import android.os.Looper;
import android.view.*;
import android.widget.TextView;

import com.storevn.meteo.weather.R;
import com.studio.weather.forecast.ui.home.HomeFragment;
import com.studio.weather.forecast.ui.main.MainActivity;
import com.studio.weathersdk.WeatherSdk;
import com.studio.weathersdk.models.Address;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * A file: URL of the test forecasts folder, resolved against the working directory.
     */
    protected static final String FORECASTS = "file:" + new File("src/test/forecasts").getAbsolutePath();
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void pointAtForecasts() {
        System.setProperty("weather.api.url", FORECASTS);
    }

    @After
    public void stop() {
        if (controller != null) {
            // Runs only when a test started the activity, and winds it through pause, stop and
            // destroy.
            controller.pause().stop().destroy();
        }
    }

    protected static void savePlace(String name, double latitude, double longitude, boolean current) {
        WeatherSdk.getInstance().getDataManager().saveAddress(new Address(null, name, latitude, longitude, current));
    }

    /**
     * Saves two places before starting, so the pager holds three pages including the extra id-0
     * page.
     */
    protected void startWithTwoPlaces() {
        savePlace("Hanoi", 21.03, 105.85, false);
        savePlace("Paris", 48.85, 2.35, false);
        start();
    }

    protected void start() {
        // setup creates, starts and resumes the activity, so onResume has built the pager before
        // settle runs.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        settle();
    }

    protected static void settle() {
        // Fifteen rounds of a real 30 ms sleep followed by one second of looper time. Work on
        // other threads gets real time to post results, and the main looper then runs them along
        // with delayed tasks. In total that is about 0.45 s of real time and 15 s of looper time.
        for (int i = 0; i < 15; i++) {
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    protected static void click(View view) {
        view.performClick();
        settle();
    }

    protected HomeFragment page(long addressId) {
        // Builds the tag FragmentPagerAdapter gives a page: the pager id and the item id, which
        // MainActivity sets to the address id.
        return (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + addressId);
    }

    /**
     * Walks the tree depth first and joins the text of every shown TextView, each followed by "|".
     * For example, a shown "Hanoi" and "21°" give "Hanoi|21°|". Hidden views add nothing, and
     * views that are neither text nor groups add an empty string.
     */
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

    protected String nextStarted() {
        // Each call consumes one recorded start. It returns the intent as a URI string, or an
        // empty string when none is left.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? "" : next.toUri(0);
    }
}
