/*
 * Lets the user pick an app language from a single-choice dialog and saves the chosen tag under
 * the "language" key. The tag is then pushed into the process default locale and the given
 * context's resources. App also runs applyLanguage at start, and show recreates the activity, so
 * the context passed to the constructor must be an Activity.
 */
package com.studio.weather.forecast.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import com.storevn.meteo.weather.R;

import java.util.Arrays;
import java.util.Locale;
import java.util.function.Consumer;

public class LanguageDialog {
    private final Context context;
    private final Consumer<String> listener;

    public LanguageDialog(Context context, Consumer<String> listener) {
        this.context = context;
        this.listener = listener;
    }

    public static String getLanguage(Context context) {
        // Returns null when the user has never chosen, and applyLanguage then leaves the device
        // language as it is.
        return PreferenceManager.getDefaultSharedPreferences(context).getString("language", null);
    }

    public static void applyLanguage(Context context) {
        if (getLanguage(context) == null) {
            return;
        }
        // Parses the stored value as a language tag; for example, "pt-BR" gives the locale pt_BR.
        Locale locale = Locale.forLanguageTag(getLanguage(context));
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public void show() {
        String[] values = context.getResources().getStringArray(R.array.language_values);
        // This is -1 when nothing is saved or the saved tag is not in the array, which leaves no
        // item checked. language_entries must list its labels in the same order as these values.
        int checked = Arrays.asList(values).indexOf(getLanguage(context));
        new AlertDialog.Builder(context)
                .setTitle(R.string.lbl_language)
                .setSingleChoiceItems(R.array.language_entries, checked, (dialog, which) -> {
                    dialog.dismiss();
                    PreferenceManager.getDefaultSharedPreferences(context).edit().putString("language", values[which]).apply();
                    // apply has already updated memory, so both calls read the new tag. The
                    // application context and the activity context each hold their own Resources,
                    // so both need the new locale before the activity is recreated.
                    applyLanguage(context.getApplicationContext());
                    applyLanguage(context);
                    ((Activity) context).recreate();
                    if (listener != null) {
                        listener.accept(values[which]);
                    }
                })
                .show();
    }
}
