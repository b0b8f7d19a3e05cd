/*
 * Each tap flips the camera preview horizontally by negating the TextureView's scaleX, e.g. 1 to
 * -1 and back. It flips the fragment's saving flag at the same time, so the two change in step.
 */
package app.camera.listeners;

import android.view.View;

import com.bravitia.flash.mirror.ui.camera.CameraFragment;

import kotlin.jvm.internal.Intrinsics;

public final class MirrorToggleClickListener implements View.OnClickListener {
    public final CameraFragment fragment;

    public MirrorToggleClickListener(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CameraFragment cameraFragment = this.fragment;
        Intrinsics.checkNotNullParameter(cameraFragment, "this$0");
        cameraFragment.getDataBinding().textureView.setScaleX(-cameraFragment.getDataBinding().textureView.getScaleX());
        cameraFragment.saving = !cameraFragment.saving;
    }
}
