/*
 * Data access for the MyFile table that reads every row back as MyFile objects and deletes rows by
 * entity id or by uri. The constructor builds adapters and one shared prepared statement on the
 * given RoomDatabase, and the methods then reuse them. Each delete runs in its own transaction,
 * and each method asserts that it is not inside a suspending transaction.
 */
package app.media.db;

import android.database.Cursor;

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

public final class FileDaoImpl implements FileDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<MyFile> __insertionAdapterOfMyFile;

  public final EntityDeletionOrUpdateAdapter<MyFile> __deletionAdapterOfMyFile;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByUri;

  public FileDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyFile = new EntityInsertionAdapter<MyFile>(__db) {
      @Override
      public String createQuery() {
        // Only Id and Uri are written, so isSelected is never stored. nullif stores an id of 0 as
        // NULL.
        return "INSERT OR ABORT INTO `MyFile` (`Id`,`Uri`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyFile value) {
        stmt.bindLong(1, value.id);
        // A null uri is bound as SQL NULL rather than as a string.
        if (value.uri == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.uri);
        }
      }
    };
    this.__deletionAdapterOfMyFile = new EntityDeletionOrUpdateAdapter<MyFile>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MyFile` WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyFile value) {
        // Only the id is bound, so a MyFile with a different uri but the same id still removes
        // that row.
        stmt.bindLong(1, value.id);
      }
    };
    // One compiled DELETE statement is shared across calls: acquire hands it out and release
    // returns it for reuse.
    this.__preparedStmtOfDeleteByUri = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM myfile WHERE  uri = ?";
        return _query;
      }
    };
  }

  public void deleteByUri(final String uri) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUri.acquire();
    // With a null uri the condition becomes uri = NULL, which SQL never treats as true, so no row
    // is deleted.
    if (uri == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, uri);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } catch (Throwable e) {
      __db.endTransaction();
      __preparedStmtOfDeleteByUri.release(_stmt);
      throw e;
    }
    __db.endTransaction();
    // hand the shared statement back once it is no longer in use
    __preparedStmtOfDeleteByUri.release(_stmt);
  }

  /**
   * Returns rows in no guaranteed order. isSelected is not read back, so every result has
   * isSelected 0.
   */
  public List<MyFile> getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM MyFile", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name and throw if the result lacks an Id or Uri
      // column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "Uri");
      final List<MyFile> _result = new ArrayList<MyFile>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MyFile _item;
        final String _tmpUri;
        _tmpUri = _cursor.getString(_cursorIndexOfUri);
        // The constructor takes only the uri, so the id is assigned afterwards from the Id column.
        _item = new MyFile(_tmpUri);
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs in its own transaction. A thrown error skips setTransactionSuccessful(), and endTransaction() still runs.
   */
  public void delete(final MyFile item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds item.id and deletes that row; an id with no matching row simply deletes
      // nothing.
      __deletionAdapterOfMyFile.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
