/*
 * Searches places by name and saves the one the user picks. The text is trimmed, and the platform
 * geocoder is asked for up to five matches through its listener form. The matches are listed by
 * feature name on the UI thread. Tapping one saves it as a new place, not marked as the current
 * one, and closes the screen.
 */
package com.studio.weather.forecast.ui.search;

import android.app.Activity;
import android.location.Geocoder;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.storevn.meteo.weather.R;
import com.studio.weathersdk.WeatherSdk;
import com.studio.weathersdk.models.Address;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends Activity {
    Geocoder geocoder;
    private ListView results;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        EditText name = findViewById(R.id.et_search);
        results = findViewById(R.id.lv_results);
        geocoder = new Geocoder(this);
        findViewById(R.id.btn_search).setOnClickListener(v -> search(name.getText().toString().trim()));
    }

    private void search(String name) {
        // Blank or whitespace-only input shows a hint and never reaches the geocoder.
        if (name.isEmpty()) {
            Toast.makeText(this, R.string.msg_enter_location_name, Toast.LENGTH_SHORT).show();
            return;
        }
        geocoder.getFromLocationName(name, 5, new Geocoder.GeocodeListener() {
            @Override
            public void onGeocode(List<android.location.Address> places) {
                // Results may arrive on another thread, so the list is updated through
                // runOnUiThread.
                runOnUiThread(() -> showResults(places));
            }

            @Override
            public void onError(String message) {
                // A geocoder error is shown exactly like an empty result: a "not found" toast and
                // an empty list.
                runOnUiThread(() -> showResults(new ArrayList<>()));
            }
        });
    }

    private void showResults(List<android.location.Address> places) {
        if (places.isEmpty()) {
            Toast.makeText(this, R.string.msg_no_location_found, Toast.LENGTH_SHORT).show();
        }
        // The list shows feature names. The click listener reads the same places list by position,
        // so rows and places stay aligned.
        results.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                places.stream().map(android.location.Address::getFeatureName).toList()));
        results.setOnItemClickListener((parent, view, position, id) -> {
            android.location.Address place = places.get(position);
            // Passes null as the id and false as the current flag. finish returns to the main
            // screen, whose onResume sees the new place and rebuilds its pager.
            WeatherSdk.getInstance().getDataManager().saveAddress(new Address(null, place.getFeatureName(),
                    place.getLatitude(), place.getLongitude(), false));
            finish();
        });
    }
}
