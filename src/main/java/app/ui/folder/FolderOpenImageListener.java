/*
 * Click listener that leaves FolderActivity for ImageListActivity. It passes the string "Mirror"
 * under the NAME extra in a Bundle and then finishes the folder screen.
 */
package app.ui.folder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bravitia.flash.mirror.ui.folder_lib.FolderActivity;
import com.bravitia.flash.mirror.ui.image_list.ImageListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FolderOpenImageListener implements View.OnClickListener {
    public final FolderActivity activity;

    public FolderOpenImageListener(FolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intent intent = new Intent(activity, ImageListActivity.class);
        Bundle bundle = new Bundle();
        // The receiving activity reads this value under the key NAME. The key and the value must
        // match what ImageListActivity expects.
        bundle.putString("NAME", "Mirror");
        intent.putExtras(bundle);
        activity.startActivity(intent);
        // finish runs after startActivity, which takes this screen off the back stack. Pressing
        // back in the image list does not return here.
        activity.finish();
    }
}
