/*
 * Starts outside activities for feedback mail, store pages, a store search and sharing. Each
 * builds an implicit intent and starts it from the given context.
 */
package com.studio.weather.forecast.utils.app;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.storevn.meteo.weather.R;

public final class AppUtils {
    public static void reportProblems(Context context) {
        // An empty mailto URI limits the choice to mail apps. The subject is the app name followed
        // by a fixed suffix.
        context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name) + " 1.2"));
    }

    public static void rateApp(Context context) {
        context.startActivity(store(context.getPackageName()));
    }

    public static void moreApps(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://search?q=" + Uri.encode(context.getString(R.string.app_name)))));
    }

    public static void shareApp(Context context) {
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT,
                context.getString(R.string.fmt_share, "https://play.google.com/store/apps/details?id=" + context.getPackageName()));
        context.startActivity(Intent.createChooser(share, context.getString(R.string.lbl_share)));
    }

    public static void getProVersion(Context context) {
        // Opens the store page of this package name with ".pro" appended.
        context.startActivity(store(context.getPackageName() + ".pro"));
    }

    private static Intent store(String packageName) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
    }

}
