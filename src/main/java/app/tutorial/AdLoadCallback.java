/*
 * Saves a loaded interstitial in the static holder. NextClickListener later passes it to the ad
 * manager, and AdFinishCallback clears it.
 */
package app.tutorial;

import ads.callback.AdCallback;
import app.prefs.InterstitialAdHolder;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.jvm.internal.Intrinsics;

public final class AdLoadCallback extends AdCallback {
    @Override
    public void onInterstitialLoad(InterstitialAd interstitialAd) {
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd2");
        InterstitialAdHolder.tutorialInterstitial = interstitialAd;
    }
}
