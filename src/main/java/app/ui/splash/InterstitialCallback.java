/*
 * Full-screen callback attached to the splash interstitial. Once the ad is shown, the activity
 * drops its reference to it, and when the user dismisses it, the splash activity finishes. A
 * failure to show only checks its argument.
 */
package app.ui.splash;

import com.bravitia.flash.mirror.ui.splash.SplashActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialCallback extends FullScreenContentCallback {

    public final SplashActivity activity;

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
    }

    public InterstitialCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        this.activity.finish();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Drops the reference to the interstitial ad.
        this.activity.interstitialAd = null;
    }
}
