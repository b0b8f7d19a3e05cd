/*
 * Frame-flow counterpart of the character ad callback. A finished ad and a failed ad both run
 * onNextAction, which resets the frame slot of the shared InterstitialAdHolder, reloads it through
 * MainActivity and opens ViewFranceActivity.
 */
package app.ui.main.dialogs;

import android.content.Intent;

import ads.callback.AdCallback;

import app.prefs.InterstitialAdHolder;

import com.bravitia.flash.mirror.ui.main.MainActivity;
import com.bravitia.flash.mirror.ui.view.ViewFranceActivity;

import com.google.android.gms.ads.LoadAdError;

public final class FrameAdListener extends AdCallback {
    public final MainActivity activity;

    /**
     * A load failure takes the same path as a normal finish, so the next screen opens either way.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        onNextAction();
    }

    @Override
    public void onNextAction() {
        // The cached frame ad is cleared and reloaded before leaving, so it is not shown again.
        InterstitialAdHolder.frameInterstitial = null;
        // Only the frame slot is touched; the character interstitial in the same holder stays as
        // it was.
        this.activity.loadFrameAd();
        this.activity.startActivity(new Intent(this.activity.getBaseContext(), ViewFranceActivity.class));
    }

    public FrameAdListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
