/*
 * Click listener that forwards a back press to FrameActivity's OnBackPressedDispatcher.
 */
package app.ui.character;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.bravitia.flash.mirror.ui.frame.FrameActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FrameBackClickListener implements View.OnClickListener {
    public final FrameActivity activity;

    public FrameBackClickListener(FrameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ComponentActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Using the dispatcher instead of finish gives registered OnBackPressedCallbacks the press
        // first. Otherwise the default back handling applies.
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
