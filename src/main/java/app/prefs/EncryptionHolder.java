package app.prefs;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Each field is null until something assigns it.
 */
public final class EncryptionHolder {
    public static InterstitialAd primaryConfig;
    public static InterstitialAd secondaryConfig;
    public static InterstitialAd tertiaryConfig;
}
