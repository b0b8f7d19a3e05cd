/*
 * Receives the answer of the delete confirmation dialog. Cancelling only flags the activity for an
 * ad reload and triggers it. Confirming collects every item whose isSelected equals 2 into the
 * activity's dataDelete list. On API 29 and below it then asks deleteFileFromMediaStore to remove
 * each file, drops the item from the list and from two DAO tables, resets the selection bar,
 * reloads the recent list from the database and flips select mode. On newer APIs it passes only
 * the first collected item to deleteImage. The database is opened lazily through the shared static
 * AppDatabase.instance.
 */
package app.imagelist.listeners;

import android.os.Build;
import android.view.View;

import com.bravitia.flash.mirror.R;
import com.bravitia.flash.mirror.database.AppDatabase;
import com.bravitia.flash.mirror.ui.image_list.ImageListActivity;

import app.camera.listeners.ConfirmCallback;
import app.media.db.FileDao;
import app.media.db.FileDaoImpl;
import app.media.db.MyFile;
import app.media.db.RecentDao;
import app.media.db.RecentDaoImpl;
import app.media.model.ImageEntity;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class DeleteConfirmCallback implements ConfirmCallback {
    public final ImageListActivity activity;

    public DeleteConfirmCallback(ImageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void cancel() {
        ImageListActivity activity = this.activity;
        activity.needReloadAds = true;
        activity.reloadAdsIfNeeded();
    }

    @Override
    public void complete() {
        ImageListActivity activity = this.activity;
        Objects.requireNonNull(activity);
        // A fresh list is built on each confirmation, so nothing collected by an earlier
        // confirmation carries over.
        ArrayList<MyFile> list = new ArrayList<>();
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        activity.dataDelete = list;
        for (MyFile item : activity.getItems()) {
            // 2 is the selected state used across these listeners; items with any other value are
            // skipped.
            if (item.isSelected == 2) {
                activity.getDataDelete().add(item);
            }
        }
        // API 29 and below: delete the files and their database rows directly
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            for (MyFile item : activity.getDataDelete()) {
                // item.uri is used here as a plain file path by wrapping it in a File.
                activity.deleteFileFromMediaStore(activity, new File(item.uri));
                // Removal is from the activity's items, not from dataDelete, so the list being
                // looped over is not changed during the loop.
                activity.getItems().remove(item);
                Intrinsics.checkNotNullParameter(activity, "context");
                // Opens the Room database file Database.db only if the static instance is still
                // null and keeps it there for reuse. allowMainThreadQueries is needed because the
                // DAO calls below run synchronously on whichever thread invokes complete. The
                // destructive fallback drops data instead of failing when the schema version
                // changes.
                if (AppDatabase.instance == null) {
                    RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(activity, AppDatabase.class, "Database.db");
                    builder.fallbackToDestructiveMigration();
                    builder.allowMainThreadQueries();
                    AppDatabase.instance = builder.build();
                }
                AppDatabase database = AppDatabase.instance;
                if (database != null) {
                    FileDao fileDao = database.myFileDao();
                    if (fileDao != null) {
                        ((FileDaoImpl) fileDao).delete(item);
                    }
                }
                Intrinsics.checkNotNullParameter(activity, "context");
                // Repeats the lazy open; once the block above has built the database, instance is
                // non-null and this build is skipped.
                if (AppDatabase.instance == null) {
                    RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(activity, AppDatabase.class, "Database.db");
                    builder.fallbackToDestructiveMigration();
                    builder.allowMainThreadQueries();
                    AppDatabase.instance = builder.build();
                }
                AppDatabase recentDatabase = AppDatabase.instance;
                if (recentDatabase == null) {
                    // A missing database or DAO skips only the recent-table delete for this item;
                    // the file and list removals above have already run.
                    continue;
                }
                RecentDao recentDao = recentDatabase.recentDao();
                if (recentDao == null) {
                    continue;
                }
                String uri = item.uri;
                ((RecentDaoImpl) recentDao).deleteByPath(uri);
            }
            // Returns the bottom bar and the select button to their non-select look.
            activity.getDataBinding().rootController.setVisibility(View.GONE);
            activity.getDataBinding().selectText.setText(activity.getString(R.string.select));
            activity.getDataBinding().selectIcon.setImageResource(R.drawable.ic_new_ic_bg_select);
            activity.clearSelection();
            activity.getRecentList().clear();
            List recentList = activity.getRecentList();
            Intrinsics.checkNotNullParameter(activity, "context");
            if (AppDatabase.instance == null) {
                RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(activity, AppDatabase.class, "Database.db");
                builder.fallbackToDestructiveMigration();
                builder.allowMainThreadQueries();
                AppDatabase.instance = builder.build();
            }
            AppDatabase database = AppDatabase.instance;
            List<ImageEntity> entities = null;
            if (database != null) {
                RecentDao recentDao = database.recentDao();
                if (recentDao != null) {
                    entities = ((RecentDaoImpl) recentDao).getAll();
                }
            }
            // If the database or DAO was null, entities stays null and this check throws instead
            // of adding to the recent list.
            Intrinsics.checkNotNull(entities);
            recentList.addAll(entities);
            activity.getRecentAdapter().notifyDataSetChanged();
            // XOR with true flips the flag, so select mode that was on before the delete ends up
            // off.
            activity.selectMode ^= true;
            activity.needReloadAds = true;
        } else if (activity.getDataDelete().size() > 0) {
            // Above API 29, only the first collected item is passed on here; the rest remain in
            // dataDelete.
            activity.deleteImage(activity.getDataDelete().get(0));
        }
    }
}
