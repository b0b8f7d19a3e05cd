/* Stand-in for the Google Mobile Ads SDK, which the registry does not serve: no ad is ever loaded. */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * No setNativeAd or asset-view setters here.
 */
public final class NativeAdView extends FrameLayout {
    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
