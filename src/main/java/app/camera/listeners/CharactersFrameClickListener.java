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

    /**
     * Same as FrameSelectClickListener, except the title is set to characters and the characters
     * list is shown instead of the frames list.
     */
    @Override
    public final void onClick(View view) {
        CameraFragment cameraFragment = this.fragment;
        Intrinsics.checkNotNullParameter(cameraFragment, "this$0");
        cameraFragment.getDataBinding().framesPanel.setVisibility(View.VISIBLE);
        cameraFragment.getDataBinding().leftControls.setVisibility(View.GONE);
        cameraFragment.getDataBinding().rightControls.setVisibility(View.GONE);
        cameraFragment.getDataBinding().bottomControls.setVisibility(View.GONE);
        cameraFragment.getDataBinding().text.setText(cameraFragment.getString(R.string.characters));
        cameraFragment.getDataBinding().framesList.setVisibility(View.GONE);
        cameraFragment.getDataBinding().charactersList.setVisibility(View.VISIBLE);
        // Set last here, unlike FrameSelectClickListener. Either order leaves the same state,
        // since nothing in between reads it.
        cameraFragment.filterApplied = true;
    }
}
