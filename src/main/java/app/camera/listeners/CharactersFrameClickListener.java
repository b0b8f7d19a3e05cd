/*
 * Opens the options panel on the characters list by showing layoutOptions and rvCharacters, hiding
 * the three corner icons and rvFrames, and setting the panel title. Setting framesPanelOpen makes
 * the next ToggleControlsClickListener tap close the panel instead of toggling the controls.
 * FrameSelectClickListener does the same with the frames list.
 */
package app.camera.listeners;

import android.view.View;

import com.bravitia.flash.mirror.R;
import com.bravitia.flash.mirror.ui.camera.CameraFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CharactersFrameClickListener implements View.OnClickListener {
    public final CameraFragment fragment;

    public CharactersFrameClickListener(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CameraFragment cameraFragment = this.fragment;
        // Throws if the fragment passed to the constructor was null.
        Intrinsics.checkNotNullParameter(cameraFragment, "this$0");
        cameraFragment.getDataBinding().layoutOptions.setVisibility(View.VISIBLE);
        cameraFragment.getDataBinding().imgDrawer.setVisibility(View.GONE);
        cameraFragment.getDataBinding().imgFrames.setVisibility(View.GONE);
        cameraFragment.getDataBinding().imgCharacters.setVisibility(View.GONE);
        cameraFragment.getDataBinding().panelTitle.setText(cameraFragment.getString(R.string.characters));
        cameraFragment.getDataBinding().rvFrames.setVisibility(View.GONE);
        cameraFragment.getDataBinding().rvCharacters.setVisibility(View.VISIBLE);
        cameraFragment.framesPanelOpen = true;
    }
}
