package app.camera.listeners;

import android.view.View;
import android.widget.LinearLayout;

import com.bravitia.flash.mirror.ui.camera.CameraFragment;

import app.ui.binding.CameraBaseBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleControlsClickListener implements View.OnClickListener {
    public final CameraFragment fragment;

    public ToggleControlsClickListener(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CameraFragment cameraFragment = this.fragment;
        Intrinsics.checkNotNullParameter(cameraFragment, "this$0");
        // While the frames panel is open, a tap only closes it and restores the controls;
        // controlsHidden is left unchanged.
        if (cameraFragment.framesPanelOpen) {
            ((CameraBaseBinding) cameraFragment.getDataBinding()).layoutOptions.setVisibility(8);
            ((CameraBaseBinding) cameraFragment.getDataBinding()).imgDrawer.setVisibility(0);
            ((CameraBaseBinding) cameraFragment.getDataBinding()).imgFrames.setVisibility(0);
            ((CameraBaseBinding) cameraFragment.getDataBinding()).imgCharacters.setVisibility(0);
            cameraFragment.framesPanelOpen = false;
            return;
        }
        // 4 is View.INVISIBLE, which hides the controls but keeps their layout space; 0 is
        // VISIBLE.
        int i = 4;
        // When the flag is false every control is set INVISIBLE; when true, every control is set
        // VISIBLE.
        if (!cameraFragment.controlsHidden) {
            LinearLayout linearLayout = ((CameraBaseBinding) cameraFragment.getDataBinding()).layoutControls;
            if (cameraFragment.controlsHidden) {
                i = 0;
            }
            linearLayout.setVisibility(i);
            ((CameraBaseBinding) cameraFragment.getDataBinding()).seekBarRight.setVisibility(i);
            ((CameraBaseBinding) cameraFragment.getDataBinding()).imgFrames.setVisibility(i);
            ((CameraBaseBinding) cameraFragment.getDataBinding()).imgDrawer.setVisibility(i);
            ((CameraBaseBinding) cameraFragment.getDataBinding()).imgCharacters.setVisibility(i);
            ((CameraBaseBinding) cameraFragment.getDataBinding()).controllerBinding.rootLayout.setVisibility(i);
        } else {
            ((CameraBaseBinding) cameraFragment.getDataBinding()).layoutControls.setVisibility(cameraFragment.controlsHidden ? 0 : 4);
            ((CameraBaseBinding) cameraFragment.getDataBinding()).seekBarRight.setVisibility(cameraFragment.controlsHidden ? 0 : 4);
            ((CameraBaseBinding) cameraFragment.getDataBinding()).imgFrames.setVisibility(cameraFragment.controlsHidden ? 0 : 4);
            ((CameraBaseBinding) cameraFragment.getDataBinding()).imgDrawer.setVisibility(cameraFragment.controlsHidden ? 0 : 4);
            ((CameraBaseBinding) cameraFragment.getDataBinding()).imgCharacters.setVisibility(cameraFragment.controlsHidden ? 0 : 4);
            View root = ((CameraBaseBinding) cameraFragment.getDataBinding()).controllerBinding.rootLayout;
            if (cameraFragment.controlsHidden) {
                i = 0;
            }
            root.setVisibility(i);
        }
        // The flip after applying means the next tap does the opposite: hide, show, hide.
        cameraFragment.controlsHidden = !cameraFragment.controlsHidden;
    }
}
