/*
 * A detail screen that stacks all six hourly graphs vertically in a single column. Each graph is
 * preceded by its title.
 */
package com.studio.weather.forecast.ui.home.views.graphs;

import com.storevn.meteo.weather.R;
import com.studio.weather.forecast.ui.base.BaseDetailFragment;
import com.studio.weather.forecast.ui.home.views.SubView;
import com.studio.weather.forecast.ui.home.views.adapters.GraphsPagerAdapter;
import com.studio.weathersdk.models.Address;

public class GraphsFragment extends BaseDetailFragment {
    public static GraphsFragment newInstance(long addressId) {
        return withAddress(new GraphsFragment(), addressId);
    }

    @Override
    protected void fill(SubView column, Address address) {
        // Uses the same titles as the pager, indexed by graph number, so titles and graphs stay
        // paired.
        String[] titles = getResources().getStringArray(R.array.graph_titles);
        for (int graph = 0; graph < GraphsPagerAdapter.GRAPHS; graph++) {
            column.addText(titles[graph], 18);
            // Each graph gets its own values array built from the full hourly list of the place.
            column.addView(new GraphsPagerAdapter.GraphView(getContext(),
                    GraphsPagerAdapter.values(getContext(), address.getWeatherEntity().getHourly(), graph)));
        }
    }
}
