/* Stand-in for the Google Mobile Ads SDK, which the registry does not serve: no ad is ever loaded. */
package com.google.android.gms.ads;

/**
 * Lacks the SDK's AdRequest.Builder.
 */
public final class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;
}
