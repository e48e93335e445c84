/*
 * Maps CynoMexEntity objects to the CynoMexEntity table and back through Room. The constructor
 * builds one statement object per write shape: two inserts that differ only in conflict policy, an
 * update keyed on id, and two fixed deletes. The single-statement write methods each run one of
 * these inside a transaction on __db and return its result. Reads bind their arguments into a
 * pooled RoomSQLiteQuery, walk the cursor row by row and rebuild each entity field by field,
 * turning SQL NULL into Java null for the nullable columns. insertIfAbsent chains insertIgnore and
 * insertNew, and uses the -1 result of an ignored insert to choose the update.
 */
package app.cynomex.dao;

import android.database.Cursor;

import com.dradario.djit.data.db.cynomex.model.CynoMexEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import u.q.j0.a_2;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;

/**
 * Reads and writes CynoMexEntity rows. Every write calls beginTransaction() before its statement and setTransactionSuccessful() only
 * once that statement has returned. It calls endTransaction() on both the success path and the failure path.
 */
public final class CynoMexEntityDao extends AbstractCynoMexEntityDao {
  /**
   * Every adapter and shared statement below is created against this same database, so the
   * transactions opened on it cover the statements they run.
   */
  public final androidx.room.RoomDatabase __db;
  /**
   * INSERT OR IGNORE adapter used by insertIgnore and insertAllIgnore. A row that would break a
   * table constraint is skipped rather than thrown.
   */
  public final androidx.room.EntityInsertionAdapter<CynoMexEntity> __insertionAdapterOfCynoMexEntity;

  /**
   * Same column list and binding as the adapter above, but with INSERT OR ABORT. It backs insert
   * and insertAll, where a conflicting row throws instead of being skipped.
   */
  public final androidx.room.EntityInsertionAdapter<CynoMexEntity> __insertionAdapterOfCynoMexEntity_1;
  /**
   * Rewrites every column of the row whose id matches the entity's id. insertNew, insertAllNew and
   * the fallback in insertIfAbsent all go through it.
   */
  public final androidx.room.EntityDeletionOrUpdateAdapter<CynoMexEntity> __updateAdapterOfCynoMexEntity;
  /**
   * Shared statement for deleteUnused. Each run acquires it and must release it afterwards.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteTracksNotInCategory;
  /**
   * Shared statement for deleteAll, acquired and released the same way.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds every adapter and shared statement up front. Each one holds only its SQL text and
   * binding rules, and no query runs here.
   */
  public CynoMexEntityDao(androidx.room.RoomDatabase __db) {
    this.__db = __db;
    new AtomicBoolean(false);
    this.__insertionAdapterOfCynoMexEntity = new androidx.room.EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        // The fourteen placeholders map in order to the listed columns, and bind below must fill
        // positions 1 to 14 in that same order. Adding a column means changing the SQL and the
        // binding together, here and in the other two adapters.
        return "INSERT OR IGNORE INTO `CynoMexEntity` (`id`,`title`,`genre`,`artist`,`album`,`duration`,`imageUrl`,`trackUrl`,`bpm`,`firstBeatMs`,`waveformPath`,`waveformSamplesInMs`,`promoType`,`key`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt,
          Object entity) {
        CynoMexEntity value = (CynoMexEntity) entity;
        // id and duration are bound with no null check. Each nullable String or Float field is
        // tested first, so that null becomes SQL NULL instead of reaching a bind call.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getGenre() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGenre());
        }
        if (value.getArtist() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getArtist());
        }
        if (value.getAlbum() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAlbum());
        }
        stmt.bindLong(6, value.getDuration());
        if (value.getImageUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImageUrl());
        }
        if (value.getTrackUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTrackUrl());
        }
        // bpm is bound with no null check, so it always stores a number. firstBeatMs just below
        // may be NULL. Floats are widened to double when bound, so 0.1f is stored as
        // 0.10000000149011612, not as 0.1.
        stmt.bindDouble(9, value.getBpm());
        if (value.getFirstBeatMs() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getFirstBeatMs());
        }
        if (value.getWaveformPath() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getWaveformPath());
        }
        if (value.getWaveformSamplesInMs() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getWaveformSamplesInMs());
        }
        if (value.getPromoType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPromoType());
        }
        if (value.getKey() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getKey());
        }
      }
    };
    this.__insertionAdapterOfCynoMexEntity_1 = new androidx.room.EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        // Only the conflict clause differs from the IGNORE adapter. Here a row that breaks a
        // constraint makes insertAndReturnId throw SQLiteConstraintException.
        return "INSERT OR ABORT INTO `CynoMexEntity` (`id`,`title`,`genre`,`artist`,`album`,`duration`,`imageUrl`,`trackUrl`,`bpm`,`firstBeatMs`,`waveformPath`,`waveformSamplesInMs`,`promoType`,`key`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt,
          Object entity) {
        CynoMexEntity value = (CynoMexEntity) entity;
        // Binding mirrors the IGNORE adapter position for position, so a change to one must be
        // copied to the other and to the update adapter.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getGenre() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGenre());
        }
        if (value.getArtist() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getArtist());
        }
        if (value.getAlbum() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAlbum());
        }
        stmt.bindLong(6, value.getDuration());
        if (value.getImageUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImageUrl());
        }
        if (value.getTrackUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTrackUrl());
        }
        stmt.bindDouble(9, value.getBpm());
        if (value.getFirstBeatMs() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getFirstBeatMs());
        }
        if (value.getWaveformPath() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getWaveformPath());
        }
        if (value.getWaveformSamplesInMs() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getWaveformSamplesInMs());
        }
        if (value.getPromoType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPromoType());
        }
        if (value.getKey() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getKey());
        }
      }
    };
    new AtomicBoolean(false);
    this.__updateAdapterOfCynoMexEntity = new androidx.room.EntityDeletionOrUpdateAdapter(__db) {
      @Override
      public String createQuery() {
        // There are fifteen placeholders. Positions 1 to 14 set the columns, and 15 selects the
        // row by id. getId() fills both 1 and 15, so a row's id never changes through this
        // statement.
        return "UPDATE OR ABORT `CynoMexEntity` SET `id` = ?,`title` = ?,`genre` = ?,`artist` = ?,`album` = ?,`duration` = ?,`imageUrl` = ?,`trackUrl` = ?,`bpm` = ?,`firstBeatMs` = ?,`waveformPath` = ?,`waveformSamplesInMs` = ?,`promoType` = ?,`key` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt,
          Object entity) {
        CynoMexEntity value = (CynoMexEntity) entity;
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getGenre() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGenre());
        }
        if (value.getArtist() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getArtist());
        }
        if (value.getAlbum() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAlbum());
        }
        stmt.bindLong(6, value.getDuration());
        if (value.getImageUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImageUrl());
        }
        if (value.getTrackUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTrackUrl());
        }
        stmt.bindDouble(9, value.getBpm());
        if (value.getFirstBeatMs() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getFirstBeatMs());
        }
        if (value.getWaveformPath() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getWaveformPath());
        }
        if (value.getWaveformSamplesInMs() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getWaveformSamplesInMs());
        }
        if (value.getPromoType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPromoType());
        }
        if (value.getKey() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getKey());
        }
        // Position 15 feeds the WHERE clause. If no row has this id, the UPDATE matches nothing
        // and no row is written.
        stmt.bindLong(15, value.getId());
      }
    };
    this.__preparedStmtOfDeleteTracksNotInCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every track that no CynoMexInCategory row references. With an empty
        // CynoMexInCategory table, every track is deleted. If the subquery ever returned a NULL
        // trackId, NOT IN would be true for no row and nothing would be deleted.
        final String _query = "DELETE FROM CynoMexEntity WHERE id NOT IN (SELECT trackId FROM CynoMexInCategory)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every track row is deleted. This statement leaves
        // CynoMexInCategory rows as they are.
        final String _query = "DELETE FROM CynoMexEntity";
        return _query;
      }
    };
  }

  /**
   * Returns the value from insertAndReturnId() unchanged. upsertEntity reads -1 as meaning the insert was ignored
   * because the id already exists.
   */
  @Override
  public long insertIgnore(final CynoMexEntity entity) {
    // Both assertions run before beginTransaction. A call on the main thread therefore fails
    // before any transaction is opened, unless the database was built to allow main-thread
    // queries.
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCynoMexEntity.insertAndReturnId((com.dradario.djit.data.db.cynomex.model.CynoMexEntity) entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Ending in finally commits only a transaction that was marked successful. When this call is
      // nested inside insertIfAbsent, it ends only the inner level, and the outer call decides
      // whether anything commits.
      __db.endTransaction();
    }
  }

  /**
   * The whole list goes through one beginTransaction()/setTransactionSuccessful()/endTransaction() bracket, so if any entity throws, setTransactionSuccessful() is skipped
   * for all of them.
   */
  @Override
  public java.util.List<Long> insertAllIgnore(final List<? extends CynoMexEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // The returned list has one entry per input entity, in iteration order, with -1 for each one
      // skipped. Callers can pair it with the input to find which ids already existed. An empty
      // input inserts nothing and yields an empty list.
      java.util.List<Long> _result = __insertionAdapterOfCynoMexEntity.insertAndReturnIdsList((java.util.Collection<? extends com.dradario.djit.data.db.cynomex.model.CynoMexEntity>) entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the UPDATE adapter, not an insert. It overwrites every column of the row with the
   * entity's id. When no such row exists nothing is written and no error is raised, because the
   * count returned by handle is dropped.
   */
  @Override
  public void insertNew(final CynoMexEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __updateAdapterOfCynoMexEntity.handle((com.dradario.djit.data.db.cynomex.model.CynoMexEntity) entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each entity in turn inside one transaction. Entities whose id has no row are passed
   * over silently, and an exception on any of them leaves the whole batch uncommitted.
   */
  @Override
  public void insertAllNew(final List<? extends CynoMexEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __updateAdapterOfCynoMexEntity.handleMultiple((java.lang.Iterable<? extends com.dradario.djit.data.db.cynomex.model.CynoMexEntity>) entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Unlike the single-statement methods, this one does not call DBUtil() itself. insertAndReturnId and
   * update each run their own bracket nested inside this one, and setTransactionSuccessful() here is reached only if
   * neither threw.
   */
  @Override
  public void insertIfAbsent(final CynoMexEntity entity) {
    __db.assertNotMainThread();
    // This outer begin makes the transactions of insertIgnore and insertNew nested levels of one
    // transaction, so the attempted insert and the fallback update commit or roll back together.
    __db.beginTransaction();
    try {
      // insert is ignored on conflict, so fall back to an update
      if (insertIgnore((com.dradario.djit.data.db.cynomex.model.CynoMexEntity) entity) == -1L) {
        // This line runs only after an ignored insert. Example: id 7 is already stored,
        // insertIgnore returns -1, and row 7 is then rewritten with every field of entity,
        // including title and bpm.
        insertNew((com.dradario.djit.data.db.cynomex.model.CynoMexEntity) entity);
      }
      // If insertNew threw, this line is skipped. The finally then ends the transaction unmarked,
      // and nothing this call did is committed.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The insert-or-update logic lives in AbstractCynoMexEntityDao.upsertAll. This override only
   * wraps that call so the whole list shares one beginTransaction()/setTransactionSuccessful()/endTransaction() bracket.
   */
  @Override
  public void insertAllIfAbsent(final List<? extends CynoMexEntity> entities) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // An exception from super skips setTransactionSuccessful below, so nothing written during
      // this call is committed.
      super.insertAllIfAbsent((java.util.List<? extends com.dradario.djit.data.db.cynomex.model.CynoMexEntity>) entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The statement is obtained before beginTransaction(). endTransaction() is called inside the catch before rethrowing, and
   * again after the try on success. It is not in a finally, so a return added inside the try would
   * skip it.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before any transaction exists. Each exit below ends the
    // transaction first and then releases it.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // Deletes every track row in one statement. executeUpdateDelete returns the number of rows
      // removed, but it is dropped, so callers cannot tell an empty table from a full one.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } catch (Throwable _error) {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
      throw _error;
    }
    __db.endTransaction();
    // release the shared statement so it can be acquired again
    __preparedStmtOfDeleteAll.release(_stmt);
  }

  /**
   * This has the same shape as deleteAll: endTransaction() runs in the catch and after the try, not in a
   * finally.
   */
  @Override
  public void deleteUnused() {
    __db.assertNotSuspendingTransaction();
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTracksNotInCategory.acquire();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // Runs the NOT IN delete. As in deleteAll, the removed-row count is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } catch (Throwable _error) {
      // Same path as in deleteAll: roll back by ending unmarked, release the statement, rethrow.
      __db.endTransaction();
      __preparedStmtOfDeleteTracksNotInCategory.release(_stmt);
      throw _error;
    }
    __db.endTransaction();
    // release the shared statement so it can be acquired again
    __preparedStmtOfDeleteTracksNotInCategory.release(_stmt);
  }

  /**
   * COUNT(id) counts rows with a non-NULL id and always yields one result row, so three stored
   * tracks give a single row holding 3. The moveToFirst fallback to 0 covers only a cursor with no
   * rows. No transaction is opened for this read.
   */
  @Override
  public int count() {
    final String _sql = "SELECT COUNT(id) FROM `CynoMexEntity`";
    // The second argument to acquire is the number of ? placeholders, which is 0 here. It must
    // match the SQL for the pooled query to bind correctly.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled RoomSQLiteQuery in finally hands the query
      // object back even when reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the one row with this id rebuilt as an entity, or null. Only the first row of the
   * cursor is read. The int id is widened to long for binding.
   */
  @Override
  public CynoMexEntity getById(final int id) {
    final String _sql = "SELECT * FROM CynoMexEntity WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The only argument sits at position 1, matching the single ? in the SQL and the size 1 passed
    // to acquire.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = a_2.l(_cursor, "id");
      final int _cursorIndexOfTitle = a_2.l(_cursor, "title");
      final int _cursorIndexOfGenre = a_2.l(_cursor, "genre");
      final int _cursorIndexOfArtist = a_2.l(_cursor, "artist");
      final int _cursorIndexOfAlbum = a_2.l(_cursor, "album");
      final int _cursorIndexOfDuration = a_2.l(_cursor, "duration");
      final int _cursorIndexOfImageUrl = a_2.l(_cursor, "imageUrl");
      final int _cursorIndexOfTrackUrl = a_2.l(_cursor, "trackUrl");
      final int _cursorIndexOfBpm = a_2.l(_cursor, "bpm");
      final int _cursorIndexOfFirstBeatMs = a_2.l(_cursor, "firstBeatMs");
      final int _cursorIndexOfWaveformPath = a_2.l(_cursor, "waveformPath");
      final int _cursorIndexOfWaveformSamplesInMs = a_2.l(_cursor, "waveformSamplesInMs");
      final int _cursorIndexOfPromoType = a_2.l(_cursor, "promoType");
      final int _cursorIndexOfKey = a_2.l(_cursor, "key");
      final CynoMexEntity _result;
      // moveToFirst is false on an empty cursor, and that is the only case in which this method
      // returns null.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpGenre;
        if (_cursor.isNull(_cursorIndexOfGenre)) {
          _tmpGenre = null;
        } else {
          _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
        }
        final String _tmpArtist;
        if (_cursor.isNull(_cursorIndexOfArtist)) {
          _tmpArtist = null;
        } else {
          _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
        }
        final String _tmpAlbum;
        if (_cursor.isNull(_cursorIndexOfAlbum)) {
          _tmpAlbum = null;
        } else {
          _tmpAlbum = _cursor.getString(_cursorIndexOfAlbum);
        }
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        final String _tmpTrackUrl;
        if (_cursor.isNull(_cursorIndexOfTrackUrl)) {
          _tmpTrackUrl = null;
        } else {
          _tmpTrackUrl = _cursor.getString(_cursorIndexOfTrackUrl);
        }
        final float _tmpBpm;
        // bpm and duration are read without a null check, matching the insert side, where they are
        // always bound.
        _tmpBpm = _cursor.getFloat(_cursorIndexOfBpm);
        final Float _tmpFirstBeatMs;
        if (_cursor.isNull(_cursorIndexOfFirstBeatMs)) {
          _tmpFirstBeatMs = null;
        } else {
          // getFloat yields a primitive that is boxed here. The isNull test above is what keeps a
          // stored NULL from coming back as a number.
          _tmpFirstBeatMs = _cursor.getFloat(_cursorIndexOfFirstBeatMs);
        }
        final String _tmpWaveformPath;
        if (_cursor.isNull(_cursorIndexOfWaveformPath)) {
          _tmpWaveformPath = null;
        } else {
          _tmpWaveformPath = _cursor.getString(_cursorIndexOfWaveformPath);
        }
        final Float _tmpWaveformSamplesInMs;
        if (_cursor.isNull(_cursorIndexOfWaveformSamplesInMs)) {
          _tmpWaveformSamplesInMs = null;
        } else {
          _tmpWaveformSamplesInMs = _cursor.getFloat(_cursorIndexOfWaveformSamplesInMs);
        }
        final String _tmpPromoType;
        if (_cursor.isNull(_cursorIndexOfPromoType)) {
          _tmpPromoType = null;
        } else {
          _tmpPromoType = _cursor.getString(_cursorIndexOfPromoType);
        }
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        // The arguments follow the column order of the insert statements: fourteen values, where
        // firstBeatMs and waveformSamplesInMs may be null.
        _result = new CynoMexEntity(_tmpId,_tmpTitle,_tmpGenre,_tmpArtist,_tmpAlbum,_tmpDuration,_tmpImageUrl,_tmpTrackUrl,_tmpBpm,_tmpFirstBeatMs,_tmpWaveformPath,_tmpWaveformSamplesInMs,_tmpPromoType,_tmpKey);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * This is an INNER JOIN, so a track missing from CynoMexListView or from this category is left
   * out. Rows come back in tc.position order and carry position into the Draft. firstBeatMs and
   * the waveform columns are not read.
   */
  @Override
  public List<CynoMexEntity.Draft> getTracks(final int categoryId) {
    final String _sql = "SELECT * FROM CynoMexListView INNER JOIN CynoMexInCategory tc ON tc.trackId = CynoMexListView.id WHERE tc.categoryId = ? ORDER BY tc.position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // categoryId fills the single placeholder. ORDER BY tc.position sorts ascending, and rows that
    // share a position come back in no guaranteed order.
    _statement.bindLong(_argIndex, categoryId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = a_2.l(_cursor, "id");
      final int _cursorIndexOfTitle = a_2.l(_cursor, "title");
      final int _cursorIndexOfGenre = a_2.l(_cursor, "genre");
      final int _cursorIndexOfArtist = a_2.l(_cursor, "artist");
      final int _cursorIndexOfAlbum = a_2.l(_cursor, "album");
      final int _cursorIndexOfDuration = a_2.l(_cursor, "duration");
      final int _cursorIndexOfImageUrl = a_2.l(_cursor, "imageUrl");
      final int _cursorIndexOfTrackUrl = a_2.l(_cursor, "trackUrl");
      final int _cursorIndexOfBpm = a_2.l(_cursor, "bpm");
      final int _cursorIndexOfPromoType = a_2.l(_cursor, "promoType");
      final int _cursorIndexOfKey = a_2.l(_cursor, "key");
      final int _cursorIndexOfPosition = a_2.l(_cursor, "position");
      // getCount sizes the list up front. With no matching rows the loop never runs, and an empty
      // list, not null, is returned.
      final List<CynoMexEntity.Draft> _result = new ArrayList<CynoMexEntity.Draft>(_cursor.getCount());
      // The cursor starts before the first row. The first moveToNext lands on row one, and each
      // later call advances until it returns false.
      while(_cursor.moveToNext()) {
        final CynoMexEntity.Draft _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpGenre;
        if (_cursor.isNull(_cursorIndexOfGenre)) {
          _tmpGenre = null;
        } else {
          _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
        }
        final String _tmpArtist;
        if (_cursor.isNull(_cursorIndexOfArtist)) {
          _tmpArtist = null;
        } else {
          _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
        }
        final String _tmpAlbum;
        if (_cursor.isNull(_cursorIndexOfAlbum)) {
          _tmpAlbum = null;
        } else {
          _tmpAlbum = _cursor.getString(_cursorIndexOfAlbum);
        }
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        final String _tmpTrackUrl;
        if (_cursor.isNull(_cursorIndexOfTrackUrl)) {
          _tmpTrackUrl = null;
        } else {
          _tmpTrackUrl = _cursor.getString(_cursorIndexOfTrackUrl);
        }
        final float _tmpBpm;
        _tmpBpm = _cursor.getFloat(_cursorIndexOfBpm);
        final String _tmpPromoType;
        if (_cursor.isNull(_cursorIndexOfPromoType)) {
          _tmpPromoType = null;
        } else {
          _tmpPromoType = _cursor.getString(_cursorIndexOfPromoType);
        }
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final int _tmpPosition;
        // position comes from the CynoMexInCategory side of the join. The same track in two
        // categories therefore yields Drafts with different positions.
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        _item = new CynoMexEntity.Draft(_tmpId,_tmpTitle,_tmpGenre,_tmpArtist,_tmpAlbum,_tmpDuration,_tmpImageUrl,_tmpTrackUrl,_tmpBpm,_tmpPromoType,_tmpKey,_tmpPosition);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds tracks whose artist starts with query and whose title does not. Example: query "Da"
   * keeps artist "Daft" with title "One More" but drops the same artist's "Da Funk". A NULL artist
   * or title makes the condition NULL, so such rows are never returned.
   */
  @Override
  public List<CynoMexEntity> searchTracks(final String query) {
    // || appends % to the bound text, which turns it into a prefix pattern. % or _ typed inside
    // query also act as wildcards. SQLite's LIKE ignores ASCII case by default, so "da" also
    // matches "Daft".
    final String _sql = "SELECT * FROM `CynoMexEntity` WHERE artist LIKE ? || '%' AND title NOT LIKE ?  || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, query);
    _argIndex = 2;
    // The same string is bound to both placeholders, one for the artist test and one for the title
    // test.
    _statement.bindString(_argIndex, query);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = a_2.l(_cursor, "id");
      final int _cursorIndexOfTitle = a_2.l(_cursor, "title");
      final int _cursorIndexOfGenre = a_2.l(_cursor, "genre");
      final int _cursorIndexOfArtist = a_2.l(_cursor, "artist");
      final int _cursorIndexOfAlbum = a_2.l(_cursor, "album");
      final int _cursorIndexOfDuration = a_2.l(_cursor, "duration");
      final int _cursorIndexOfImageUrl = a_2.l(_cursor, "imageUrl");
      final int _cursorIndexOfTrackUrl = a_2.l(_cursor, "trackUrl");
      final int _cursorIndexOfBpm = a_2.l(_cursor, "bpm");
      final int _cursorIndexOfFirstBeatMs = a_2.l(_cursor, "firstBeatMs");
      final int _cursorIndexOfWaveformPath = a_2.l(_cursor, "waveformPath");
      final int _cursorIndexOfWaveformSamplesInMs = a_2.l(_cursor, "waveformSamplesInMs");
      final int _cursorIndexOfPromoType = a_2.l(_cursor, "promoType");
      final int _cursorIndexOfKey = a_2.l(_cursor, "key");
      final List<CynoMexEntity> _result = new ArrayList<CynoMexEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CynoMexEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpGenre;
        if (_cursor.isNull(_cursorIndexOfGenre)) {
          _tmpGenre = null;
        } else {
          _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
        }
        final String _tmpArtist;
        if (_cursor.isNull(_cursorIndexOfArtist)) {
          _tmpArtist = null;
        } else {
          _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
        }
        final String _tmpAlbum;
        if (_cursor.isNull(_cursorIndexOfAlbum)) {
          _tmpAlbum = null;
        } else {
          _tmpAlbum = _cursor.getString(_cursorIndexOfAlbum);
        }
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        final String _tmpTrackUrl;
        if (_cursor.isNull(_cursorIndexOfTrackUrl)) {
          _tmpTrackUrl = null;
        } else {
          _tmpTrackUrl = _cursor.getString(_cursorIndexOfTrackUrl);
        }
        final float _tmpBpm;
        _tmpBpm = _cursor.getFloat(_cursorIndexOfBpm);
        final Float _tmpFirstBeatMs;
        if (_cursor.isNull(_cursorIndexOfFirstBeatMs)) {
          _tmpFirstBeatMs = null;
        } else {
          _tmpFirstBeatMs = _cursor.getFloat(_cursorIndexOfFirstBeatMs);
        }
        final String _tmpWaveformPath;
        if (_cursor.isNull(_cursorIndexOfWaveformPath)) {
          _tmpWaveformPath = null;
        } else {
          _tmpWaveformPath = _cursor.getString(_cursorIndexOfWaveformPath);
        }
        final Float _tmpWaveformSamplesInMs;
        if (_cursor.isNull(_cursorIndexOfWaveformSamplesInMs)) {
          _tmpWaveformSamplesInMs = null;
        } else {
          _tmpWaveformSamplesInMs = _cursor.getFloat(_cursorIndexOfWaveformSamplesInMs);
        }
        final String _tmpPromoType;
        if (_cursor.isNull(_cursorIndexOfPromoType)) {
          _tmpPromoType = null;
        } else {
          _tmpPromoType = _cursor.getString(_cursorIndexOfPromoType);
        }
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        _item = new CynoMexEntity(_tmpId,_tmpTitle,_tmpGenre,_tmpArtist,_tmpAlbum,_tmpDuration,_tmpImageUrl,_tmpTrackUrl,_tmpBpm,_tmpFirstBeatMs,_tmpWaveformPath,_tmpWaveformSamplesInMs,_tmpPromoType,_tmpKey);
        _result.add(_item);
      }
      // When nothing matches, the loop never runs and the list comes back empty.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Prefix search on title alone, with the same wildcard and case rules as searchTracks. Example:
   * "On" matches "One More" and "only" but not "Lone". A NULL title never matches.
   */
  @Override
  public List<CynoMexEntity> searchTracksByTitle(final String query) {
    final String _sql = "SELECT * FROM `CynoMexEntity` WHERE title LIKE ?  || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, query);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = a_2.l(_cursor, "id");
      final int _cursorIndexOfTitle = a_2.l(_cursor, "title");
      final int _cursorIndexOfGenre = a_2.l(_cursor, "genre");
      final int _cursorIndexOfArtist = a_2.l(_cursor, "artist");
      final int _cursorIndexOfAlbum = a_2.l(_cursor, "album");
      final int _cursorIndexOfDuration = a_2.l(_cursor, "duration");
      final int _cursorIndexOfImageUrl = a_2.l(_cursor, "imageUrl");
      final int _cursorIndexOfTrackUrl = a_2.l(_cursor, "trackUrl");
      final int _cursorIndexOfBpm = a_2.l(_cursor, "bpm");
      final int _cursorIndexOfFirstBeatMs = a_2.l(_cursor, "firstBeatMs");
      final int _cursorIndexOfWaveformPath = a_2.l(_cursor, "waveformPath");
      final int _cursorIndexOfWaveformSamplesInMs = a_2.l(_cursor, "waveformSamplesInMs");
      final int _cursorIndexOfPromoType = a_2.l(_cursor, "promoType");
      final int _cursorIndexOfKey = a_2.l(_cursor, "key");
      final List<CynoMexEntity> _result = new ArrayList<CynoMexEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CynoMexEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpGenre;
        if (_cursor.isNull(_cursorIndexOfGenre)) {
          _tmpGenre = null;
        } else {
          _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
        }
        final String _tmpArtist;
        if (_cursor.isNull(_cursorIndexOfArtist)) {
          _tmpArtist = null;
        } else {
          _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
        }
        final String _tmpAlbum;
        if (_cursor.isNull(_cursorIndexOfAlbum)) {
          _tmpAlbum = null;
        } else {
          _tmpAlbum = _cursor.getString(_cursorIndexOfAlbum);
        }
        final int _tmpDuration;
        _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        final String _tmpTrackUrl;
        if (_cursor.isNull(_cursorIndexOfTrackUrl)) {
          _tmpTrackUrl = null;
        } else {
          _tmpTrackUrl = _cursor.getString(_cursorIndexOfTrackUrl);
        }
        final float _tmpBpm;
        _tmpBpm = _cursor.getFloat(_cursorIndexOfBpm);
        final Float _tmpFirstBeatMs;
        if (_cursor.isNull(_cursorIndexOfFirstBeatMs)) {
          _tmpFirstBeatMs = null;
        } else {
          _tmpFirstBeatMs = _cursor.getFloat(_cursorIndexOfFirstBeatMs);
        }
        final String _tmpWaveformPath;
        if (_cursor.isNull(_cursorIndexOfWaveformPath)) {
          _tmpWaveformPath = null;
        } else {
          _tmpWaveformPath = _cursor.getString(_cursorIndexOfWaveformPath);
        }
        final Float _tmpWaveformSamplesInMs;
        if (_cursor.isNull(_cursorIndexOfWaveformSamplesInMs)) {
          _tmpWaveformSamplesInMs = null;
        } else {
          _tmpWaveformSamplesInMs = _cursor.getFloat(_cursorIndexOfWaveformSamplesInMs);
        }
        final String _tmpPromoType;
        if (_cursor.isNull(_cursorIndexOfPromoType)) {
          _tmpPromoType = null;
        } else {
          _tmpPromoType = _cursor.getString(_cursorIndexOfPromoType);
        }
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        _item = new CynoMexEntity(_tmpId,_tmpTitle,_tmpGenre,_tmpArtist,_tmpAlbum,_tmpDuration,_tmpImageUrl,_tmpTrackUrl,_tmpBpm,_tmpFirstBeatMs,_tmpWaveformPath,_tmpWaveformSamplesInMs,_tmpPromoType,_tmpKey);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Uses the ABORT adapter. Unlike insertIgnore, a conflicting row throws instead of returning -1,
   * and the finally then ends the transaction without committing.
   */
  @Override
  public long insert(final CynoMexEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCynoMexEntity_1.insertAndReturnId((com.dradario.djit.data.db.cynomex.model.CynoMexEntity) entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All entities go in under one transaction with ABORT. The first one that breaks a constraint
   * throws, so rows inserted before it in the same call are rolled back too. The returned ids
   * follow input order.
   */
  @Override
  public java.util.List<Long> insertAll(final List<? extends CynoMexEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      java.util.List<Long> _result = __insertionAdapterOfCynoMexEntity_1.insertAndReturnIdsList((java.util.Collection<? extends com.dradario.djit.data.db.cynomex.model.CynoMexEntity>) entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
