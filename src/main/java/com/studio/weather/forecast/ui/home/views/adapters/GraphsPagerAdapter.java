/*
 * Turns a list of hourly forecasts into six line graphs, one per quantity. The static values
 * method turns each hour into a number in the user's units. A GraphFragment or a bare GraphView
 * then draws that array, auto-scaled to its own minimum and maximum. The pager version computes
 * the array when a page is created and hands it over through the fragment arguments bundle, so the
 * fragment needs no reference to the adapter.
 */
package com.studio.weather.forecast.ui.home.views.adapters;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.storevn.meteo.weather.R;
import com.studio.weather.forecast.utils.UnitUtils;
import com.studio.weathersdk.models.weather.DataHour;

import java.util.List;

public class GraphsPagerAdapter extends FragmentPagerAdapter {
    /**
     * The number of graphs, and therefore the number of pages. Index 0 to 4 each pick their own
     * quantity in values, and every index from 5 up falls to pressure.
     */
    public static final int GRAPHS = 6;
    private final List<DataHour> hours;
    private final Context context;

    public GraphsPagerAdapter(FragmentManager fragmentManager, List<DataHour> hours, Context context) {
        super(fragmentManager);
        this.hours = hours;
        this.context = context;
    }

    /**
     * Builds one value per hour, in hour order. For example, graph 1 with a precipitation
     * probability of 0.3 gives 30. Graph 0 with 20 °C gives 68 when Fahrenheit is selected. Rates
     * and pressure are multiplied by the factor of the unit chosen in settings.
     */
    public static float[] values(Context context, List<DataHour> hours, int graph) {
        float[] values = new float[hours.size()];
        for (int i = 0; i < values.length; i++) {
            DataHour hour = hours.get(i);
            values[i] = (float) switch (graph) {
                case 0 -> UnitUtils.temperatureValue(context, hour.getTemperature());
                case 1 -> hour.getPrecipProbability() * 100;
                case 2 -> hour.getPrecipIntensity() * UnitUtils.precipitationUnit(context).factor;
                case 3 -> hour.getHumidity() * 100;
                case 4 -> hour.getWindSpeed() * UnitUtils.speedUnit(context).factor;
                default -> hour.getPressure() * UnitUtils.pressureUnit(context).factor;
            };
        }
        return values;
    }

    @Override
    public Fragment getItem(int position) {
        GraphFragment fragment = new GraphFragment();
        Bundle arguments = new Bundle();
        // Computes the values now, and stores them under the key that GraphFragment reads back.
        arguments.putFloatArray("values", values(context, hours, position));
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getCount() {
        return GRAPHS;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Page titles come from the same string array that GraphsFragment uses. It needs at least
        // GRAPHS entries.
        return context.getResources().getStringArray(R.array.graph_titles)[position];
    }

    public static class GraphFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new GraphView(getContext(), getArguments().getFloatArray("values"));
        }
    }

    public static class GraphView extends View {
        private final float[] values;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public GraphView(Context context, float[] values) {
            super(context);
            this.values = values;
            float density = getResources().getDisplayMetrics().density;
            setMinimumHeight(Math.round(120 * density));
            paint.setColor(Color.WHITE);
            paint.setStrokeWidth(2 * density);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Takes whatever width the parent offers. The height is always the 120 dp minimum set
            // in the constructor.
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), getSuggestedMinimumHeight());
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float min = Float.MAX_VALUE;
            float max = -Float.MAX_VALUE;
            for (float value : values) {
                min = Math.min(min, value);
                max = Math.max(max, value);
            }
            // The drawing area is inset by the stroke width at top and bottom, so a line at the
            // extremes is not cut in half.
            float top = paint.getStrokeWidth();
            float bottom = getHeight() - top;
            // The floor on the range avoids dividing by zero when all values are equal; in that
            // case every point sits on the bottom edge.
            float range = Math.max(max - min, 0.001f);
            // Points are spread evenly across the full width. An array with zero or one value
            // draws no line. For example, values 10, 20, 15 in a 300×100 view with a 4 px stroke
            // give the points (0,96), (150,4) and (300,50).
            float step = values.length > 1 ? getWidth() / (float) (values.length - 1) : 0;
            for (int i = 1; i < values.length; i++) {
                canvas.drawLine((i - 1) * step, bottom - (values[i - 1] - min) / range * (bottom - top),
                        i * step, bottom - (values[i] - min) / range * (bottom - top), paint);
            }
        }
    }
}
