/*
 * Stores a loaded frame interstitial in the static InterstitialAdHolder.frameInterstitial field;
 * MainActivity.loadFrameAd skips its request while that field is not null.
 */
package com.bravitia.flash.mirror.ui.main;

import app.prefs.InterstitialAdHolder;

import ads.callback.AdCallback;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialFrameLoader extends AdCallback {
    @Override
    public void onInterstitialLoad(InterstitialAd interstitialAd) {
        Intrinsics.checkNotNullParameter(interstitialAd,"interstitialAd");
        InterstitialAdHolder.frameInterstitial = interstitialAd;
    }
}
