package app.ui.splash;

import com.bravitia.flash.mirror.ui.splash.SplashActivity;

import d.h.b.d.a.j_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Full-screen content callback for the splash interstitial.
 */
public final class InterstitialCallback extends j_2 {

    public final SplashActivity activity;

    /**
     * The error is only null-checked. The splash is not finished on this path.
     */
    @Override
    public void c(d.h.b.d.a.a adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
    }

    public InterstitialCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void b() {
        this.activity.finish();
    }

    @Override
    public void e() {
        // Drops the reference to the interstitial ad.
        this.activity.interstitialAd = null;
    }
}
