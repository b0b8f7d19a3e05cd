package app.media.db;

import app.imagelist.state.SelectionState;

import c.c0.a.f.f_2;
import c.z.c_2;
import c.z.g_2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FrameDaoImpl implements FrameDao {
  public final g_2 __db;

  public final c_2<SelectionState> __insertionAdapterOfSelectionState;

  public FrameDaoImpl(final g_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfSelectionState = new c_2<SelectionState>(__db) {
      @Override
      public void d(f_2 stmt, SelectionState value) {
        stmt.e.bindLong(1, value.id);
        stmt.e.bindLong(2, value.small);
        stmt.e.bindLong(3, value.large);
        // Booleans are stored as 1 or 0.
        stmt.e.bindLong(4, (long) (value.check ? 1 : 0));
        stmt.e.bindLong(5, (long) (value.buy ? 1 : 0));
      }

      @Override
      public String b() {
        // nullif turns an id of 0 into NULL, so a fresh entity does not insert a literal 0 and the
        // key can be generated.
        return "INSERT OR ABORT INTO `Frame` (`id`,`small`,`large`,`check`,`buy`) VALUES (nullif(?, 0),?,?,?,?)";
      }
    };
    new AtomicBoolean(false);
    new AtomicBoolean(false);
  }

  /**
   * All items share one transaction. An aborting insert throws before __db.l(), and __db.g() still
   * runs in finally. Empty input executes no insert.
   */
  public void insert(final SelectionState... item) {
    __db.b();
    __db.c();
    try {
      final c_2<SelectionState> _adapter = __insertionAdapterOfSelectionState;
      final f_2 _stmt = _adapter.a();
      try {
        // one shared statement is rebound and executed for every entity
        for (SelectionState _entity : item) {
          _adapter.d(_stmt, _entity);
          _stmt.f.executeInsert();
        }
      } finally {
        _adapter.c(_stmt);
      }
      __db.l();
    } finally {
      __db.g();
    }
  }
}
