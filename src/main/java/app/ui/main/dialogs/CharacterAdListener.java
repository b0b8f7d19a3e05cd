/*
 * Ad callback for the character flow. A finished ad and a failed ad both end in onNextAction,
 * which clears the cached character interstitial, has MainActivity load a new one and then opens
 * ViewFranceActivity.
 */
package app.ui.main.dialogs;

import android.content.Intent;

import ads.callback.AdCallback;

import app.prefs.InterstitialAdHolder;

import com.bravitia.flash.mirror.ui.main.MainActivity;
import com.bravitia.flash.mirror.ui.view.ViewFranceActivity;

import com.google.android.gms.ads.LoadAdError;

public final class CharacterAdListener extends AdCallback {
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
        // The cached ad is cleared and a new one requested before leaving, so this one is not
        // shown again.
        InterstitialAdHolder.characterInterstitial = null;
        this.activity.loadCharacterAd();
        // The intent is built from the base context but started from the activity, so the new
        // screen joins the activity's task.
        this.activity.startActivity(new Intent(this.activity.getBaseContext(), ViewFranceActivity.class));
    }

    public CharacterAdListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
