package app.camera.listeners;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import com.bravitia.flash.mirror.R;
import com.bravitia.flash.mirror.ui.camera.TakePhotoFragment;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class SaveTakePhotoClickListener implements View.OnClickListener {
    public final TakePhotoFragment fragment;

    public SaveTakePhotoClickListener(TakePhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        TakePhotoFragment takePhotoFragment = this.fragment;
        Intrinsics.checkNotNullParameter(takePhotoFragment, "this$0");
        // The photo shown is saved; nothing is saved before it shows.
        Drawable shown = takePhotoFragment.getDataBinding().photoView.getDrawable();
        if (!(shown instanceof BitmapDrawable)) return;
        // The file name follows "Mirorr" plus epoch milliseconds, e.g. "Mirorr1234.jpeg", in the
        // "/Mirorr" folder. The confirmation shows only once the photo is saved.
        if (ImageSaver.saveImage(((BitmapDrawable) shown).getBitmap(), "Mirorr" + Calendar.getInstance().getTimeInMillis() + ".jpeg", "/Mirorr", takePhotoFragment.getContext()) != null) {
            Toast.makeText(takePhotoFragment.getContext(), R.string.tv_content_save_confirm, Toast.LENGTH_LONG).show();
        }
    }
}
