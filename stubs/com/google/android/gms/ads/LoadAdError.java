/* Stand-in for the Google Mobile Ads SDK, which the registry does not serve: no ad is ever loaded. */
package com.google.android.gms.ads;

/**
 * No response info, unlike the SDK.
 */
public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
