/*
 * Writes DjSegmentEntity rows, each an integer id and a nullable title, through Room. Here
 * insertionAdapter is the INSERT OR ABORT form used by insert and insertAll, while
 * insertOrIgnoreAdapter backs the ignore variants and updateAdapter rewrites a row by id. Deletes
 * either clear the table with a shared statement or, in deleteByIds, compile a fresh statement
 * sized to the id list. Each write asserts it is off the main thread and outside a suspending
 * transaction, then runs inside a Room transaction that commits only when its SQL step returns.
 */
package app.cynomex.dao;

import com.dradario.djit.data.db.cynomex.model.DjSegmentEntity;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.SharedSQLiteStatement;

public final class DjSegmentDao2 extends DjSegmentDao {
  public final androidx.room.RoomDatabase database;

  public final androidx.room.EntityInsertionAdapter<DjSegmentEntity> insertionAdapter;

  /**
   * Backs insertIgnore and insertAllIgnore; a clashing id is skipped and reported as -1.
   */
  public final androidx.room.EntityInsertionAdapter<DjSegmentEntity> insertOrIgnoreAdapter;

  public final androidx.room.EntityDeletionOrUpdateAdapter<DjSegmentEntity> updateAdapter;

  public final SharedSQLiteStatement deleteAllStatement;

  public DjSegmentDao2(final androidx.room.RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new androidx.room.EntityInsertionAdapter<DjSegmentEntity>(database) {
      @Override
      public String createQuery() {
        // A clashing id makes SQLite abort the statement and throw, so setTransactionSuccessful() is skipped for the
        // whole batch.
        return "INSERT OR ABORT INTO `DjSegmentEntity` (`id`,`title`) VALUES (?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, DjSegmentEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
      }
    };
    this.insertOrIgnoreAdapter = new androidx.room.EntityInsertionAdapter<DjSegmentEntity>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `DjSegmentEntity` (`id`,`title`) VALUES (?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, DjSegmentEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
      }
    };
    new AtomicBoolean(false);
    this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<DjSegmentEntity>(database) {
      @Override
      public String createQuery() {
        // The id is bound into both SET and WHERE, so it stays the same and only the title is
        // rewritten; an id with no row updates nothing.
        return "UPDATE OR ABORT `DjSegmentEntity` SET `id` = ?,`title` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, DjSegmentEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        stmt.bindLong(3, value.getId());
      }
    };
    // Reused across deleteAll calls; each call acquires it and releases it only after
    // endTransaction.
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DjSegmentEntity";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insertAll(final List<? extends DjSegmentEntity> params) {
    database.assertNotSuspendingTransaction();
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      // Returns ids in list order; the first clashing id throws, and the rollback discards the
      // rows this call inserted before it.
      List<Long> result = insertionAdapter.insertAndReturnIdsList(params);
      database.setTransactionSuccessful();
      return result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public long insertIgnore(final DjSegmentEntity param) {
    database.assertNotSuspendingTransaction();
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      // Returns the new rowid, or -1 when the id already existed and the row was ignored.
      long result = insertOrIgnoreAdapter.insertAndReturnId(param);
      database.setTransactionSuccessful();
      return result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllIgnore(final List<? extends DjSegmentEntity> params) {
    database.assertNotSuspendingTransaction();
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      List<Long> result = insertOrIgnoreAdapter.insertAndReturnIdsList(params);
      database.setTransactionSuccessful();
      return result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertNew(final DjSegmentEntity item) {
    database.assertNotSuspendingTransaction();
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      // Applies the UPDATE, not an insert: a segment whose id has no row leaves the table
      // unchanged.
      updateAdapter.handle(item);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertAllNew(final List<? extends DjSegmentEntity> items) {
    database.assertNotSuspendingTransaction();
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      // Each item is updated in turn; a constraint failure on one rolls back every earlier update
      // of the call.
      updateAdapter.handleMultiple(items);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      // Removes every segment row with no filter; the finally block releases the statement whether
      // or not this throws.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public void deleteByIds(final List<Integer> ids) {
    database.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = new StringBuilder();
    // Example: ids [3, null, 7] builds DELETE FROM DjSegmentEntity WHERE id IN (?,?,?) and binds
    // 3, NULL and 7; NULL equals no id, so only rows 3 and 7 can be removed.
    _stringBuilder.append("DELETE FROM DjSegmentEntity WHERE id IN (");
    final int _inputSize = ids.size();
    // one placeholder per id
    androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled anew on each call because the placeholder count depends on the list size, unlike
    // the shared deleteAll statement.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = database.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Building and binding the statement happen before these checks, so only the execute runs
    // inside the transaction.
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public long insert(final DjSegmentEntity param) {
    database.assertNotSuspendingTransaction();
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      // Uses the ABORT adapter, so a clashing id throws instead of returning -1.
      long result = insertionAdapter.insertAndReturnId(param);
      database.setTransactionSuccessful();
      return result;
    } finally {
      database.endTransaction();
    }
  }
}
