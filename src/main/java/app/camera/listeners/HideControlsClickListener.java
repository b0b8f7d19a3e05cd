package app.camera.listeners;

import android.view.View;

import com.bravitia.flash.mirror.ui.camera.CameraFragment;

import app.ui.binding.CameraBaseBinding;

import kotlin.jvm.internal.Intrinsics;

public final class HideControlsClickListener implements View.OnClickListener {
    public final CameraFragment fragment;

    public HideControlsClickListener(CameraFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Same effect as the panel-closing branch of ToggleControlsClickListener: the panel becomes
     * GONE, the controls VISIBLE, and controlsHidden is left untouched.
     */
    @Override
    public final void onClick(View view) {
        CameraFragment cameraFragment = this.fragment;
        Intrinsics.checkNotNullParameter(cameraFragment, "this$0");
        cameraFragment.framesPanelOpen = false;
        ((CameraBaseBinding) cameraFragment.getDataBinding()).layoutOptions.setVisibility(8);
        ((CameraBaseBinding) cameraFragment.getDataBinding()).imgDrawer.setVisibility(0);
        ((CameraBaseBinding) cameraFragment.getDataBinding()).imgFrames.setVisibility(0);
        ((CameraBaseBinding) cameraFragment.getDataBinding()).imgCharacters.setVisibility(0);
    }
}
