/*
 * Maps the left seek bar onto camera zoom. On each change, if the open camera supports zoom, it
 * resets the bar's maximum to the camera's maxZoom, clamps the progress to it and writes the zoom
 * through the Parameters object the surface listener stored on the fragment. It needs both a
 * camera and stored Parameters; without either, the Kotlin null checks throw.
 */
package app.camera.listeners;

import android.hardware.Camera;
import android.util.Log;
import android.widget.SeekBar;

import com.bravitia.flash.mirror.ui.camera.CameraFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ZoomSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final CameraFragment fragment;

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    public ZoomSeekBarListener(CameraFragment cameraFragment) {
        this.fragment = cameraFragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        Camera camera = this.fragment.camera;
        Intrinsics.checkNotNull(camera);
        // Zoom support is read from fresh parameters, but the zoom is set on the stored object, so
        // earlier settings on it are kept.
        if (camera.getParameters().isZoomSupported()) {
            SeekBar zoomSeekBar = this.fragment.getDataBinding().seekBarLeft;
            Camera.Parameters parameters = this.fragment.cameraParameters;
            Intrinsics.checkNotNull(parameters);
            zoomSeekBar.setMax(parameters.getMaxZoom());
            Log.e("max", Intrinsics.stringPlus("", Integer.valueOf(this.fragment.getDataBinding().seekBarLeft.getMax())));
            int zoom = progress;
            // Clamps progress above the limit, e.g. maxZoom 30 and progress 45 give zoom 30.
            if (progress > parameters.getMaxZoom()) {
                zoom = parameters.getMaxZoom();
            }
            parameters.setZoom(zoom);
            Log.e("max", Intrinsics.stringPlus("", Integer.valueOf(progress)));
            camera.setParameters(this.fragment.cameraParameters);
        }
    }
}
