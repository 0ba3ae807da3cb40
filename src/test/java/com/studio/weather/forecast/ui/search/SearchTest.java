package com.studio.weather.forecast.ui.search;

import android.content.Intent;
import android.location.Address;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.storevn.meteo.weather.R;
import com.studio.weather.forecast.AppTestBase;
import com.studio.weathersdk.WeatherSdk;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowGeocoder;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SearchTest extends AppTestBase {
    @Test
    public void addLocationSearchesWithGeocoderAndThePickedPlaceBecomesAPage() {
        start();
        click(page(0).getView().findViewById(R.id.tv_add_new_locations));
        Intent intent = nextStarted();
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        EditText name = search.findViewById(R.id.et_search);

        click(search.findViewById(R.id.btn_search));
        assertEquals("Enter a place name", ShadowToast.getTextOfLatestToast());
        name.setText("Nowhere");
        click(search.findViewById(R.id.btn_search));
        assertEquals("No place found", ShadowToast.getTextOfLatestToast());
        assertTrue(WeatherSdk.getInstance().getDataManager().getAddressList().isEmpty());

        Address paris = new Address(Locale.US);
        paris.setFeatureName("Paris");
        paris.setLatitude(48.85);
        paris.setLongitude(2.35);
        ((ShadowGeocoder) Shadow.extract(search.geocoder)).setFromLocation(List.of(paris));
        name.setText("Paris");
        click(search.findViewById(R.id.btn_search));
        ListView results = search.findViewById(R.id.lv_results);
        results.performItemClick(null, 0, 0);
        assertTrue(search.isFinishing());

        controller.pause().resume();
        settle();
        assertEquals("Paris", ((TextView) page(1).getView().findViewById(R.id.tv_address_name)).getText().toString());
    }
}
