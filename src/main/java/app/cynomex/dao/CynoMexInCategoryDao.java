/*
 * Maps CynoMexInCategory rows, each holding a categoryId, a trackId and a position, to the
 * CynoMexInCategory table through Room. The constructor builds an ignore insert, an abort insert
 * and an update keyed on the categoryId and trackId pair. The other write methods each run one of
 * these inside their own transaction on __db. insertAllIfAbsent instead wraps the inherited logic
 * in a single outer transaction.
 */
package app.cynomex.dao;

import com.dradario.djit.data.db.cynomex.model.CynoMexInCategory;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CynoMexInCategoryDao extends AbstractCynoMexInCategoryDao {
  public final androidx.room.RoomDatabase __db;

  /**
   * INSERT OR IGNORE adapter for insertIgnore and insertAllIgnore. A link that breaks a table
   * constraint is skipped and reported as -1.
   */
  public final androidx.room.EntityInsertionAdapter<CynoMexInCategory> __insertionAdapterOfCynoMexInCategory;

  /**
   * Same three-column insert with INSERT OR ABORT, for insert and insertAll. A conflicting link
   * throws instead.
   */
  public final androidx.room.EntityInsertionAdapter<CynoMexInCategory> __insertionAdapterOfCynoMexInCategory_1;

  public final androidx.room.EntityDeletionOrUpdateAdapter<CynoMexInCategory> __updateAdapterOfCynoMexInCategory;

  public CynoMexInCategoryDao(androidx.room.RoomDatabase __db) {
    this.__db = __db;
    new AtomicBoolean(false);
    this.__insertionAdapterOfCynoMexInCategory = new androidx.room.EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `CynoMexInCategory` (`categoryId`,`trackId`,`position`) VALUES (?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt,
          Object entity) {
        CynoMexInCategory value = (CynoMexInCategory) entity;
        // All three values are bound as integers with no null checks, in the column order of the
        // SQL above.
        stmt.bindLong(1, value.getCategoryId());
        stmt.bindLong(2, value.getTrackId());
        stmt.bindLong(3, value.getPosition());
      }
    };
    this.__insertionAdapterOfCynoMexInCategory_1 = new androidx.room.EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `CynoMexInCategory` (`categoryId`,`trackId`,`position`) VALUES (?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt,
          Object entity) {
        CynoMexInCategory value = (CynoMexInCategory) entity;
        stmt.bindLong(1, value.getCategoryId());
        stmt.bindLong(2, value.getTrackId());
        stmt.bindLong(3, value.getPosition());
      }
    };
    new AtomicBoolean(false);
    this.__updateAdapterOfCynoMexInCategory = new androidx.room.EntityDeletionOrUpdateAdapter(__db) {
      @Override
      public String createQuery() {
        // Positions 4 and 5 repeat positions 1 and 2, so the matched pair keeps its ids and only
        // position actually changes. A pair with no existing row updates nothing.
        return "UPDATE OR ABORT `CynoMexInCategory` SET `categoryId` = ?,`trackId` = ?,`position` = ? WHERE `categoryId` = ? AND `trackId` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt,
          Object entity) {
        CynoMexInCategory value = (CynoMexInCategory) entity;
        stmt.bindLong(1, value.getCategoryId());
        stmt.bindLong(2, value.getTrackId());
        stmt.bindLong(3, value.getPosition());
        stmt.bindLong(4, value.getCategoryId());
        stmt.bindLong(5, value.getTrackId());
      }
    };
  }

  @Override
  public long insertIgnore(final CynoMexInCategory entity) {
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when the link was ignored. The transaction commits only if
      // this call returns normally.
      long _result = __insertionAdapterOfCynoMexInCategory.insertAndReturnId((com.dradario.djit.data.db.cynomex.model.CynoMexInCategory) entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public java.util.List<Long> insertAllIgnore(final List<? extends CynoMexInCategory> entities) {
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list. The returned ids follow input order, with -1 for
      // each skipped link.
      java.util.List<Long> _result = __insertionAdapterOfCynoMexInCategory.insertAndReturnIdsList((java.util.Collection<? extends com.dradario.djit.data.db.cynomex.model.CynoMexInCategory>) entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the UPDATE adapter, not an insert. It rewrites the position of an existing categoryId and
   * trackId link and writes nothing when that pair is absent.
   */
  @Override
  public void insertNew(final CynoMexInCategory entity) {
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __updateAdapterOfCynoMexInCategory.handle((com.dradario.djit.data.db.cynomex.model.CynoMexInCategory) entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllNew(final List<? extends CynoMexInCategory> entities) {
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __updateAdapterOfCynoMexInCategory.handleMultiple((java.lang.Iterable<? extends com.dradario.djit.data.db.cynomex.model.CynoMexInCategory>) entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wraps AbstractCynoMexInCategoryDao.upsertAll so the whole list shares one beginTransaction()/setTransactionSuccessful()/endTransaction() bracket.
   * This method does not call assertNotSuspendingTransaction() itself.
   */
  @Override
  public void insertAllIfAbsent(final List<? extends CynoMexInCategory> entities) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      super.insertAllIfAbsent((java.util.List<? extends com.dradario.djit.data.db.cynomex.model.CynoMexInCategory>) entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * ABORT conflict policy: a link that breaks a table constraint throws, and nothing is committed.
   */
  @Override
  public long insert(final CynoMexInCategory entity) {
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCynoMexInCategory_1.insertAndReturnId((com.dradario.djit.data.db.cynomex.model.CynoMexInCategory) entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public java.util.List<Long> insertAll(final List<? extends CynoMexInCategory> entities) {
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // A single failing link rolls back every link inserted earlier in the same call.
      java.util.List<Long> _result = __insertionAdapterOfCynoMexInCategory_1.insertAndReturnIdsList((java.util.Collection<? extends com.dradario.djit.data.db.cynomex.model.CynoMexInCategory>) entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
