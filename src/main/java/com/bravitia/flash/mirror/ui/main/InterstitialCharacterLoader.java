package com.bravitia.flash.mirror.ui.main;

import com.bravitia.flash.mirror.ads.InterstitialAds;

import d.b.b.c.a;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fills the static characterInterstitial slot. While it holds an ad, loadCharacterAd requests no
 * new one.
 */
public final class InterstitialCharacterLoader extends a {
    @Override
    public void c(d.h.b.d.a.d0.a interstitialAd2) {
        Intrinsics.checkNotNullParameter(interstitialAd2,"interstitialAd2");
        InterstitialAds.characterInterstitial = interstitialAd2;
    }
}
