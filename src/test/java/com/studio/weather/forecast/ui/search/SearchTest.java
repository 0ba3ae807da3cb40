/*
 * Tests adding a place. The add-location page starts SearchActivity, which looks names up with its
 * Geocoder and warns when the field is empty or nothing is found. Picking a result saves the place
 * and finishes the activity, and the home pager then shows the place as a new page.
 */
package com.studio.weather.forecast.ui.search;

import android.location.Address;
import android.widget.*;

import com.storevn.meteo.weather.R;
import com.studio.weather.forecast.AppTestBase;
import com.studio.weathersdk.WeatherSdk;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.*;

import java.util.*;

import static org.junit.Assert.*;

public class SearchTest extends AppTestBase {
    @Test
    public void addLocationSearchesWithGeocoderAndThePickedPlaceBecomesAPage() {
        start();
        click(page(0).getView().findViewById(R.id.tv_add_new_locations));
        assertTrue(nextStarted().contains(SearchActivity.class.getName()));
        // Robolectric does not launch the started intent, so SearchActivity is set up separately.
        SearchActivity search = Robolectric.setupActivity(SearchActivity.class);
        EditText name = search.findViewById(R.id.et_search);
        click(search.findViewById(R.id.btn_search));
        assertEquals("Enter a place name", ShadowToast.getTextOfLatestToast());
        name.setText("Nowhere");
        click(search.findViewById(R.id.btn_search));
        // The shadow geocoder has no results yet, so no address is saved.
        assertEquals("No place found", ShadowToast.getTextOfLatestToast());
        assertTrue(WeatherSdk.getInstance().getDataManager().getAddressList().isEmpty());

        Address paris = new Address(Locale.US);
        paris.setFeatureName("Paris");
        paris.setLatitude(48.85);
        paris.setLongitude(2.35);
        ((ShadowGeocoder) Shadow.extract(search.geocoder)).setFromLocation(List.of(paris));
        click(search.findViewById(R.id.btn_search));
        ((ListView) search.findViewById(R.id.lv_results)).performItemClick(null, 0, 0);
        assertTrue(search.isFinishing());
        // Resuming the home activity picks up the new address, so page(1) now begins with Paris.
        controller.pause().resume();
        settle();
        assertTrue(texts(page(1).getView()).startsWith("Paris|"));
    }
}
