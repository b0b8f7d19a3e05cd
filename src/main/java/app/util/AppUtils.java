/*
 * Static helpers that screens call directly: window flags and status bar colour, locale switching,
 * a connectivity check, starting an activity with extras, reading the saved language from the App
 * data manager, and wrapping click actions.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import app.ui.list.ViewClickAction;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's own window, locale, network and navigation helpers.
 */
public final class AppUtils {

    /** Window setup before a screen's layout: full screen. */
    public static void setupWindow(Activity activity) {
        // Passing FLAG_FULLSCREEN as both value and mask changes that one flag and leaves the
        // others as they are.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /** Colours the status bar with a colour resource. */
    public static void setStatusBarColor(Activity activity, int colorRes) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }

    /** Applies the saved language to the screen. */
    public static void applyLanguage(Activity activity, String languageCode) {
        setLocale(activity, languageCode);
    }

    /** Applies a language code as the locale of the context's resources. */
    public static void setLocale(Context context, String languageCode) {
        // A bare language code gives a locale with an empty country, e.g. "fr" gives French for no
        // particular region.
        Locale locale = new Locale(languageCode);
        // setDefault changes the JVM-wide default, so later Locale.getDefault calls anywhere in
        // the process see it too.
        Locale.setDefault(locale);
        // The current configuration is copied, so only updateConfiguration changes what the
        // resources use.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
    }

    /** True while a network is connected; ads and the config server need one. */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and a missing active network both yield null, which the return turns
        // into false.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Opens an activity with optional extras; mask and marker are not read. */
    public static void openActivity(Context context, Class<?> activity, Bundle extras, int mask, Object marker) {
        Intent intent = new Intent(context, activity);
        // Null extras are skipped, so the intent then carries no bundle.
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
    }

    /** The saved language code ("en" when none), from the app's settings store. */
    public static String getSavedLanguage(Context context) {
        // The cast throws ClassCastException if the application object is not App.
        return ((com.bravitia.flash.mirror.App) context.getApplicationContext()).getDataManager().getLanguage();
    }

    /** Sets a debounced click on the view. */
    public static void setDebouncedClickListener(View view, Function1<? super View, Unit> action) {
        // setOnClickListener replaces any earlier listener, so only the latest action stays.
        view.setOnClickListener(new ViewClickAction(action));
    }
}
