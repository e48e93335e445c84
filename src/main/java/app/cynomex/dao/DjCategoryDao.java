/*
 * Reads and writes DjCategoryEntity rows, each an integer id and a nullable title, through Room.
 * Three adapters bind the same two columns for an INSERT OR IGNORE, an INSERT OR ABORT and an
 * UPDATE keyed on id, and two shared DELETE statements are reused across calls. Every write runs
 * inside a Room transaction, and all but insertAllIfAbsent first assert they are off the main
 * thread and outside a suspending transaction. The one read, getCategories, joins through
 * DjCategoryInSegment and DjSegmentEntity to list the categories of a named segment in position
 * order.
 */
package app.cynomex.dao;

import android.database.Cursor;

import com.dradario.djit.data.db.cynomex.model.DjCategoryEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

/**
 * Every write method reaches database.setTransactionSuccessful() only after its SQL call returns without throwing, and
 * runs database.endTransaction() in finally, so a failing insert, update or delete still reaches endTransaction().
 */
public final class DjCategoryDao extends CategoryDaoBase {
  public final androidx.room.RoomDatabase database;

  /**
   * Backs insertIgnore and insertAllIgnore; a row whose id already exists is skipped instead of
   * failing the call.
   */
  public final androidx.room.EntityInsertionAdapter<DjCategoryEntity> insertionAdapter;

  /**
   * Backs insert and insertAll; a clashing id makes SQLite abort the statement and throw, so the
   * enclosing transaction is rolled back.
   */
  public final androidx.room.EntityInsertionAdapter<DjCategoryEntity> insertOrAbortAdapter;

  /**
   * Binds the id into both SET and WHERE, so the id never changes and only the title is rewritten;
   * an entity whose id has no row updates nothing.
   */
  public final androidx.room.EntityDeletionOrUpdateAdapter<DjCategoryEntity> updateAdapter;

  /**
   * Compiled once and reused across deleteUnused calls through acquire and release.
   */
  public final SharedSQLiteStatement deleteUnusedStatement;

  public final SharedSQLiteStatement deleteAllStatement;

  public DjCategoryDao(final androidx.room.RoomDatabase database) {
    this.database = database;
    new AtomicBoolean(false);
    this.insertionAdapter = new androidx.room.EntityInsertionAdapter<DjCategoryEntity>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `DjCategoryEntity` (`id`,`title`) VALUES (?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, DjCategoryEntity value) {
        stmt.bindLong(1, value.getId());
        // A null title is bound as SQL NULL rather than handed to bindString.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
      }
    };
    this.insertOrAbortAdapter = new androidx.room.EntityInsertionAdapter<DjCategoryEntity>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `DjCategoryEntity` (`id`,`title`) VALUES (?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, DjCategoryEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
      }
    };
    new AtomicBoolean(false);
    this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<DjCategoryEntity>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `DjCategoryEntity` SET `id` = ?,`title` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, DjCategoryEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        stmt.bindLong(3, value.getId());
      }
    };
    this.deleteUnusedStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Removes each category that no DjCategoryInSegment row points at. Under SQL NOT IN rules,
        // a single NULL categoryId in that table would make the test match nothing, so no category
        // would be deleted.
        final String _query = "DELETE FROM DjCategoryEntity WHERE id NOT IN (SELECT categoryId FROM DjCategoryInSegment)";
        return _query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DjCategoryEntity";
        return _query;
      }
    };
  }

  @Override
  public long insertIgnore(final DjCategoryEntity param) {
    database.assertNotSuspendingTransaction();
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      // Returns the new rowid, or -1 when OR IGNORE skipped a duplicate id.
      long result = insertionAdapter.insertAndReturnId(param);
      database.setTransactionSuccessful();
      return result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllIgnore(final List<? extends DjCategoryEntity> params) {
    database.assertNotSuspendingTransaction();
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      // The returned ids follow list order, with -1 for each entity that was skipped.
      List<Long> result = insertionAdapter.insertAndReturnIdsList(params);
      database.setTransactionSuccessful();
      return result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertNew(final DjCategoryEntity item) {
    database.assertNotSuspendingTransaction();
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      // Runs the UPDATE from updateAdapter, not an insert: an entity whose id has no row leaves
      // the table unchanged.
      updateAdapter.handle(item);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertAllNew(final List<? extends DjCategoryEntity> items) {
    database.assertNotSuspendingTransaction();
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      // Updates each item in turn; a constraint failure on any one throws and rolls back the
      // updates made before it.
      updateAdapter.handleMultiple(items);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertAllIfAbsent(final List<? extends DjCategoryEntity> items) {
    // runs the base implementation inside one transaction
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      super.insertAllIfAbsent(items);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and handed back only after
    // endTransaction, so it is released on success and on failure alike.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      // No WHERE clause, so every category goes, whether or not a segment still refers to it.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public void deleteUnused() {
    database.assertNotSuspendingTransaction();
    // Same acquire-then-release order as deleteAll, on its own shared statement.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteUnusedStatement.acquire();
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteUnusedStatement.release(_stmt);
    }
  }

  @Override
  public List<DjCategoryEntity> getCategories(final String segmentName) {
    // The subquery renames the segment's title and id to segmentName and segmentId, so the only id
    // and title columns in the joined row are the category's, which the cursor reads below. Rows
    // come in cs.position order, and a name that matches no segment yields an empty list.
    final String _sql = "SELECT * FROM DjCategoryEntity INNER JOIN DjCategoryInSegment cs ON cs.categoryId = DjCategoryEntity.id INNER JOIN (SELECT title AS segmentName, id AS segmentId FROM DjSegmentEntity) s ON cs.segmentId = s.segmentId WHERE s.segmentName = ? ORDER BY cs.position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, segmentName);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = u.q.j0.a_2.l(_cursor, "id");
      final int _cursorIndexOfTitle = u.q.j0.a_2.l(_cursor, "title");
      // Sized from the row count so the list does not regrow while it fills.
      final List<DjCategoryEntity> _result = new ArrayList<DjCategoryEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DjCategoryEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        // A NULL title column becomes a null title, matching how the adapters bind a null title.
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item = new DjCategoryEntity(_tmpId,_tmpTitle);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query is released only after the cursor over it is closed.
      _statement.release();
    }
  }

  @Override
  public long insert(final DjCategoryEntity param) {
    database.assertNotSuspendingTransaction();
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      // Returns the new rowid; a duplicate id throws here instead of being skipped as in
      // insertIgnore.
      long result = insertOrAbortAdapter.insertAndReturnId(param);
      database.setTransactionSuccessful();
      return result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends DjCategoryEntity> params) {
    database.assertNotSuspendingTransaction();
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      // An abort on any entity throws, and the rollback also undoes the rows this call inserted
      // before it.
      List<Long> result = insertOrAbortAdapter.insertAndReturnIdsList(params);
      database.setTransactionSuccessful();
      return result;
    } finally {
      database.endTransaction();
    }
  }
}
