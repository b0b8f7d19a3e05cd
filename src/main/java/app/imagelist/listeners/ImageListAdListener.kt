/*
 * Shows a native ad inside the image list screen's adView frame. showAd inflates the ads_native2
 * layout, swaps it in for any earlier view and passes the ad and view to AdsManager, while clearAd
 * empties the frame.
 */
package app.imagelist.listeners

import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.bravitia.flash.mirror.R
import com.bravitia.flash.mirror.ui.image_list.ImageListActivity
import ads.lib.core.callback.AdListener
import ads.helper.AdsManager

class ImageListAdListener(private val activity: ImageListActivity) : AdListener() {
    override fun clearAd() {
        activity.findViewById<FrameLayout>(R.id.adView).removeAllViews()
    }

    override fun showAd(nativeAd: NativeAd) {
        val adView = LayoutInflater.from(activity.baseContext).inflate(R.layout.ads_native2, null) as NativeAdView
        // Emptying the frame first keeps at most one ad view in it when showAd runs again.
        activity.findViewById<FrameLayout>(R.id.adView).removeAllViews()
        activity.findViewById<FrameLayout>(R.id.adView).addView(adView)
        AdsManager.getInstance().populateNativeAdView(nativeAd, adView)
    }
}
