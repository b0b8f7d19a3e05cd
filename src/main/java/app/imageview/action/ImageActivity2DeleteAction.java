/*
 * Deletes the image shown in ImageViewActivity2 once the user confirms, by one of two routes
 * chosen by API level in complete(). Up to API 29 it clears the database rows first, deletes the
 * MediaStore row matching the file path and closes the screen. Later it looks up the media id and
 * launches the system delete request, leaving the rows to deleteRows. Both paths read the item
 * from activity.getData() and share the static AppDatabase.instance, which deleteRows builds on
 * first use.
 */
package app.imageview.action;

import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.content.IntentSender;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.bravitia.flash.mirror.database.AppDatabase;
import com.bravitia.flash.mirror.ui.imageview.ImageViewActivity2;

import app.camera.listeners.ConfirmCallback;
import app.media.db.FileDao;
import app.media.db.FileDaoImpl;
import app.media.db.RecentDao;
import app.media.db.RecentDaoImpl;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Runs the confirmed deletion for ImageViewActivity2: its MediaStore entry, and with it every recent
 * row and file row with the same uri.
 */
public final class ImageActivity2DeleteAction implements ConfirmCallback {
    /**
     * The viewer whose item is deleted; it supplies the uri, the content resolver and the screen
     * to close.
     */
    public final ImageViewActivity2 activity;

    public ImageActivity2DeleteAction(ImageViewActivity2 imageViewActivity2) {
        this.activity = imageViewActivity2;
    }

    @Override
    public void cancel() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    /**
     * Removes the item's database rows once its file is deleted: on API 29 and below from
     * complete(), later from the activity's result for a confirmed request.
     */
    public void deleteRows() {
        ImageViewActivity2 activity = this.activity;
        Objects.requireNonNull(activity);
        Intrinsics.checkNotNullParameter(activity, "context");
        // Builds the shared database once if no one has yet; later calls, and the second block
        // below, reuse AppDatabase.instance.
        if (AppDatabase.instance == null) {
            RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(activity, AppDatabase.class, "Database.db");
            // With destructive fallback Room drops and recreates the tables when the stored schema
            // version has no migration, instead of failing to open.
            builder.fallbackToDestructiveMigration();
            // Lets these deletes run on the calling thread, which here is the UI thread.
            builder.allowMainThreadQueries();
            AppDatabase.instance = builder.build();
        }
        AppDatabase database = AppDatabase.instance;
        if (database != null) {
            RecentDao recentDao = database.recentDao();
            if (recentDao != null) {
                // Every recent row of the photo goes, not only the one this viewer opened.
                ((RecentDaoImpl) recentDao).deleteByPath(activity.getData().uri);
            }
        }
        // Same lazy set-up as above; by now instance is set, so this only re-reads it.
        Intrinsics.checkNotNullParameter(activity, "context");
        if (AppDatabase.instance == null) {
            RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(activity, AppDatabase.class, "Database.db");
            builder.fallbackToDestructiveMigration();
            builder.allowMainThreadQueries();
            AppDatabase.instance = builder.build();
        }
        AppDatabase fileDatabase = AppDatabase.instance;
        if (fileDatabase != null) {
            FileDao fileDao = fileDatabase.myFileDao();
            if (fileDao != null) {
                // The same uri string keys both the recent rows and the file rows, so one path
                // removes the photo from both tables.
                String uri = activity.getData().uri;
                ((FileDaoImpl) fileDao).deleteByUri(uri);
            }
        }
    }

    @Override
    public void complete() {
        ImageViewActivity2 activity = this.activity;
        // The uri string is taken as a file-system path; for a plain path such as
        // /storage/emulated/0/DCIM/a.jpg the absolute path below is that same string.
        File file = new File(activity.getData().uri);
        // On API 29 and below, the rows and the MediaStore row (by its _data path) are deleted
        // directly and the screen then closes.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            deleteRows();
            // Bound to _data=? so the delete matches the row whose stored path equals the file's
            // absolute path.
            String[] selectionArgs = {file.getAbsolutePath()};
            ContentResolver contentResolver = activity.getContentResolver();
            Uri contentUri = MediaStore.Files.getContentUri("external");
            contentResolver.delete(contentUri, "_data=?", selectionArgs);
            if (file.exists()) {
                contentResolver.delete(contentUri, "_data=?", selectionArgs);
            }
            file.exists();
            // Closes the viewer because the image it was showing is gone.
            activity.onBackPressed();
        } else {
            // Scoped storage: look up the media id and ask the user to confirm the deletion
            String absolutePath = file.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, "file.absolutePath");
            ContentResolver contentResolver = activity.getContentResolver();
            Intrinsics.checkNotNullExpressionValue(contentResolver, "context.contentResolver");
            Uri contentUri = MediaStore.Files.getContentUri("external");
            String[] selectionArgs = {absolutePath};
            // Asks only for _id of rows whose _data equals the path.
            Cursor cursor = contentResolver.query(contentUri, new String[]{"_id"}, Intrinsics.stringPlus("_data", "=?"), selectionArgs, null);
            // Stays 0 if the cursor is null or no row matches, and then the uri below ends in /0.
            long mediaId = 0L;
            if (cursor != null) {
                // With several matches the last row's id wins.
                while (cursor.moveToNext()) {
                    String mediaIdText = cursor.getString(cursor.getColumnIndex("_id"));
                    Intrinsics.checkNotNullExpressionValue(mediaIdText, "cursor.getString(idIndex)");
                    mediaId = Long.parseLong(mediaIdText);
                }
                cursor.close();
            }
            Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mediaId);
            Intrinsics.checkNotNullExpressionValue(uri, "withAppendedId(\n        \u2026    mediaID\n            )");
            ArrayList<Uri> uris = new ArrayList<>();
            uris.add(uri);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // The system turns this into a dialog asking the user to allow the deletion;
                // nothing is deleted until they agree.
                PendingIntent intent = MediaStore.createDeleteRequest(activity.getContentResolver(), uris);
                Intrinsics.checkNotNullExpressionValue(intent, "createDeleteRequest(this\u2026y2.contentResolver, uris)");
                try {
                    // 3012 is the request code the activity's result will carry, and
                    // FLAG_ACTIVITY_CLEAR_TOP goes in as extra flags; if the sender can't be
                    // started the exception is dropped and nothing is deleted.
                    activity.startIntentSenderForResult(intent.getIntentSender(), 3012, null, 0, 0, Intent.FLAG_ACTIVITY_CLEAR_TOP);
                } catch (IntentSender.SendIntentException ignored) {
                }
            }
        }
    }
}
