/*
 * Writes a bitmap to a JPEG file under public storage and records its path as a MyFile row through
 * Room. The AppDatabase instance is kept in a static field and built here if it is still null. The
 * row is inserted through the generated FileDaoImpl's insertion adapter inside one transaction.
 * The caller gets the absolute path back, so success is tested by checking for null.
 */
package app.camera.listeners;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.bravitia.flash.mirror.database.AppDatabase;

import app.media.db.FileDao;
import app.media.db.FileDaoImpl;
import app.media.db.MyFile;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.jvm.internal.Intrinsics;

public final class ImageSaver {
    /**
     * Writes bitmap as JPEG at quality 85 into folder, records it in the database, and returns the
     * absolute path, or null when writing or recording failed. All arguments must be non-null,
     * or this throws.
     */
    public static final String saveImage(Bitmap bitmap, String fileName, String folder, Context context) {
        File directory;
        Intrinsics.checkNotNullParameter(bitmap, "bm");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(folder, "folder");
        Intrinsics.checkNotNullParameter(context, "context");
        // API 30 (R) and later write under the public Pictures directory, older versions under the
        // storage root; folder "/Mirorr" gives …/Pictures//Mirorr, and File collapses the double
        // slash.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            directory = new File(Intrinsics.stringPlus(Intrinsics.stringPlus(String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath()), '/'), folder));
        } else {
            directory = new File(Intrinsics.stringPlus(Intrinsics.stringPlus(String.valueOf(Environment.getExternalStorageDirectory().getAbsolutePath()), '/'), folder));
        }
        if (!directory.exists()) {
            // The result of mkdirs is not checked; if the directory is still missing, the
            // FileOutputStream below throws and the method returns null.
            directory.mkdirs();
        }
        File imageFile = new File(directory.getAbsolutePath(), fileName);
        // The stream is closed however the write ends.
        try (FileOutputStream fileOutputStream = new FileOutputStream(imageFile)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            Intrinsics.checkNotNullParameter(context, "context");
            // Lazily build the shared database instance
            if (AppDatabase.instance == null) {
                RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(context, AppDatabase.class, "Database.db");
                // On a schema version change, Room drops and recreates the tables rather than
                // migrating, so saved rows are lost.
                builder.fallbackToDestructiveMigration();
                // Lets this insert run on the calling thread, including the main thread.
                builder.allowMainThreadQueries();
                AppDatabase.instance = builder.build();
            }
            AppDatabase database = AppDatabase.instance;
            if (database != null) {
                FileDao fileDao = database.myFileDao();
                if (fileDao != null) {
                    String absolutePath = imageFile.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(absolutePath, "file.absolutePath");
                    MyFile myFile = new MyFile(absolutePath);
                    // The cast requires the DAO to be the generated FileDaoImpl; any other type
                    // throws ClassCastException, which the catch below turns into a null return.
                    FileDaoImpl fileDaoImpl = (FileDaoImpl) fileDao;
                    // Insert the saved file's record inside a transaction
                    fileDaoImpl.__db.assertNotSuspendingTransaction();
                    fileDaoImpl.__db.beginTransaction();
                    try {
                        fileDaoImpl.__insertionAdapterOfMyFile.insert(myFile);
                        fileDaoImpl.__db.setTransactionSuccessful();
                    } finally {
                        fileDaoImpl.__db.endTransaction();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        String absolutePath = imageFile.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "file.absolutePath");
        return absolutePath;
    }
}
