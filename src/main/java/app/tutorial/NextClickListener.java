package app.tutorial;

import android.view.View;

import com.bravitia.flash.mirror.ui.tutorial.TutorialActivity;

import d.b.b.e.j_2;
import app.data.ads.AdCache;
import app.ui.binding.TutorialBaseBinding;

import kotlin.jvm.internal.Intrinsics;

public final class NextClickListener implements View.OnClickListener {
    public final TutorialActivity activity;

    public NextClickListener(TutorialActivity tutorialActivity) {
        this.activity = tutorialActivity;
    }

    @Override
    public final void onClick(View view) {
        TutorialActivity tutorialActivity = this.activity;
        int ZERO = TutorialActivity.ZERO;
        Intrinsics.f(tutorialActivity, "this$0");
        // Index 3 is the last page, so the pager holds pages 0 to 3 and further clicks stay there.
        if (((TutorialBaseBinding) tutorialActivity.getDataBinding()).viewPager.getCurrentItem() < 3) {
            ((TutorialBaseBinding) tutorialActivity.getDataBinding()).viewPager.setCurrentItem(((TutorialBaseBinding) tutorialActivity.getDataBinding()).viewPager.getCurrentItem() + 1, true);
            tutorialActivity.currentPage++;
        }
        // This check runs on every click once the last page is reached, so the flag and ad call
        // happen again on each click.
        if (tutorialActivity.currentPage == 3) {
            tutorialActivity.getDataManager().setTutorialFinished(true);
            // The main screen is opened from AdFinishCallback once the ad flow ends.
            j_2.c().j(tutorialActivity, AdCache.interstitialAd, new AdFinishCallback(tutorialActivity));
        }
    }
}
