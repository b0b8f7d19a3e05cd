/*
 * Click handler for the select button that switches the list screen in and out of select mode. It
 * changes the bottom bar's visibility, the button text and its icon to match the new state.
 */
package app.imagelist.listeners;

import android.view.View;

import com.bravitia.flash.mirror.R;
import com.bravitia.flash.mirror.ui.image_list.ImageListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SelectToggleListener implements View.OnClickListener {
    public final ImageListActivity activity;

    public SelectToggleListener(ImageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ImageListActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Entering select mode calls clearSelection then showCheckButtons; leaving calls only
        // clearSelection and hides the bar.
        if (!activity.selectMode) {
            // Entering select mode makes the bar visible and makes the button read as cancel.
            activity.getDataBinding().rootController.setVisibility(View.VISIBLE);
            activity.getDataBinding().selectText.setText(activity.getString(R.string.btn_cancel_confirm));
            activity.getDataBinding().selectIcon.setImageResource(R.drawable.ic_new_bg_cancel);
            activity.clearSelection();
            activity.showCheckButtons();
        } else {
            // Leaving select mode hides the bar and gives the button back its select text and
            // icon.
            activity.getDataBinding().rootController.setVisibility(View.GONE);
            activity.getDataBinding().selectText.setText(activity.getString(R.string.select));
            activity.getDataBinding().selectIcon.setImageResource(R.drawable.ic_new_ic_bg_select);
            activity.clearSelection();
        }
        // The flag flips after the views are updated, so the branch above is chosen from the state
        // before the tap.
        activity.selectMode ^= true;
    }
}
