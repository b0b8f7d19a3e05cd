package app.tutorial;

import app.data.ads.AdCache;

import kotlin.jvm.internal.Intrinsics;

/**
 * Caches each loaded interstitial for the last tutorial page to show.
 */
public final class AdLoadCallback extends d.b.b.c.a {
    @Override
    public void c(d.h.b.d.a.d0.a interstitialAd2) {
        Intrinsics.f(interstitialAd2, "interstitialAd2");
        AdCache.interstitialAd = interstitialAd2;
    }
}
