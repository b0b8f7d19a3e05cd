/*
 * Runs when a dialog is dismissed. It re-enables the fragment's imgHide control and, when
 * sharedFilePath is non-empty, deletes that path's row through FileDaoImpl.deleteByUri. The Room
 * database is built on first use and cached in AppDatabase.instance, so later dismisses reuse it.
 */
package app.camera.listeners;

import android.content.Context;
import android.content.DialogInterface;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.bravitia.flash.mirror.database.AppDatabase;
import com.bravitia.flash.mirror.ui.camera.CameraFragment;

import app.media.db.FileDao;
import app.media.db.FileDaoImpl;

import kotlin.jvm.internal.Intrinsics;

public final class RemovePendingImageDismissListener implements DialogInterface.OnDismissListener {
    public final CameraFragment fragment;

    public RemovePendingImageDismissListener(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        CameraFragment cameraFragment = this.fragment;
        // Throws if the listener was created with a null fragment.
        Intrinsics.checkNotNullParameter(cameraFragment, "this$0");
        cameraFragment.getDataBinding().imgHide.setEnabled(true);
        // The controls toggle (imgHide) is re-enabled on every dismiss. An empty sharedFilePath
        // means nothing was saved, so the database is not touched.
        if (!Intrinsics.areEqual(cameraFragment.sharedFilePath, "")) {
            // requireContext throws IllegalStateException when the fragment is no longer attached,
            // so a dismiss after detach fails here.
            Context context = cameraFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            Intrinsics.checkNotNullParameter(context, "context");
            // Lazily build the shared database instance
            if (AppDatabase.instance == null) {
                RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(context, AppDatabase.class, "Database.db");
                // If a version change has no migration, Room drops and recreates the tables
                // instead of throwing, and the stored rows are lost.
                builder.fallbackToDestructiveMigration();
                // The delete runs synchronously inside the dismiss callback, and without this Room
                // refuses queries on the main thread.
                builder.allowMainThreadQueries();
                AppDatabase.instance = builder.build();
            }
            // A null database or DAO is skipped silently. The delete key is the absolute file path
            // that SaveImageClickListener stored, not a content URI.
            AppDatabase database = AppDatabase.instance;
            if (database != null) {
                FileDao fileDao = database.myFileDao();
                if (fileDao != null) {
                    ((FileDaoImpl) fileDao).deleteByUri(cameraFragment.sharedFilePath);
                }
            }
        }
    }
}
