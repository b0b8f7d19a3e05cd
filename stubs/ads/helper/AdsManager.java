/*
 * Stand-in for the ad-wrapper library's ad manager: the registry does not serve it. Every load
 * ends in its failure path, so the app takes its no-ad path.
 */
package ads.helper;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import ads.callback.AdCallback;
import ads.lib.core.callback.AdListener;

public final class AdsManager {
    private static final AdsManager INSTANCE = new AdsManager();

    public boolean ready;

    public static AdsManager getInstance() {
        return INSTANCE;
    }

    public boolean isAdReady() {
        return ready;
    }

    public AdRequest getAdRequest() {
        return new AdRequest();
    }

    public void loadInterstitial(Context context, String adId, AdCallback callback) {
        InterstitialAd.load(context, adId, getAdRequest(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                callback.onInterstitialLoad(interstitialAd);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                callback.onAdFailedToLoad(loadAdError);
            }
        });
    }

    /** Shows a loaded interstitial; without one the flow goes straight on. */
    public void showInterstitialAd(Activity activity, InterstitialAd interstitialAd, AdCallback callback) {
        if (interstitialAd == null) {
            callback.onNextAction();
        } else {
            interstitialAd.show(activity);
        }
    }

    /** Loads an interstitial and shows it; a failed load ends in the callback's failure. */
    public void showInterstitial(Activity activity, String adId, AdCallback callback) {
        loadInterstitial(activity, adId, callback);
    }

    public void loadNativeAd(Activity activity, String adId, AdListener listener) {
        listener.clearAd();
    }

    public void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
    }

    public void loadBanner(Activity activity, String adId) {
    }
}
