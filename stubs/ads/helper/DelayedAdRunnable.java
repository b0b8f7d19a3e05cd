/* Stand-in for the ad-wrapper library's delayed interstitial show: the stand-in holds no ad, so there is nothing to show. */
package ads.helper;

import android.app.Activity;

import ads.callback.AdCallback;

public final class DelayedAdRunnable implements Runnable {
    private final AdsManager adsManager;
    private final Activity activity;
    private final AdCallback callback;

    public DelayedAdRunnable(AdsManager adsManager, Activity activity, AdCallback callback) {
        this.adsManager = adsManager;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback != null) {
            adsManager.showInterstitialAd(activity, null, callback);
        }
    }
}
