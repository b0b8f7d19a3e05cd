package app.camera.listeners;

import android.view.View;

import com.bravitia.flash.mirror.ui.camera.CameraFragment;

import kotlin.jvm.internal.Intrinsics;

public final class HideControlsClickListener implements View.OnClickListener {
    public final CameraFragment fragment;

    public HideControlsClickListener(CameraFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Same effect as the panel-closing branch of ToggleControlsClickListener: the panel becomes
     * GONE, the controls VISIBLE, and unusedFlag is left untouched.
     */
    @Override
    public final void onClick(View view) {
        CameraFragment cameraFragment = this.fragment;
        Intrinsics.checkNotNullParameter(cameraFragment, "this$0");
        cameraFragment.filterApplied = false;
        cameraFragment.getDataBinding().framesPanel.setVisibility(View.GONE);
        cameraFragment.getDataBinding().leftControls.setVisibility(View.VISIBLE);
        cameraFragment.getDataBinding().rightControls.setVisibility(View.VISIBLE);
        cameraFragment.getDataBinding().bottomControls.setVisibility(View.VISIBLE);
    }
}
