/*
 * Handles the tutorial's Previous button by moving the pager back one page and keeping the
 * activity's page counter in step.
 */
package app.tutorial;

import android.view.View;

import com.bravitia.flash.mirror.ui.tutorial.TutorialActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PreviousClickListener implements View.OnClickListener {
    public final TutorialActivity activity;

    public PreviousClickListener(TutorialActivity tutorialActivity) {
        this.activity = tutorialActivity;
    }

    @Override
    public final void onClick(View view) {
        TutorialActivity tutorialActivity = this.activity;
        Intrinsics.checkNotNullParameter(tutorialActivity, "this$0");
        // On the first page the click does nothing, so this listener never drives currentPage
        // below the pager's own index.
        if (tutorialActivity.getDataBinding().viewPager.getCurrentItem() > 0) {
            tutorialActivity.getDataBinding().viewPager.setCurrentItem(tutorialActivity.getDataBinding().viewPager.getCurrentItem() - 1, true);
            tutorialActivity.currentPage--;
        }
    }
}
