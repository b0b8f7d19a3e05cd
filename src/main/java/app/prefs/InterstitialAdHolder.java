/*
 * Static slots, shared across the process, each holding one InterstitialAd or null.
 */
package app.prefs;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Each field is null until something assigns it.
 */
public final class InterstitialAdHolder {
    public static InterstitialAd characterInterstitial;
    public static InterstitialAd frameInterstitial;
    public static InterstitialAd tutorialInterstitial;
}
