/*
 * Implements the database by creating, validating and dropping the MyFile, Frame and Recently
 * tables, wiring the invalidation tracker, emptying every table and handing out one object per
 * DAO. createOpenHelper builds a RoomOpenHelper whose delegate handles the open lifecycle. Room
 * calls createAllTables on a new file, onValidateSchema when it opens an existing file, and
 * dropAllTables during a destructive migration. The three DAO getters share the instance lock and
 * cache each DAO in a volatile field.
 */
package com.bravitia.flash.mirror.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.media.db.FileDao;
import app.media.db.FileDaoImpl;
import app.media.db.FrameDao;
import app.media.db.FrameDaoImpl;
import app.media.db.RecentDao;
import app.media.db.RecentDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Holds the cached DAO, which myFileDao sets once under the instance lock. The field is
     * volatile so that the unlocked null check sees a fully built object.
     */
    public volatile FileDao _myFileDao;

    public volatile RecentDao _recentDao;

    public volatile FrameDao _frameDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 2 passed to the delegate is the schema version. The two strings after the delegate
        // are the identity hash and the legacy hash, which Room compares against room_master_table
        // when it opens the file.
        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Both columns are NOT NULL, and AUTOINCREMENT keeps SQLite from reusing an Id
                // after its row is deleted.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `MyFile` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Uri` TEXT NOT NULL)");
                // The backticks let check, which is an SQL keyword, serve as a column name.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Frame` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `small` INTEGER NOT NULL, `large` INTEGER NOT NULL, `check` INTEGER NOT NULL, `buy` INTEGER NOT NULL)");
                // path is the only nullable column in the three tables.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Recently` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `path` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the identity hash in a fixed row so that a later open can compare it with
                // the hash this class expects.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a0ec6d92bac641850ac5a81faa89ef72')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `MyFile`");
                _db.execSQL("DROP TABLE IF EXISTS `Frame`");
                _db.execSQL("DROP TABLE IF EXISTS `Recently`");
                // After a destructive migration drops the tables, each registered callback is
                // notified in order.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Records the open handle on the base class and sets up the invalidation tracker
                // on it before any user callback runs.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes full-text-search sync triggers before a migration. None of the tables
                // here is FTS, so this only clears triggers that already exist.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each column entry gives name, type, not-null flag, primary-key position (1 for
                // the key, 0 otherwise), default value and origin. The map is compared with what
                // TableInfo.read reports from the live file.
                final HashMap<String, TableInfo.Column> _columnsMyFile = new HashMap<String, TableInfo.Column>(2);
                _columnsMyFile.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, 1));
                _columnsMyFile.put("Uri", new TableInfo.Column("Uri", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMyFile = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMyFile = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMyFile = new TableInfo("MyFile", _columnsMyFile, _foreignKeysMyFile, _indicesMyFile);
                final TableInfo _existingMyFile = TableInfo.read(_db, "MyFile");
                // The first table that differs ends validation and returns false with Expected and
                // Found descriptions, so the tables after it are not checked.
                if (! _infoMyFile.equals(_existingMyFile)) {
                    return new RoomOpenHelper.ValidationResult(false, "MyFile(com.bravitia.flash.mirror.database.MyFile).\n"
                            + " Expected:\n" + _infoMyFile + "\n"
                            + " Found:\n" + _existingMyFile);
                }
                final HashMap<String, TableInfo.Column> _columnsFrame = new HashMap<String, TableInfo.Column>(5);
                _columnsFrame.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsFrame.put("small", new TableInfo.Column("small", "INTEGER", true, 0, null, 1));
                _columnsFrame.put("large", new TableInfo.Column("large", "INTEGER", true, 0, null, 1));
                _columnsFrame.put("check", new TableInfo.Column("check", "INTEGER", true, 0, null, 1));
                _columnsFrame.put("buy", new TableInfo.Column("buy", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFrame = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFrame = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFrame = new TableInfo("Frame", _columnsFrame, _foreignKeysFrame, _indicesFrame);
                final TableInfo _existingFrame = TableInfo.read(_db, "Frame");
                if (! _infoFrame.equals(_existingFrame)) {
                    return new RoomOpenHelper.ValidationResult(false, "Frame(com.bravitia.flash.mirror.ui.frame.model.FramesModel).\n"
                            + " Expected:\n" + _infoFrame + "\n"
                            + " Found:\n" + _existingFrame);
                }
                final HashMap<String, TableInfo.Column> _columnsRecently = new HashMap<String, TableInfo.Column>(2);
                _columnsRecently.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                // The false here matches path being nullable in the CREATE statement. Changing one
                // without the other makes validation return false.
                _columnsRecently.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRecently = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRecently = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRecently = new TableInfo("Recently", _columnsRecently, _foreignKeysRecently, _indicesRecently);
                final TableInfo _existingRecently = TableInfo.read(_db, "Recently");
                if (! _infoRecently.equals(_existingRecently)) {
                    return new RoomOpenHelper.ValidationResult(false, "Recently(com.bravitia.flash.mirror.data.model.Recently).\n"
                            + " Expected:\n" + _infoRecently + "\n"
                            + " Found:\n" + _existingRecently);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "a0ec6d92bac641850ac5a81faa89ef72", "53b3a7696f0a0c0923d88bb8e704fef1");
        // This check runs after the callback is built but before the helper is created, so a null
        // context stops the open at this point.
        if (config.context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(_openCallback)
                .build();
        // The factory in the configuration decides the concrete helper. The file itself is opened
        // only when a readable or writable database is first requested.
        final SupportSQLiteOpenHelper _db = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _db;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables and no views, so both maps are empty, and only the three
        // named tables are watched for changes.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "MyFile","Frame","Recently");
    }

    @Override
    public void clearAllTables() {
        // Deletes the rows but keeps the tables and room_master_table. All deletes run in one
        // transaction, so an exception skips setTransactionSuccessful and the rollback leaves all
        // three tables unchanged.
        final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            _db.execSQL("DELETE FROM `MyFile`");
            _db.execSQL("DELETE FROM `Frame`");
            _db.execSQL("DELETE FROM `Recently`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public FileDao myFileDao() {
        // The fast path skips the lock once the field is set. The second null check under the lock
        // stops two threads from both building a FileDaoImpl.
        if (_myFileDao != null) {
            return _myFileDao;
        } else {
            synchronized(this) {
                if(_myFileDao == null) {
                    _myFileDao = new FileDaoImpl(this);
                }
                return _myFileDao;
            }
        }
    }

    @Override
    public RecentDao recentDao() {
        // Uses the same lazy, locked creation as myFileDao, here for RecentDaoImpl.
        if (_recentDao != null) {
            return _recentDao;
        } else {
            synchronized(this) {
                if(_recentDao == null) {
                    _recentDao = new RecentDaoImpl(this);
                }
                return _recentDao;
            }
        }
    }

    @Override
    public FrameDao frameDao() {
        // Uses the same lazy, locked creation as myFileDao, here for FrameDaoImpl.
        if (_frameDao != null) {
            return _frameDao;
        } else {
            synchronized(this) {
                if(_frameDao == null) {
                    _frameDao = new FrameDaoImpl(this);
                }
                return _frameDao;
            }
        }
    }
}
