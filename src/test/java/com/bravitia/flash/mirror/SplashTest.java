/*
 * Checks the splash screen when started as the launcher starts it, including the ad-id list
 * fetched from the local AdsServer and where the Start button leads. AdsServer.serve sets the next
 * answer before each launch: a JSON list of named ad ids, "[]" for an empty list, or null for a
 * failed request. The answer is handled off the main thread and then on the main looper, so
 * idleUntil keeps sleeping and idling until a condition holds. The first-run flags in the "ABCD"
 * preferences decide which screen Start opens.
 */
package com.bravitia.flash.mirror;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.bravitia.flash.mirror.ui.language2.LanguageStartActivity;
import com.bravitia.flash.mirror.ui.main.MainActivity;
import com.bravitia.flash.mirror.ui.splash.SplashActivity;
import com.bravitia.flash.mirror.ui.tutorial.TutorialActivity;

import app.state.SharedAdIds;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

@RunWith(AppTestRunner.class)
public class SplashTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private ActivityController<SplashActivity> launch() {
        // The package's launch intent makes the splash start exactly as it would from the
        // launcher.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return Robolectric.buildActivity(SplashActivity.class, intent).setup();
    }

    private void offline() {
        // With no active network the splash does not wait for a server answer, so tapStart can
        // expect Start to be visible right after setup.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** Runs the main looper until the network answer has arrived and been handled. */
    private void idleUntil(SplashActivity activity, java.util.function.BooleanSupplier done) throws InterruptedException {
        // The ten-second cap keeps a missing answer from hanging the test; the assertion after
        // each loop then fails. The sleep gives the background request time to finish, and idle
        // runs what it has posted to the main thread.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static boolean startShown(SplashActivity activity) {
        return activity.findViewById(R.id.tv_start).getVisibility() == View.VISIBLE;
    }

    @Test
    public void appStartsAndSplashShowsAdTextAndProgress() throws Exception {
        AdsServer.serve("[{\"name\":\"inter_splash\",\"ads_id\":\"a\"}]");
        App app = (App) context;
        // App is expected to build dataManager and factory when the application starts.
        assertNotNull(app.dataManager);
        assertNotNull(app.factory);
        SplashActivity activity = launch().get();
        assertEquals(context.getString(R.string.ads_content_splash),
                ((TextView) activity.findViewById(R.id.tvAdsContent)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.splash_progress).getVisibility());
        // A fresh install is expected to store "en" as its language.
        assertEquals("en", app.dataManager.getLanguage());
    }

    @Test
    public void onlineLoadsEachSplashAdThenShowsStart() throws Exception {
        // The list holds two inter_splash ids and one native_language id.
        AdsServer.serve("[{\"name\":\"inter_splash\",\"ads_id\":\"a\"},{\"name\":\"inter_splash\",\"ads_id\":\"b\"},"
                + "{\"name\":\"native_language\",\"ads_id\":\"n\"}]");
        SplashActivity activity = launch().get();
        // The two splash ids are expected on the activity and the native id in SharedAdIds, while
        // Start is still GONE.
        idleUntil(activity, () -> activity.adIds.size() == 2);
        assertEquals(2, activity.adIds.size());
        assertTrue(SharedAdIds.nativeLanguageAdIds.contains("n"));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_start).getVisibility());
        // After five seconds of main-looper time both splash ids have been worked off the list and
        // Start appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(activity.adIds.isEmpty());
        assertTrue(startShown(activity));
    }

    @Test
    public void failingOrEmptyServerShowsStartAtOnce() throws Exception {
        // Both a failed request and an empty list are expected to end with Start visible.
        AdsServer.serve(null);
        SplashActivity failed = launch().get();
        idleUntil(failed, () -> startShown(failed));
        assertTrue(startShown(failed));
        AdsServer.serve("[]");
        SplashActivity empty = launch().get();
        idleUntil(empty, () -> startShown(empty));
        assertTrue(startShown(empty));
    }

    @Test
    public void startGoesOnByFirstRunFlags() throws Exception {
        offline();
        assertEquals(LanguageStartActivity.class.getName(), tapStart());
        // commit() writes synchronously, so the next launch already reads the flag. No flags leads
        // to the language screen, "language" alone leads to the tutorial, and both flags lead to
        // Main.
        context.getSharedPreferences("ABCD", Context.MODE_PRIVATE).edit().putBoolean("language", true).commit();
        assertEquals(TutorialActivity.class.getName(), tapStart());
        context.getSharedPreferences("ABCD", Context.MODE_PRIVATE).edit().putBoolean("tutorial", true).commit();
        assertEquals(MainActivity.class.getName(), tapStart());
    }

    @Test
    public void onlineStartGoesThroughTheInterstitialCallback() throws Exception {
        // Even online with no ads, the click goes through the interstitial path, which is expected
        // to continue in the same call with no idling.
        AdsServer.serve("[]");
        SplashActivity activity = launch().get();
        idleUntil(activity, () -> startShown(activity));
        activity.findViewById(R.id.tv_start).performClick();
        assertEquals(LanguageStartActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    private String tapStart() {
        // Start is expected to be visible straight after setup, which holds only on the offline
        // path that startGoesOnByFirstRunFlags sets up.
        SplashActivity activity = launch().get();
        assertTrue(startShown(activity));
        activity.findViewById(R.id.tv_start).performClick();
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }
}
