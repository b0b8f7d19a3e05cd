/*
 * On a tap, writes the fragment's previewBitmap as a JPEG named Mirror plus epoch milliseconds
 * into an Nhap folder. It then records the path in the fragment's sharedFilePath and passes the
 * file to the fragment's shareFile. The write steps repeat ImageSaver's inline, but no database
 * row is added here.
 */
package app.camera.listeners;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import com.bravitia.flash.mirror.ui.camera.CameraFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class SaveImageClickListener implements View.OnClickListener {
    public final CameraFragment fragment;

    public SaveImageClickListener(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CameraFragment cameraFragment = this.fragment;
        Intrinsics.checkNotNullParameter(cameraFragment, "this$0");
        File sharedFile;
        Calendar cal = Calendar.getInstance();
        String name = "Mirror" + cal.getTimeInMillis() + ".jpeg";
        Context context = cameraFragment.getContext();
        Bitmap bitmap = cameraFragment.previewBitmap;
        // A null previewBitmap throws here before any file is touched; the checks below it only
        // restate non-null arguments.
        Intrinsics.checkNotNull(bitmap);
        Intrinsics.checkNotNullParameter(bitmap, "bm");
        Intrinsics.checkNotNullParameter(name, "fileName");
        Intrinsics.checkNotNullParameter("/Nhap", "folder");
        // A fragment not attached to a context gives null here, which throws.
        Intrinsics.checkNotNullParameter(context, "context");
        String folder = "/Nhap";
        File directory;
        // Android R and later write under Pictures, older versions under the storage root. The
        // leading '/' in folder doubles the slash, which File collapses.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + '/' + folder);
        } else {
            directory = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + '/' + folder);
        }
        if (!directory.exists()) {
            // mkdirs may fail without an error; opening the stream then throws and lands in the
            // catch below.
            directory.mkdirs();
        }
        File imageFile = new File(directory.getAbsolutePath(), name);
        // A failed write is logged, and nothing is stored or shared. The stream is closed however
        // the write ends.
        try (FileOutputStream outputStream = new FileOutputStream(imageFile)) {
            // Quality 85 on JPEG's 0 to 100 scale; flushing and closing finish the file before its
            // path is handed on.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, outputStream);
            outputStream.flush();
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        String path = imageFile.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(path, "file.absolutePath");
        // RemovePendingImageDismissListener later deletes the database row keyed by this same absolute
        // path.
        cameraFragment.sharedFilePath = path;
        String savedPath = cameraFragment.sharedFilePath;
        Log.d("TAG", Intrinsics.stringPlus("shareImage: ", savedPath));
        Uri uri = Uri.parse(savedPath);
        if (savedPath.startsWith("content://com.")) {
            sharedFile = new File(Uri.parse(savedPath).getPath());
        } else if (savedPath.startsWith("content://")) {
            sharedFile = new File(Uri.parse(Intrinsics.stringPlus("file://", uri)).getPath());
        } else {
            sharedFile = new File(Uri.parse(Intrinsics.stringPlus("file://", uri)).getPath());
        }
        cameraFragment.shareFile(sharedFile);
    }
}
