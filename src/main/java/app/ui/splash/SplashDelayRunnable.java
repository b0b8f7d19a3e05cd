/*
 * Delayed task posted by AdsConfigCallback that starts the interstitial load by calling
 * SplashActivity.loadFirstAd with the activity's collected adIds.
 */
package app.ui.splash;

import com.bravitia.flash.mirror.ui.splash.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SplashDelayRunnable implements Runnable {

    public final SplashActivity activity;

    public SplashDelayRunnable(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void run() {
        SplashActivity splashActivity = this.activity;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        // adIds is read when the task runs, not when it is posted.
        SplashActivity.loadFirstAd(splashActivity, splashActivity.adIds);
    }
}
