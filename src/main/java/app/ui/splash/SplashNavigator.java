/*
 * AdCallback used after the splash interstitial: when the ad flow moves on or the ad fails to
 * load, it opens the next screen and finishes the splash activity. The preferences decide the
 * target by the same rules as the offline path in SplashClickListener.
 */
package app.ui.splash;

import android.content.SharedPreferences;

import com.bravitia.flash.mirror.ui.language2.LanguageStartActivity;
import com.bravitia.flash.mirror.ui.main.MainActivity;
import com.bravitia.flash.mirror.ui.splash.SplashActivity;
import com.bravitia.flash.mirror.ui.tutorial.TutorialActivity;

import ads.callback.AdCallback;

import com.google.android.gms.ads.LoadAdError;
import app.util.AppUtils;

public final class SplashNavigator extends AdCallback {

    public final SharedPreferences preferences;

    public final SplashActivity activity;

    public SplashNavigator(SharedPreferences sharedPreferences, SplashActivity splashActivity) {
        this.preferences = sharedPreferences;
        this.activity = splashActivity;
    }

    @Override
    public void onNextAction() {
        Class targetActivity;
        // For example, language true with tutorial false opens TutorialActivity, while language
        // false opens LanguageStartActivity whatever tutorial holds.
        if (this.preferences.getBoolean("language", false)) {
            if (this.preferences.getBoolean("tutorial", false)) {
                targetActivity = MainActivity.class;
            } else {
                targetActivity = TutorialActivity.class;
            }
        } else {
            targetActivity = LanguageStartActivity.class;
        }
        AppUtils.openActivity(this.activity, targetActivity, null, 2, null);
        this.activity.finish();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // A load failure is handled like completion, so a failed ad still leads on to the next
        // screen.
        this.onNextAction();
    }
}
