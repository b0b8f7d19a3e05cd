package app.camera.listeners;

import android.view.View;
import android.widget.LinearLayout;

import com.bravitia.flash.mirror.ui.camera.CameraFragment;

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
        // unusedFlag is left unchanged.
        if (cameraFragment.filterApplied) {
            cameraFragment.getDataBinding().framesPanel.setVisibility(View.GONE);
            cameraFragment.getDataBinding().leftControls.setVisibility(View.VISIBLE);
            cameraFragment.getDataBinding().rightControls.setVisibility(View.VISIBLE);
            cameraFragment.getDataBinding().bottomControls.setVisibility(View.VISIBLE);
            cameraFragment.filterApplied = false;
            return;
        }
        // INVISIBLE hides the controls but keeps their layout space.
        int visibility = View.INVISIBLE;
        // When the flag is false every control is set INVISIBLE; when true, every control is set
        // VISIBLE.
        if (!cameraFragment.unusedFlag) {
            LinearLayout linearLayout = cameraFragment.getDataBinding().controlsLayout;
            if (cameraFragment.unusedFlag) {
                visibility = View.VISIBLE;
            }
            linearLayout.setVisibility(visibility);
            cameraFragment.getDataBinding().bottomBar.setVisibility(visibility);
            cameraFragment.getDataBinding().rightControls.setVisibility(visibility);
            cameraFragment.getDataBinding().leftControls.setVisibility(visibility);
            cameraFragment.getDataBinding().bottomControls.setVisibility(visibility);
            cameraFragment.getDataBinding().controllerBinding.rootLayout.setVisibility(visibility);
        } else {
            cameraFragment.getDataBinding().controlsLayout.setVisibility(cameraFragment.unusedFlag ? View.VISIBLE : View.INVISIBLE);
            cameraFragment.getDataBinding().bottomBar.setVisibility(cameraFragment.unusedFlag ? View.VISIBLE : View.INVISIBLE);
            cameraFragment.getDataBinding().rightControls.setVisibility(cameraFragment.unusedFlag ? View.VISIBLE : View.INVISIBLE);
            cameraFragment.getDataBinding().leftControls.setVisibility(cameraFragment.unusedFlag ? View.VISIBLE : View.INVISIBLE);
            cameraFragment.getDataBinding().bottomControls.setVisibility(cameraFragment.unusedFlag ? View.VISIBLE : View.INVISIBLE);
            View root = cameraFragment.getDataBinding().controllerBinding.rootLayout;
            if (cameraFragment.unusedFlag) {
                visibility = View.VISIBLE;
            }
            root.setVisibility(visibility);
        }
        // The flip after applying means the next tap does the opposite: hide, show, hide.
        cameraFragment.unusedFlag = !cameraFragment.unusedFlag;
    }
}
