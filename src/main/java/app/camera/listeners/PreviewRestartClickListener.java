package app.camera.listeners;

import android.view.View;

import com.bravitia.flash.mirror.ui.camera.CameraFragment;

import app.ui.binding.CameraBaseBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PreviewRestartClickListener implements View.OnClickListener {
    public final CameraFragment fragment;

    public PreviewRestartClickListener(CameraFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Swaps in a fresh CameraSurfaceTextureListener. The camera is only opened from that
     * listener's onSurfaceTextureAvailable, so nothing reopens until that callback fires.
     */
    @Override
    public final void onClick(View view) {
        CameraFragment cameraFragment = this.fragment;
        Intrinsics.checkNotNullParameter(cameraFragment, "this$0");
        ((CameraBaseBinding) cameraFragment.getDataBinding()).cameraPreview.setSurfaceTextureListener(null);
        ((CameraBaseBinding) cameraFragment.getDataBinding()).cameraPreview.setSurfaceTextureListener(new CameraSurfaceTextureListener(cameraFragment));
    }
}
