/*
 * Handles the tutorial's Next button. It moves the pager forward one page, or on the last page
 * marks the tutorial finished and hands control to the interstitial flow.
 */
package app.tutorial;

import android.view.View;

import com.bravitia.flash.mirror.ui.tutorial.TutorialActivity;

import ads.helper.AdsManager;
import app.prefs.InterstitialAdHolder;

import kotlin.jvm.internal.Intrinsics;

public final class NextClickListener implements View.OnClickListener {
    public final TutorialActivity activity;

    public NextClickListener(TutorialActivity tutorialActivity) {
        this.activity = tutorialActivity;
    }

    @Override
    public final void onClick(View view) {
        TutorialActivity tutorialActivity = this.activity;
        Intrinsics.checkNotNullParameter(tutorialActivity, "this$0");
        // Index 2 is the last of the three pages: a click before it moves one page on, a click on
        // it finishes the tutorial.
        if (tutorialActivity.getDataBinding().viewPager.getCurrentItem() < 2) {
            tutorialActivity.getDataBinding().viewPager.setCurrentItem(tutorialActivity.getDataBinding().viewPager.getCurrentItem() + 1, true);
            // The activity's currentPage is not linked to the pager, so it is incremented here by
            // hand to stay in step.
            tutorialActivity.currentPage++;
        } else {
            tutorialActivity.getDataManager().setTutorialFinished(true);
            // The stored interstitial may still be null if it never loaded. AdFinishCallback then
            // completes the tutorial once the ad flow ends or fails.
            AdsManager.getInstance().showInterstitialAd(tutorialActivity, InterstitialAdHolder.tutorialInterstitial, new AdFinishCallback(tutorialActivity));
        }
    }
}
