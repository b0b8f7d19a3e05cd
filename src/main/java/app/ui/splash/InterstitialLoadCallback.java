/*
 * Load callback for one splash interstitial attempt that holds the list of ad ids still to try. On
 * success, the ad is stored on the activity with an InterstitialCallback attached, and the start
 * button is shown. On failure, the head id is removed and SplashActivity.loadFirstAd is called
 * again with the shorter list, which works through the ids in order.
 */
package app.ui.splash;

import com.bravitia.flash.mirror.ui.splash.SplashActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final SplashActivity activity;

    public final ArrayList<String> pendingAdIds;

    public InterstitialLoadCallback(SplashActivity splashActivity, ArrayList<String> adIds) {
        this.activity = splashActivity;
        this.pendingAdIds = adIds;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        super.onAdFailedToLoad(loadAdError);
        // Cleared so that a failed attempt does not leave an earlier ad in place.
        this.activity.interstitialAd = null;
        // Drops the failed id and tries the next one.
        this.pendingAdIds.remove(0);
        SplashActivity.loadFirstAd(this.activity, this.pendingAdIds);
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        super.onAdLoaded(interstitialAd);
        SplashActivity splashActivity = this.activity;
        splashActivity.interstitialAd = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new InterstitialCallback(splashActivity));
        this.activity.showStartButton();
    }
}
