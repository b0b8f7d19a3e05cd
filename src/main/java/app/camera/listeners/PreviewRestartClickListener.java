package app.camera.listeners;

import android.view.TextureView;
import android.view.View;

import com.bravitia.flash.mirror.ui.camera.CameraFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PreviewRestartClickListener implements View.OnClickListener {
    public final CameraFragment fragment;

    public PreviewRestartClickListener(CameraFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Swaps in a fresh CameraSurfaceTextureListener. Android calls its onSurfaceTextureAvailable
     * only when a texture is created, so while the preview's texture exists the camera is reopened
     * into it here.
     */
    @Override
    public final void onClick(View view) {
        CameraFragment cameraFragment = this.fragment;
        Intrinsics.checkNotNullParameter(cameraFragment, "this$0");
        cameraFragment.getDataBinding().textureView.setSurfaceTextureListener(null);
        CameraSurfaceTextureListener listener = new CameraSurfaceTextureListener(cameraFragment);
        TextureView preview = cameraFragment.getDataBinding().textureView;
        preview.setSurfaceTextureListener(listener);
        if (preview.isAvailable()) {
            listener.onSurfaceTextureAvailable(preview.getSurfaceTexture(), preview.getWidth(), preview.getHeight());
        }
    }
}
