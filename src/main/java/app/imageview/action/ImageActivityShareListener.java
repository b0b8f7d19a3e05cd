/*
 * Turns the uri of the photo in ImageViewActivity into a File and passes it to the activity's
 * shareFile.
 */
package app.imageview.action;

import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.bravitia.flash.mirror.ui.imageview.ImageViewActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.File;

public final class ImageActivityShareListener implements View.OnClickListener {
    public final ImageViewActivity activity;

    public ImageActivityShareListener(ImageViewActivity imageViewActivity) {
        this.activity = imageViewActivity;
    }

    @Override
    public final void onClick(View view) {
        ImageViewActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        String uriString = activity.getData().uri;
        // Logs the raw uri string under the tag TAG before any conversion.
        Log.d("TAG", Intrinsics.stringPlus("shareImage: ", uriString));
        Uri uri = Uri.parse(uriString);
        File file = StringsKt.startsWith(String.valueOf(uriString), "content://com.", false) ? new File(Uri.parse(String.valueOf(uriString)).getPath()) : StringsKt.startsWith(String.valueOf(uriString), "content://", false) ? new File(Uri.parse(Intrinsics.stringPlus("file://", uri)).getPath()) : new File(Uri.parse(Intrinsics.stringPlus("file://", uri)).getPath());
        activity.shareFile(file);
    }
}
