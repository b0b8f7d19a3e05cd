/* Stand-in for the Google Mobile Ads SDK, which the registry does not serve: no ad is ever loaded. */
package com.google.android.gms.ads.nativead;

/**
 * Has none of the SDK's asset getters.
 */
public abstract class NativeAd {
}
