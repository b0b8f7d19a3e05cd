/*
 * Shows a native ad in the language screen's bound adFrame. showAd inflates item_navite, replaces
 * the frame's contents with it and passes the ad and view to AdsManager, while clearAd removes
 * every child view.
 */
package app.ui.ads.language

import android.view.LayoutInflater
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.bravitia.flash.mirror.R
import com.bravitia.flash.mirror.ui.language.LanguageActivity
import ads.lib.core.callback.AdListener
import ads.helper.AdsManager

class LanguageAdListener(private val activity: LanguageActivity) : AdListener() {
    override fun clearAd() {
        activity.dataBinding.adFrame.removeAllViews()
    }

    override fun showAd(nativeAd: NativeAd?) {
        // The view is inflated with no parent and gets one only when it is added to adFrame below.
        val adView = LayoutInflater.from(activity).inflate(R.layout.item_navite, null) as NativeAdView
        activity.dataBinding.adFrame.removeAllViews()
        activity.dataBinding.adFrame.addView(adView)
        AdsManager.getInstance().populateNativeAdView(nativeAd, adView)
    }
}
