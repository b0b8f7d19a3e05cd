/*
 * Closes the camera screen's characters and frames panel when clicked. It clears the fragment's
 * framesPanelOpen flag, hides layoutOptions and shows the drawer, frames and characters buttons
 * again. It keeps the fragment it was built with and acts on that fragment's current data binding
 * on every click.
 */
package app.camera.listeners;

import android.view.View;

import com.bravitia.flash.mirror.ui.camera.CameraFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ClosePanelClickListener implements View.OnClickListener {
    public final CameraFragment fragment;

    public ClosePanelClickListener(CameraFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Same effect as the panel-closing branch of ToggleControlsClickListener: the panel becomes
     * GONE, the controls VISIBLE, and controlsHidden is left untouched.
     */
    @Override
    public final void onClick(View view) {
        CameraFragment cameraFragment = this.fragment;
        // Throws if the listener was built with a null fragment, before any view is touched.
        Intrinsics.checkNotNullParameter(cameraFragment, "this$0");
        cameraFragment.framesPanelOpen = false;
        cameraFragment.getDataBinding().layoutOptions.setVisibility(View.GONE);
        cameraFragment.getDataBinding().imgDrawer.setVisibility(View.VISIBLE);
        cameraFragment.getDataBinding().imgFrames.setVisibility(View.VISIBLE);
        cameraFragment.getDataBinding().imgCharacters.setVisibility(View.VISIBLE);
    }
}
