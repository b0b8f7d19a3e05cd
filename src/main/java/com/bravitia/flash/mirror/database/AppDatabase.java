/*
 * The Room database: it exposes three DAOs and keeps one process-wide instance.
 */
package com.bravitia.flash.mirror.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.media.db.FrameDao;
import app.media.db.FileDao;
import app.media.db.RecentDao;

import org.jetbrains.annotations.NotNull;

public abstract class AppDatabase extends RoomDatabase {
    public static AppDatabase instance;
    public abstract FileDao myFileDao();
    public abstract RecentDao recentDao();
    public abstract FrameDao frameDao();

    /**
     * Builds the database on the first call and returns the same object on every later call. On a
     * schema version change it drops and recreates the tables instead of migrating, and it allows
     * queries on the main thread.
     */
    public static final AppDatabase getInstance(@NotNull Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context, AppDatabase.class, "Database.db")
                    .fallbackToDestructiveMigration().allowMainThreadQueries().build();
        }
        return instance;
    }

}
