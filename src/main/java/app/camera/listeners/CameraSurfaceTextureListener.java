/*
 * Opens the front camera into the preview TextureView's SurfaceTexture once it becomes available,
 * then starts the preview. The Camera and its Parameters are stored on the fragment, where the
 * zoom listener later reads them. Teardown on destroy is left to the fragment; size changes and
 * frame updates only check their argument.
 */
package app.camera.listeners;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.TextureView;

import com.bravitia.flash.mirror.ui.camera.CameraFragment;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class CameraSurfaceTextureListener implements TextureView.SurfaceTextureListener {

    public final CameraFragment fragment;

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        Intrinsics.checkNotNullParameter(surfaceTexture, "p0");
    }

    /**
     * The fragment stops and releases the camera for other apps; returning true lets the
     * TextureView release the SurfaceTexture itself after this call.
     */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        Intrinsics.checkNotNullParameter(surfaceTexture, "p0");
        return this.fragment.onSurfaceTextureDestroyed(surfaceTexture);
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        Intrinsics.checkNotNullParameter(surfaceTexture, "p0");
    }

    public CameraSurfaceTextureListener(CameraFragment cameraFragment) {
        this.fragment = cameraFragment;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        Intrinsics.checkNotNullParameter(surfaceTexture, "p0");
        // A camera left open from an earlier texture is stopped and released first, because a
        // camera can be held by only one open client at a time.
        if (this.fragment.camera != null) {
            this.fragment.camera.stopPreview();
            this.fragment.camera.release();
            this.fragment.camera = null;
        }
        // The device's first front-facing camera
        this.fragment.camera = Camera.open(CameraFragment.frontCameraId());
        try {
            Camera camera = this.fragment.camera;
            if (camera != null) {
                camera.setPreviewTexture(surfaceTexture);
            }
            // Parameters are read once and stored; later writes, such as zoom, change this shared
            // object and push it back with setParameters.
            this.fragment.cameraParameters = camera == null ? null : camera.getParameters();
            if (camera != null) {
                // Rotates the preview image 90 degrees clockwise. The texture was attached above,
                // before startPreview, so the preview has a target for its frames.
                camera.setDisplayOrientation(90);
                camera.setParameters(this.fragment.cameraParameters);
                camera.startPreview();
            }
        } catch (IOException e) {
            // Only IOException from setPreviewTexture is caught and printed; a failure in
            // Camera.open is a RuntimeException and leaves this method.
            e.printStackTrace();
        }
    }
}
