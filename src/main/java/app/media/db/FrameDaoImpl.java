package app.media.db;

import app.imagelist.state.FrameModel;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class FrameDaoImpl implements FrameDao {
  public final RoomDatabase db;

  public final EntityInsertionAdapter<FrameModel> __insertionAdapterOfFrameModel;

  public FrameDaoImpl(final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfFrameModel = new EntityInsertionAdapter<FrameModel>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, FrameModel value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.smallImageRes);
        stmt.bindLong(3, value.largeImageRes);
        // Booleans are stored as 1 or 0.
        stmt.bindLong(4, (long) (value.isChecked ? 1 : 0));
        stmt.bindLong(5, (long) (value.isVisible ? 1 : 0));
      }

      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a fresh entity does not insert a literal 0 and the
        // key can be generated.
        return "INSERT OR ABORT INTO `Frame` (`id`,`small`,`large`,`check`,`buy`) VALUES (nullif(?, 0),?,?,?,?)";
      }
    };
  }

  /**
   * All items share one transaction. An aborting insert throws before setTransactionSuccessful(), and
   * endTransaction() still runs in finally. Empty input executes no insert.
   */
  public void insert(final FrameModel... items) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // one shared statement is rebound and executed for every entity
      __insertionAdapterOfFrameModel.insert(items);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }
}
