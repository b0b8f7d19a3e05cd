package app.media.db;

import android.database.Cursor;

import c.c0.a.f.f_2;
import c.q.a;
import c.z.b_2;
import c.z.c_2;
import c.z.g_2;
import c.z.i_2;
import c.z.k_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FileDaoImpl implements FileDao {
  public final g_2 __db;

  public final c_2<MyFile> __insertionAdapterOfMyFile;

  public final b_2<MyFile> __deletionAdapterOfMyFile;

  public final k_2 __preparedStmtOfDeleteByUri;

  public FileDaoImpl(final g_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyFile = new c_2<MyFile>(__db) {
      @Override
      public String b() {
        // Only Id and Uri are written, so isSelect is never stored. nullif stores an id of 0 as
        // NULL.
        return "INSERT OR ABORT INTO `MyFile` (`Id`,`Uri`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void d(f_2 stmt, MyFile value) {
        stmt.e.bindLong(1, value.id);
        if (value.uri == null) {
          stmt.e.bindNull(2);
        } else {
          stmt.e.bindString(2, value.uri);
        }
      }
    };
    this.__deletionAdapterOfMyFile = new b_2<MyFile>(__db) {
      @Override
      public String b() {
        // Matches on Id alone. The item must carry the id read from the table, so a freshly built
        // MyFile with id 0 removes nothing unless a row has that id.
        return "DELETE FROM `MyFile` WHERE `Id` = ?";
      }

      @Override
      public void d(f_2 stmt, MyFile value) {
        stmt.e.bindLong(1, value.id);
      }
    };
    new AtomicBoolean(false);
    this.__preparedStmtOfDeleteByUri = new k_2(__db) {
      @Override
      public String b() {
        final String _query = "DELETE FROM myfile WHERE  uri = ?";
        return _query;
      }
    };
  }

  public void deleteByUri(final String uri) {
    __db.b();
    final f_2 _stmt = __preparedStmtOfDeleteByUri.a();
    // A null uri binds NULL. "uri = NULL" is never true in SQL, so no row is deleted.
    if (uri == null) {
      _stmt.e.bindNull(1);
    } else {
      _stmt.e.bindString(1, uri);
    }
    // The statement is bound before the transaction opens. On failure it is released in the catch
    // block and the error is rethrown.
    __db.c();
    try {
      _stmt.c();
      __db.l();
    } catch (Throwable e) {
      __db.g();
      __preparedStmtOfDeleteByUri.c(_stmt);
      throw e;
    }
    __db.g();
    // hand the shared statement back once it is no longer in use
    final k_2 _shared = __preparedStmtOfDeleteByUri;
    if (_stmt == _shared.c_4) {
      _shared.a_4.set(false);
    }
  }

  /**
   * Returns rows in no guaranteed order. isSelect is not read back, so every result has isSelect
   * 0.
   */
  public List<MyFile> getAll() {
    final i_2 _statement = i_2.m("SELECT * FROM MyFile", 0);
    __db.b();
    final Cursor _cursor = c.z.m.b_2.b(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop.
      final int _cursorIndexOfId = a.l(_cursor, "Id");
      final int _cursorIndexOfUri = a.l(_cursor, "Uri");
      final List<MyFile> _result = new ArrayList<MyFile>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MyFile _item;
        final String _tmpUri;
        _tmpUri = _cursor.getString(_cursorIndexOfUri);
        _item = new MyFile(_tmpUri);
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.G();
    }
  }

  /**
   * Runs in its own transaction. A thrown error skips __db.l(), and __db.g() still runs.
   */
  public void delete(final MyFile item) {
    __db.b();
    __db.c();
    try {
      __deletionAdapterOfMyFile.e(item);
      __db.l();
    } finally {
      __db.g();
    }
  }
}
