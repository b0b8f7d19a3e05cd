/*
 * Data access for the Recently table, whose rows pair an id with a path. It adds ImageEntity rows,
 * deletes rows by id or by path, and lists the newest rows first. The constructor builds the
 * insert and delete adapters and one shared delete-by-path statement on the given RoomDatabase.
 * Every write method wraps its work in its own transaction and refuses to run inside a suspending
 * one.
 */
package app.media.db;

import android.database.Cursor;

import app.media.model.ImageEntity;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class RecentDaoImpl implements RecentDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ImageEntity> __insertionAdapterOfImageEntity;

  public final EntityDeletionOrUpdateAdapter<ImageEntity> __deletionAdapterOfImageEntity;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByPath;

  public RecentDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfImageEntity = new EntityInsertionAdapter<ImageEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Recently` (`id`,`path`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImageEntity value) {
        // The entity's uri field fills the path column, and a null uri is bound as SQL NULL.
        stmt.bindLong(1, value.id);
        if (value.uri == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.uri);
        }
      }
    };
    this.__deletionAdapterOfImageEntity = new EntityDeletionOrUpdateAdapter<ImageEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Recently` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImageEntity value) {
        // Deletion matches on id alone, so the path of the passed entity is ignored.
        stmt.bindLong(1, value.id);
      }
    };
    this.__preparedStmtOfDeleteByPath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Recently WHERE path = ?";
        return _query;
      }
    };
  }

  public void deleteByPath(final String path) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPath.acquire();
    // A null path binds NULL, and path = NULL matches no row, so nothing is deleted.
    if (path == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, path);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } catch (Throwable e) {
      __db.endTransaction();
      __preparedStmtOfDeleteByPath.release(_stmt);
      throw e;
    }
    __db.endTransaction();
    // hand the shared statement back once it is no longer in use
    __preparedStmtOfDeleteByPath.release(_stmt);
  }

  /**
   * Adds one row for the item in its own transaction; an id of 0 lets the key be generated.
   */
  public void insert(final ImageEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfImageEntity.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public List<ImageEntity> getAll() {
    // Rows come newest first by id, capped at 1000. With ids 1 to 1500 stored, the result runs
    // from 1500 down to 501.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Recently ORDER BY id DESC LIMIT 1000", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      // The list is sized to the cursor's row count, and the cursor and query are always released
      // in finally.
      final List<ImageEntity> _result = new ArrayList<ImageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ImageEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        // Each row becomes an ImageEntity built from its id and path.
        _item = new ImageEntity(_tmpId,_tmpPath);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
