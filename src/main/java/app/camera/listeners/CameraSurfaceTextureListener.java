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
        // Any previous camera is stopped and released before reopening, since Camera.open throws
        // while the device is still held.
        if (this.fragment.camera != null) {
            Camera camera = this.fragment.camera;
            if (camera != null) {
                camera.stopPreview();
            }
            Camera camera2 = this.fragment.camera;
            if (camera2 != null) {
                camera2.release();
            }
            this.fragment.camera = null;
        }
        // The device's first front-facing camera
        this.fragment.camera = Camera.open(CameraFragment.frontCameraId());
        // Only IOException from setPreviewTexture is caught; a RuntimeException from Camera.open
        // above propagates.
        try {
            Camera camera3 = this.fragment.camera;
            if (camera3 != null) {
                camera3.setPreviewTexture(surfaceTexture);
            }
            CameraFragment cameraFragment = this.fragment;
            Camera camera4 = cameraFragment.camera;
            // Cached on the fragment so ZoomSeekBarListener can change zoom and write them back.
            cameraFragment.cameraParameters = camera4 == null ? null : camera4.getParameters();
            Camera camera5 = this.fragment.camera;
            if (camera5 != null) {
                // Rotates the preview by 90 degrees; set before startPreview, and the texture is
                // attached first.
                camera5.setDisplayOrientation(90);
            }
            CameraFragment cameraFragment2 = this.fragment;
            Camera camera6 = cameraFragment2.camera;
            if (camera6 != null) {
                camera6.setParameters(cameraFragment2.cameraParameters);
            }
            Camera camera7 = this.fragment.camera;
            if (camera7 != null) {
                camera7.startPreview();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
