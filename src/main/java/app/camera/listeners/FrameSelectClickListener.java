package app.camera.listeners;

import android.view.View;

import com.bravitia.flash.mirror.R;
import com.bravitia.flash.mirror.ui.camera.CameraFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FrameSelectClickListener implements View.OnClickListener {
    public final CameraFragment fragment;

    public FrameSelectClickListener(CameraFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Opens the frames panel with the frames list shown, the characters list hidden, and the side
     * and bottom controls GONE (8).
     */
    @Override
    public final void onClick(View view) {
        CameraFragment cameraFragment = this.fragment;
        Intrinsics.checkNotNullParameter(cameraFragment, "this$0");
        // Marks the panel open so the next ToggleControlsClickListener tap closes it instead of
        // toggling controls.
        cameraFragment.filterApplied = true;
        cameraFragment.getDataBinding().framesPanel.setVisibility(View.VISIBLE);
        cameraFragment.getDataBinding().leftControls.setVisibility(View.GONE);
        cameraFragment.getDataBinding().rightControls.setVisibility(View.GONE);
        cameraFragment.getDataBinding().bottomControls.setVisibility(View.GONE);
        cameraFragment.getDataBinding().text.setText(cameraFragment.getString(R.string.frame_select));
        cameraFragment.getDataBinding().framesList.setVisibility(View.VISIBLE);
        cameraFragment.getDataBinding().charactersList.setVisibility(View.GONE);
    }
}
