package app.camera.listeners;

import android.view.View;

import com.bravitia.flash.mirror.R;
import com.bravitia.flash.mirror.ui.camera.CameraFragment;

import app.ui.binding.CameraBaseBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CharactersFrameClickListener implements View.OnClickListener {
    public final CameraFragment fragment;

    public CharactersFrameClickListener(CameraFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Same as FrameSelectClickListener, except the title is set to characters and the characters
     * list is shown instead of the frames list.
     */
    @Override
    public final void onClick(View view) {
        CameraFragment cameraFragment = this.fragment;
        Intrinsics.checkNotNullParameter(cameraFragment, "this$0");
        ((CameraBaseBinding) cameraFragment.getDataBinding()).layoutOptions.setVisibility(0);
        ((CameraBaseBinding) cameraFragment.getDataBinding()).imgDrawer.setVisibility(8);
        ((CameraBaseBinding) cameraFragment.getDataBinding()).imgFrames.setVisibility(8);
        ((CameraBaseBinding) cameraFragment.getDataBinding()).imgCharacters.setVisibility(8);
        ((CameraBaseBinding) cameraFragment.getDataBinding()).panelTitle.setText(cameraFragment.getString(R.string.characters));
        ((CameraBaseBinding) cameraFragment.getDataBinding()).rvFrames.setVisibility(8);
        ((CameraBaseBinding) cameraFragment.getDataBinding()).rvCharacters.setVisibility(0);
        // Set last here, unlike FrameSelectClickListener. Either order leaves the same state,
        // since nothing in between reads it.
        cameraFragment.framesPanelOpen = true;
    }
}
