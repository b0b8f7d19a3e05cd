/*
 * Start button handler for the splash screen. When online, it hands the interstitial to AdsManager
 * with a SplashNavigator, which picks the next screen afterwards. When offline, it picks the
 * screen itself and finishes the splash activity. The preference flags decide the target: with no
 * language chosen it goes to LanguageStartActivity, with a language but no tutorial to
 * TutorialActivity, and with both to MainActivity.
 */
package app.ui.splash;

import android.content.SharedPreferences;
import android.view.View;

import com.bravitia.flash.mirror.ui.language2.LanguageStartActivity;
import com.bravitia.flash.mirror.ui.main.MainActivity;
import com.bravitia.flash.mirror.ui.splash.SplashActivity;
import com.bravitia.flash.mirror.ui.tutorial.TutorialActivity;

import ads.helper.AdsManager;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SplashClickListener implements View.OnClickListener {

    public final SplashActivity activity;

    public final SharedPreferences preferences;

    public SplashClickListener(SplashActivity splashActivity, SharedPreferences sharedPreferences) {
        this.activity = splashActivity;
        this.preferences = sharedPreferences;
    }

    @Override
    public void onClick(View view) {
        SplashActivity splashActivity = this.activity;
        SharedPreferences sharedPreferences = this.preferences;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        // Either shows the interstitial first or goes straight to the next screen.
        if (AppUtils.isNetworkAvailable(splashActivity)) {
            // interstitialAd can be null here, because a failed load and a shown ad both clear it.
            AdsManager.getInstance().showInterstitialAd(splashActivity, splashActivity.interstitialAd, new SplashNavigator(sharedPreferences, splashActivity));
        } else if (sharedPreferences.getBoolean("language", false)) {
            Class targetActivity;
            if (sharedPreferences.getBoolean("tutorial", false)) {
                targetActivity = MainActivity.class;
            } else {
                targetActivity = TutorialActivity.class;
            }
            AppUtils.openActivity(splashActivity, targetActivity, null, 2, null);
            // Finishing removes the splash screen from the back stack, so Back does not return to
            // it.
            splashActivity.finish();
        } else {
            AppUtils.openActivity(splashActivity, LanguageStartActivity.class, null, 2, null);
            splashActivity.finish();
        }
    }
}
