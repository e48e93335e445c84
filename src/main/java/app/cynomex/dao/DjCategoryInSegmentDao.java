/*
 * Writes DjCategoryInSegment rows, each linking a segmentId to a categoryId with an integer
 * position, through Room. Three adapters bind the same three columns for INSERT OR IGNORE, INSERT
 * OR ABORT, and an UPDATE located by the segmentId and categoryId pair. Every write runs its
 * adapter call, or the base insertAllIfAbsent, inside a Room transaction that commits only if that
 * call returns, and all but insertAllIfAbsent first assert they are off the main thread and
 * outside a suspending transaction.
 */
package app.cynomex.dao;

import com.dradario.djit.data.db.cynomex.model.DjCategoryInSegment;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DjCategoryInSegmentDao extends CategoryInSegmentDaoBase {
  public final androidx.room.RoomDatabase database;

  /**
   * Used by insertIgnore and insertAllIgnore; a conflicting row is dropped and its id comes back
   * as -1.
   */
  public final androidx.room.EntityInsertionAdapter<DjCategoryInSegment> insertionAdapter;

  /**
   * Used by insert and insertAll; a conflicting row throws and rolls the whole call back.
   */
  public final androidx.room.EntityInsertionAdapter<DjCategoryInSegment> insertOrAbortAdapter;

  public final androidx.room.EntityDeletionOrUpdateAdapter<DjCategoryInSegment> updateAdapter;

  public DjCategoryInSegmentDao(final androidx.room.RoomDatabase database) {
    this.database = database;
    new AtomicBoolean(false);
    this.insertionAdapter = new androidx.room.EntityInsertionAdapter<DjCategoryInSegment>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `DjCategoryInSegment` (`segmentId`,`categoryId`,`position`) VALUES (?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, DjCategoryInSegment value) {
        // Positions 1 to 3 follow the column list in createQuery, and all three go through
        // bindLong, so none is ever bound as NULL here.
        stmt.bindLong(1, value.getSegmentId());
        stmt.bindLong(2, value.getCategoryId());
        stmt.bindLong(3, value.getPosition());
      }
    };
    this.insertOrAbortAdapter = new androidx.room.EntityInsertionAdapter<DjCategoryInSegment>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `DjCategoryInSegment` (`segmentId`,`categoryId`,`position`) VALUES (?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, DjCategoryInSegment value) {
        stmt.bindLong(1, value.getSegmentId());
        stmt.bindLong(2, value.getCategoryId());
        stmt.bindLong(3, value.getPosition());
      }
    };
    new AtomicBoolean(false);
    this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<DjCategoryInSegment>(database) {
      @Override
      public String createQuery() {
        // The WHERE pair is bound from the same entity as the SET pair, so segmentId and
        // categoryId never change and only position moves. Example: entity (segment 2, category 5,
        // position 9) sets the row for segment 2 and category 5 to position 9, or changes nothing
        // if that pair has no row.
        return "UPDATE OR ABORT `DjCategoryInSegment` SET `segmentId` = ?,`categoryId` = ?,`position` = ? WHERE `segmentId` = ? AND `categoryId` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, DjCategoryInSegment value) {
        stmt.bindLong(1, value.getSegmentId());
        stmt.bindLong(2, value.getCategoryId());
        stmt.bindLong(3, value.getPosition());
        stmt.bindLong(4, value.getSegmentId());
        stmt.bindLong(5, value.getCategoryId());
      }
    };
  }

  @Override
  public long insertIgnore(final DjCategoryInSegment param) {
    database.assertNotSuspendingTransaction();
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      // setTransactionSuccessful() is reached only if the insert returned without throwing.
      long result = insertionAdapter.insertAndReturnId(param);
      database.setTransactionSuccessful();
      return result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<Long> insertAllIgnore(final List<? extends DjCategoryInSegment> params) {
    database.assertNotSuspendingTransaction();
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      // The returned ids follow list order, with -1 marking each row the IGNORE clause dropped.
      List<Long> result = insertionAdapter.insertAndReturnIdsList(params);
      database.setTransactionSuccessful();
      return result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertNew(final DjCategoryInSegment item) {
    database.assertNotSuspendingTransaction();
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      // Issues the UPDATE, not an insert; an item whose segment and category pair has no row
      // leaves the table unchanged.
      updateAdapter.handle(item);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertAllNew(final List<? extends DjCategoryInSegment> items) {
    database.assertNotSuspendingTransaction();
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      // Updates each item in turn; a throw from any one rolls back the updates already made in
      // this call.
      updateAdapter.handleMultiple(items);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertAllIfAbsent(final List<? extends DjCategoryInSegment> items) {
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
  public long insert(final DjCategoryInSegment param) {
    database.assertNotSuspendingTransaction();
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      // Returns the new rowid; a conflict throws rather than returning -1 as insertIgnore does.
      long result = insertOrAbortAdapter.insertAndReturnId(param);
      database.setTransactionSuccessful();
      return result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends DjCategoryInSegment> params) {
    database.assertNotSuspendingTransaction();
    database.assertNotMainThread();
    database.beginTransaction();
    try {
      // If any item aborts, the rolled-back transaction also removes the items inserted before it.
      List<Long> result = insertOrAbortAdapter.insertAndReturnIdsList(params);
      database.setTransactionSuccessful();
      return result;
    } finally {
      database.endTransaction();
    }
  }
}
