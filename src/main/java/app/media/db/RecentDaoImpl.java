package app.media.db;

import android.database.Cursor;

import app.media.model.ImageEntity;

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

public final class RecentDaoImpl implements RecentDao {
  public final g_2 __db;

  public final c_2<ImageEntity> __insertionAdapterOfImageEntity;

  public final b_2<ImageEntity> __deletionAdapterOfImageEntity;

  public final k_2 __preparedStmtOfDeleteByPath;

  public RecentDaoImpl(final g_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfImageEntity = new c_2<ImageEntity>(__db) {
      @Override
      public String b() {
        // An id of 0 is stored as NULL so the key can be generated.
        return "INSERT OR ABORT INTO `Recently` (`id`,`path`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void d(f_2 stmt, ImageEntity value) {
        stmt.e.bindLong(1, value.id);
        if (value.path == null) {
          stmt.e.bindNull(2);
        } else {
          stmt.e.bindString(2, value.path);
        }
      }
    };
    this.__deletionAdapterOfImageEntity = new b_2<ImageEntity>(__db) {
      @Override
      public String b() {
        // Deletes by id only. The path in the entity is ignored.
        return "DELETE FROM `Recently` WHERE `id` = ?";
      }

      @Override
      public void d(f_2 stmt, ImageEntity value) {
        stmt.e.bindLong(1, value.id);
      }
    };
    new AtomicBoolean(false);
    this.__preparedStmtOfDeleteByPath = new k_2(__db) {
      @Override
      public String b() {
        final String _query = "DELETE FROM Recently WHERE path = ?";
        return _query;
      }
    };
  }

  public void deleteByPath(final String path) {
    __db.b();
    final f_2 _stmt = __preparedStmtOfDeleteByPath.a();
    // A null path binds NULL. "path = NULL" matches no row, so nothing is deleted.
    if (path == null) {
      _stmt.e.bindNull(1);
    } else {
      _stmt.e.bindString(1, path);
    }
    // The statement is bound before the transaction opens. On failure it is released before the
    // error is rethrown.
    __db.c();
    try {
      _stmt.c();
      __db.l();
    } catch (Throwable e) {
      __db.g();
      __preparedStmtOfDeleteByPath.c(_stmt);
      throw e;
    }
    __db.g();
    // hand the shared statement back once it is no longer in use
    final k_2 _shared = __preparedStmtOfDeleteByPath;
    if (_stmt == _shared.c_4) {
      _shared.a_4.set(false);
    }
  }

  public List<ImageEntity> getAll() {
    // Highest id first, capped at 1000 rows. Older rows stay in the table but never come back from
    // here.
    final i_2 _statement = i_2.m("SELECT * FROM Recently ORDER BY id DESC LIMIT 1000", 0);
    __db.b();
    final Cursor _cursor = c.z.m.b_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = a.l(_cursor, "id");
      final int _cursorIndexOfPath = a.l(_cursor, "path");
      // Capacity comes from the row count, which is at most 1000 here.
      final List<ImageEntity> _result = new ArrayList<ImageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ImageEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        _item = new ImageEntity(_tmpId,_tmpPath);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.G();
    }
  }
}
