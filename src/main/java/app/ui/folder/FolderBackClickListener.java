/*
 * Click listener that forwards a back press to FolderActivity's OnBackPressedDispatcher.
 */
package app.ui.folder;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.bravitia.flash.mirror.ui.folder_lib.FolderActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FolderBackClickListener implements View.OnClickListener {
    public final FolderActivity activity;

    public FolderBackClickListener(FolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ComponentActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Registered OnBackPressedCallbacks see the press before the default back handling, which
        // would finish the activity.
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
