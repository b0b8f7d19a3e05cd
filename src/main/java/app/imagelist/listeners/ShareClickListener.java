/*
 * Shares every selected item through the system chooser. On a tap, if no share is already running
 * and something is selected, it collects the items whose isSelected equals 2. It turns each item's
 * uri string into a File, hands it to addShareFile, then sends a SEND_MULTIPLE intent carrying the
 * activity's dataUri list. Items whose path cannot be read are skipped; with nothing selected it
 * only shows a toast.
 */
package app.imagelist.listeners;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.bravitia.flash.mirror.R;
import com.bravitia.flash.mirror.ui.image_list.ImageListActivity;

import app.media.db.MyFile;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class ShareClickListener implements View.OnClickListener {
    public final ImageListActivity activity;

    public ShareClickListener(ImageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ImageListActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // isSharing is set once a share starts and is cleared in onResume, so further taps do
        // nothing until the screen is back. A tap with nothing selected leaves it clear.
        if (!activity.isSharing) {
            if (activity.getSelectedCount() > 0) {
                activity.isSharing = true;
                // Both lists are replaced on each share, so uris from a previous share are not
                // sent again.
                activity.dataUri = new ArrayList<>();
                ArrayList<MyFile> list = new ArrayList<>();
                Intrinsics.checkNotNullParameter(list, "<set-?>");
                activity.dataShare = list;
                // collect the selected items to share
                for (MyFile item : activity.getItems()) {
                    if (item.isSelected == 2) {
                        List<MyFile> dataShare = activity.dataShare;
                        if (dataShare == null) {
                            // throwUninitializedPropertyAccessException always throws, so the
                            // throw null after it is never reached.
                            Intrinsics.throwUninitializedPropertyAccessException("dataShare");
                            throw null;
                        }
                        dataShare.add(item);
                    }
                }
                List<MyFile> shareList = activity.dataShare;
                if (shareList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataShare");
                    throw null;
                }
                // resolve each item's file before adding it to the share list
                for (MyFile item : shareList) {
                    String uriString = item.uri;
                    Log.d("TAG", Intrinsics.stringPlus("shareImage: ", uriString));
                    Uri uri = Uri.parse(uriString);
                    // This is a case-sensitive prefix test; for matching uris only the path part
                    // of the content uri is kept, and the scheme and authority are dropped.
                    boolean isAppContent = StringsKt.startsWith(String.valueOf(uriString), "content://com.", false);
                    String value = String.valueOf(uriString);
                    File file;
                    if (isAppContent) {
                        String path = Uri.parse(value).getPath();
                        // A uri with no path part is left out of the share instead of failing.
                        if (path == null) {
                            continue;
                        }
                        file = new File(path);
                    } else if (StringsKt.startsWith(value, "content://", false)) {
                        String path = Uri.parse(Intrinsics.stringPlus("file://", uri)).getPath();
                        if (path == null) {
                            file = null;
                        } else {
                            file = new File(path);
                        }
                        if (file == null) {
                            continue;
                        }
                    } else {
                        String path = Uri.parse(Intrinsics.stringPlus("file://", uri)).getPath();
                        if (path == null) {
                            file = null;
                        } else {
                            file = new File(path);
                        }
                        if (file == null) {
                            continue;
                        }
                    }
                    activity.addShareFile(file);
                }
                Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
                intent.setType("image/*");
                ArrayList<Uri> dataUri = activity.dataUri;
                if (dataUri == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataUri");
                    throw null;
                }
                intent.putExtra("android.intent.extra.STREAM", dataUri);
                intent.putExtra("android.intent.extra.SUBJECT", "Sharing File...");
                intent.putExtra("android.intent.extra.TEXT", "Sharing File...");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // These flags are set before the chooser opens, while this activity is still in
                // front.
                activity.isOpenShare = true;
                activity.setActionInProgress(true);
                activity.startActivity(Intent.createChooser(intent, "Share File"));
            } else {
                Toast.makeText(activity, activity.getString(R.string.select), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
