/*
 * Receives the character interstitial once it has loaded and stores it in the static
 * InterstitialAdHolder.characterInterstitial field, where MainActivity.loadCharacterAd checks for
 * it before requesting another.
 */
package com.bravitia.flash.mirror.ui.main;

import app.prefs.InterstitialAdHolder;

import ads.callback.AdCallback;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialCharacterLoader extends AdCallback {
    @Override
    public void onInterstitialLoad(InterstitialAd interstitialAd) {
        Intrinsics.checkNotNullParameter(interstitialAd,"interstitialAd");
        InterstitialAdHolder.characterInterstitial = interstitialAd;
    }
}
