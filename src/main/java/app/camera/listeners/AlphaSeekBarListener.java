/*
 * Maps the seek bar position onto the opacity of the fragment's viewMask overlay, so more progress
 * makes the mask more see-through. Only progress changes act; starting and stopping a touch just
 * check that the argument is non-null.
 */
package app.camera.listeners;

import android.widget.SeekBar;

import com.bravitia.flash.mirror.ui.camera.CameraFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AlphaSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final CameraFragment fragment;

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    public AlphaSeekBarListener(CameraFragment cameraFragment) {
        this.fragment = cameraFragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        // Progress 0 to 10 leaves the last alpha unchanged. Otherwise alpha is (255 - progress) / 255,
        // e.g. 51 gives 204/255 = 0.8.
        if (progress > 10) {
            // fromUser is not consulted, so a setProgress call from code changes the mask too.
            this.fragment.getDataBinding().viewMask.setAlpha(((float) (255 - progress)) / 255.0f);
        }
    }
}
