/*
 * Saves the places listed in a system property, starts the app, draws the whole window into a
 * bitmap saved as target/screen.png, then prints every visible text by walking the view tree depth
 * first.
 */
package com.studio.weather.forecast;

import android.graphics.*;
import android.view.*;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** Starts the app with -Dplaces and -Dweather.api.url (see README); not a test. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {
    @Override
    public void pointAtForecasts() {
        // The forecasts are where -Dweather.api.url says.
    }

    @Test
    public void run() throws Exception {
        // Entries are split on ';' and read as name=lat,lng, so "*Home=1.5,2.5" saves Home at 1.5,
        // 2.5 with the last argument true. Entries without '=' are skipped, so the empty default
        // saves nothing. A missing comma or a bad number throws.
        for (String place : System.getProperty("places", "").split(";")) {
            if (place.contains("=")) {
                String[] location = place.split("=")[1].split(",");
                savePlace(place.split("=")[0].replace("*", "").trim(), Double.parseDouble(location[0]),
                        Double.parseDouble(location[1]), place.startsWith("*"));
            }
        }
        start();
        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's size after start(), which has laid it out; a zero
        // width or height would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        printTexts(screen);
    }

    private static void printTexts(View view) {
        // A TextView is printed only if it is shown and at least partly on screen; only ViewGroups
        // are searched further.
        if (view instanceof TextView text && view.isShown() && view.getGlobalVisibleRect(new Rect())) {
            System.out.println(text.getText());
        } else if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
