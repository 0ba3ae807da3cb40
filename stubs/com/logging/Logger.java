/* Stand-in for the maker's logging library: debug lines go to the Android log. */
package com.logging;

import android.util.Log;

public final class Logger {
    public static void debug(String message) {
        Log.d("Weather", String.valueOf(message));
    }
}
