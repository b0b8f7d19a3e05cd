/*
 * Tapping the camera view toggles the on-screen controls. While the options panel opened by the
 * frames and characters listeners is up, a tap closes it and brings back its three corner icons
 * instead. Otherwise six control views are all hidden or all shown according to controlsHidden,
 * which then flips: layoutControls, seekBarRight, the three icons and the controller root.
 */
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
        // controlsHidden is left unchanged.
        if (cameraFragment.framesPanelOpen) {
            // layoutOptions becomes GONE, not INVISIBLE, so the closed panel frees its space.
            cameraFragment.getDataBinding().layoutOptions.setVisibility(View.GONE);
            cameraFragment.getDataBinding().imgDrawer.setVisibility(View.VISIBLE);
            cameraFragment.getDataBinding().imgFrames.setVisibility(View.VISIBLE);
            cameraFragment.getDataBinding().imgCharacters.setVisibility(View.VISIBLE);
            // Clearing the flag sends the next tap to the show/hide path.
            cameraFragment.framesPanelOpen = false;
            return;
        }
        // INVISIBLE hides the controls but keeps their layout space.
        int visibility = View.INVISIBLE;
        // The controls are currently shown, so all six views get INVISIBLE.
        if (!cameraFragment.controlsHidden) {
            LinearLayout linearLayout = cameraFragment.getDataBinding().layoutControls;
            if (cameraFragment.controlsHidden) {
                visibility = View.VISIBLE;
            }
            linearLayout.setVisibility(visibility);
            cameraFragment.getDataBinding().seekBarRight.setVisibility(visibility);
            cameraFragment.getDataBinding().imgFrames.setVisibility(visibility);
            cameraFragment.getDataBinding().imgDrawer.setVisibility(visibility);
            cameraFragment.getDataBinding().imgCharacters.setVisibility(visibility);
            cameraFragment.getDataBinding().controllerBinding.rootLayout.setVisibility(visibility);
        } else {
            // The controls are currently hidden, so each choice yields VISIBLE and all six come
            // back.
            cameraFragment.getDataBinding().layoutControls.setVisibility(cameraFragment.controlsHidden ? View.VISIBLE : View.INVISIBLE);
            cameraFragment.getDataBinding().seekBarRight.setVisibility(cameraFragment.controlsHidden ? View.VISIBLE : View.INVISIBLE);
            cameraFragment.getDataBinding().imgFrames.setVisibility(cameraFragment.controlsHidden ? View.VISIBLE : View.INVISIBLE);
            cameraFragment.getDataBinding().imgDrawer.setVisibility(cameraFragment.controlsHidden ? View.VISIBLE : View.INVISIBLE);
            cameraFragment.getDataBinding().imgCharacters.setVisibility(cameraFragment.controlsHidden ? View.VISIBLE : View.INVISIBLE);
            View root = cameraFragment.getDataBinding().controllerBinding.rootLayout;
            if (cameraFragment.controlsHidden) {
                visibility = View.VISIBLE;
            }
            root.setVisibility(visibility);
        }
        // Flipping only after the views are set makes taps alternate: with false, the tap hides
        // all six and sets true; the next tap shows them and sets false.
        cameraFragment.controlsHidden = !cameraFragment.controlsHidden;
    }
}
