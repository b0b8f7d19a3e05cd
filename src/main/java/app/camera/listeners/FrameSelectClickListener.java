/*
 * Opens the options panel on the frames list by marking framesPanelOpen, showing layoutOptions and
 * rvFrames, hiding the three corner icons and rvCharacters, and setting the panel title. The flag
 * lets ToggleControlsClickListener's next tap close the panel. CharactersFrameClickListener is the
 * same but for the characters list.
 */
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

    @Override
    public final void onClick(View view) {
        CameraFragment cameraFragment = this.fragment;
        // The Kotlin check throws when the constructor got a null fragment.
        Intrinsics.checkNotNullParameter(cameraFragment, "this$0");
        cameraFragment.framesPanelOpen = true;
        cameraFragment.getDataBinding().layoutOptions.setVisibility(View.VISIBLE);
        cameraFragment.getDataBinding().imgDrawer.setVisibility(View.GONE);
        cameraFragment.getDataBinding().imgFrames.setVisibility(View.GONE);
        cameraFragment.getDataBinding().imgCharacters.setVisibility(View.GONE);
        cameraFragment.getDataBinding().panelTitle.setText(cameraFragment.getString(R.string.frame_select));
        cameraFragment.getDataBinding().rvFrames.setVisibility(View.VISIBLE);
        cameraFragment.getDataBinding().rvCharacters.setVisibility(View.GONE);
    }
}
