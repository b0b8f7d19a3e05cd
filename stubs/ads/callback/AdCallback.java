/* Stand-in for the ad-wrapper library's load/show callback, which the registry does not serve. */
package ads.callback;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class AdCallback {
    /** The ad flow is over (shown, dismissed or skipped): go on. */
    public void onNextAction() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onInterstitialLoad(InterstitialAd interstitialAd) {
    }
}
