/*
 * Binds a TakePhotoFragment so that a tap does nothing beyond the Kotlin null check on it, which
 * throws when the constructor got a null fragment.
 */
package app.camera.listeners;

import android.view.View;

import com.bravitia.flash.mirror.ui.camera.TakePhotoFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TakePhotoNoOpClickListener implements View.OnClickListener {
    public final TakePhotoFragment fragment;

    public TakePhotoNoOpClickListener(TakePhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        TakePhotoFragment takePhotoFragment = this.fragment;
        Intrinsics.checkNotNullParameter(takePhotoFragment, "this$0");
    }
}
