/* Stand-in for the ad-wrapper library's native-ad listener, which the registry does not serve. */
package ads.lib.core.callback;

import com.google.android.gms.ads.nativead.NativeAd;

public abstract class AdListener {
    public abstract void showAd(NativeAd nativeAd);

    public abstract void clearAd();
}
