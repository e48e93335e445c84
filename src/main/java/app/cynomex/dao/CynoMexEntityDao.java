package app.cynomex.dao;

import android.database.Cursor;

import com.dradario.djit.data.db.cynomex.model.CynoMexEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import u.q.j0.a_2;
import u.w.l;
import u.w.p;
import u.w.s.b;

/**
 * Reads and writes CynoMexEntity rows. Every write calls h() before its statement and n() only
 * once that statement has returned. It calls i() on both the success path and the failure path.
 */
public final class CynoMexEntityDao extends AbstractCynoMexEntityDao {
  public final u.w.j __db;
  public final u.w.f<CynoMexEntity> __insertionAdapterOfCynoMexEntity;
  public final u.w.e<CynoMexEntity> __updateAdapterOfCynoMexEntity;
  public final p __preparedStmtOfDeleteTracksNotInCategory;
  public final p __preparedStmtOfDeleteAll;

  public CynoMexEntityDao(u.w.j __db) {
    this.__db = __db;
    new AtomicBoolean(false);
    this.__insertionAdapterOfCynoMexEntity = new u.w.f(__db) {
      @Override
      public String b() {
        // OR IGNORE leaves an existing row with the same id untouched instead of replacing it,
        // which is why upsertEntity needs its update fallback. The column order here fixes the
        // bind indexes: id is 1 and key is 14.
        return "INSERT OR IGNORE INTO `CynoMexEntity` (`id`,`title`,`genre`,`artist`,`album`,`duration`,`imageUrl`,`trackUrl`,`bpm`,`firstBeatMs`,`waveformPath`,`waveformSamplesInMs`,`promoType`,`key`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void d(u.y.a.f stmt,
          Object entity) {
        CynoMexEntity value = (CynoMexEntity) entity;
        // Each index must match the position of its column in the INSERT list. Adding a column
        // means renumbering every later bind, both here and in the update adapter.
        stmt.o0(1, value.getId());
        if (value.getTitle() == null) {
          stmt.w0(2);
        } else {
          stmt.B(2, value.getTitle());
        }
        if (value.getGenre() == null) {
          stmt.w0(3);
        } else {
          stmt.B(3, value.getGenre());
        }
        if (value.getArtist() == null) {
          stmt.w0(4);
        } else {
          stmt.B(4, value.getArtist());
        }
        if (value.getAlbum() == null) {
          stmt.w0(5);
        } else {
          stmt.B(5, value.getAlbum());
        }
        // id, duration and bpm are bound with no null check. The query methods also read them back
        // as int and float with no null check.
        stmt.o0(6, value.getDuration());
        if (value.getImageUrl() == null) {
          stmt.w0(7);
        } else {
          stmt.B(7, value.getImageUrl());
        }
        if (value.getTrackUrl() == null) {
          stmt.w0(8);
        } else {
          stmt.B(8, value.getTrackUrl());
        }
        stmt.g(9, value.getBpm());
        // Unlike bpm, firstBeatMs and waveformSamplesInMs are nullable floats, so they take the
        // null branch. The query methods read them back as Float.
        if (value.getFirstBeatMs() == null) {
          stmt.w0(10);
        } else {
          stmt.g(10, value.getFirstBeatMs());
        }
        if (value.getWaveformPath() == null) {
          stmt.w0(11);
        } else {
          stmt.B(11, value.getWaveformPath());
        }
        if (value.getWaveformSamplesInMs() == null) {
          stmt.w0(12);
        } else {
          stmt.g(12, value.getWaveformSamplesInMs());
        }
        if (value.getPromoType() == null) {
          stmt.w0(13);
        } else {
          stmt.B(13, value.getPromoType());
        }
        if (value.getKey() == null) {
          stmt.w0(14);
        } else {
          stmt.B(14, value.getKey());
        }
      }
    };
    new AtomicBoolean(false);
    this.__updateAdapterOfCynoMexEntity = new u.w.e(__db) {
      @Override
      public String b() {
        // The SET list rewrites every column from the entity, so a field left unset in the entity
        // replaces what is stored. OR ABORT stops this statement on a constraint violation. An
        // entity whose id has no row changes nothing.
        return "UPDATE OR ABORT `CynoMexEntity` SET `id` = ?,`title` = ?,`genre` = ?,`artist` = ?,`album` = ?,`duration` = ?,`imageUrl` = ?,`trackUrl` = ?,`bpm` = ?,`firstBeatMs` = ?,`waveformPath` = ?,`waveformSamplesInMs` = ?,`promoType` = ?,`key` = ? WHERE `id` = ?";
      }

      @Override
      public void d(u.y.a.f stmt,
          Object entity) {
        CynoMexEntity value = (CynoMexEntity) entity;
        stmt.o0(1, value.getId());
        if (value.getTitle() == null) {
          stmt.w0(2);
        } else {
          stmt.B(2, value.getTitle());
        }
        if (value.getGenre() == null) {
          stmt.w0(3);
        } else {
          stmt.B(3, value.getGenre());
        }
        if (value.getArtist() == null) {
          stmt.w0(4);
        } else {
          stmt.B(4, value.getArtist());
        }
        if (value.getAlbum() == null) {
          stmt.w0(5);
        } else {
          stmt.B(5, value.getAlbum());
        }
        stmt.o0(6, value.getDuration());
        if (value.getImageUrl() == null) {
          stmt.w0(7);
        } else {
          stmt.B(7, value.getImageUrl());
        }
        if (value.getTrackUrl() == null) {
          stmt.w0(8);
        } else {
          stmt.B(8, value.getTrackUrl());
        }
        stmt.g(9, value.getBpm());
        if (value.getFirstBeatMs() == null) {
          stmt.w0(10);
        } else {
          stmt.g(10, value.getFirstBeatMs());
        }
        if (value.getWaveformPath() == null) {
          stmt.w0(11);
        } else {
          stmt.B(11, value.getWaveformPath());
        }
        if (value.getWaveformSamplesInMs() == null) {
          stmt.w0(12);
        } else {
          stmt.g(12, value.getWaveformSamplesInMs());
        }
        if (value.getPromoType() == null) {
          stmt.w0(13);
        } else {
          stmt.B(13, value.getPromoType());
        }
        if (value.getKey() == null) {
          stmt.w0(14);
        } else {
          stmt.B(14, value.getKey());
        }
        // Bind 15 feeds WHERE `id` = ? and repeats the value at bind 1, so this statement can
        // never move a row to another id.
        stmt.o0(15, value.getId());
      }
    };
    this.__preparedStmtOfDeleteTracksNotInCategory = new p(__db) {
      @Override
      public String b() {
        // Removes every track that no CynoMexInCategory row references. With an empty
        // CynoMexInCategory table, every track is deleted. If the subquery ever returned a NULL
        // trackId, NOT IN would be true for no row and nothing would be deleted.
        final String _query = "DELETE FROM CynoMexEntity WHERE id NOT IN (SELECT trackId FROM CynoMexInCategory)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new p(__db) {
      @Override
      public String b() {
        // There is no WHERE clause, so every track row is deleted. This statement leaves
        // CynoMexInCategory rows as they are.
        final String _query = "DELETE FROM CynoMexEntity";
        return _query;
      }
    };
  }

  /**
   * Returns the value from f() unchanged. upsertEntity reads -1 as meaning the insert was ignored
   * because the id already exists.
   */
  @Override
  public long insertAndReturnId(final Object entity) {
    __db.b();
    __db.a();
    __db.h();
    try {
      long _result = __insertionAdapterOfCynoMexEntity.f((com.dradario.djit.data.db.cynomex.model.CynoMexEntity) entity);
      __db.n();
      return _result;
    } finally {
      __db.i();
    }
  }

  /**
   * The whole list goes through one h()/n()/i() bracket, so if any entity throws, n() is skipped
   * for all of them.
   */
  @Override
  public java.util.List<Long> insertAndReturnIds(final List<? extends CynoMexEntity> entities) {
    __db.b();
    __db.a();
    __db.h();
    try {
      java.util.List<Long> _result = __insertionAdapterOfCynoMexEntity.g((java.util.Collection<? extends com.dradario.djit.data.db.cynomex.model.CynoMexEntity>) entities);
      __db.n();
      return _result;
    } finally {
      __db.i();
    }
  }

  /**
   * Only the row with the entity's id is touched, and all 14 columns are rewritten from the
   * entity.
   */
  @Override
  public void update(final Object entity) {
    __db.b();
    __db.a();
    __db.h();
    try {
      __updateAdapterOfCynoMexEntity.e((com.dradario.djit.data.db.cynomex.model.CynoMexEntity) entity);
      __db.n();
    } finally {
      __db.i();
    }
  }

  @Override
  public void updateAll(final List<? extends CynoMexEntity> entities) {
    __db.b();
    __db.a();
    __db.h();
    try {
      __updateAdapterOfCynoMexEntity.f((java.lang.Iterable<? extends com.dradario.djit.data.db.cynomex.model.CynoMexEntity>) entities);
      __db.n();
    } finally {
      __db.i();
    }
  }

  /**
   * Unlike the single-statement methods, this one does not call b() itself. insertAndReturnId and
   * update each run their own bracket nested inside this one, and n() here is reached only if
   * neither threw.
   */
  @Override
  public void upsertEntity(final Object entity) {
    __db.a();
    __db.h();
    try {
      // insert is ignored on conflict, so fall back to an update
      if (insertAndReturnId((com.dradario.djit.data.db.cynomex.model.CynoMexEntity) entity) == -1L) {
        update((com.dradario.djit.data.db.cynomex.model.CynoMexEntity) entity);
      }
      __db.n();
    } finally {
      __db.i();
    }
  }

  /**
   * The insert-or-update logic lives in AbstractCynoMexEntityDao.upsertAll. This override only
   * wraps that call so the whole list shares one h()/n()/i() bracket.
   */
  @Override
  public void upsertAll(final List<? extends CynoMexEntity> entities) {
    __db.a();
    __db.h();
    try {
      super.upsertAll((java.util.List<? extends com.dradario.djit.data.db.cynomex.model.CynoMexEntity>) entities);
      __db.n();
    } finally {
      __db.i();
    }
  }

  /**
   * The statement is obtained before h(). i() is called inside the catch before rethrowing, and
   * again after the try on success. It is not in a finally, so a return added inside the try would
   * skip it.
   */
  @Override
  public void deleteAll() {
    __db.b();
    final u.y.a.f _stmt = __preparedStmtOfDeleteAll.a();
    __db.a();
    __db.h();
    try {
      _stmt.K();
      __db.n();
    } catch (Throwable _error) {
      __db.i();
      __preparedStmtOfDeleteAll.c(_stmt);
      throw _error;
    }
    __db.i();
    // release the shared statement so it can be acquired again
    if (_stmt == __preparedStmtOfDeleteAll.c) {
      __preparedStmtOfDeleteAll.a.set(false);
    }
  }

  /**
   * This has the same shape as deleteAll: i() runs in the catch and after the try, not in a
   * finally.
   */
  @Override
  public void deleteTracksNotInCategory() {
    __db.b();
    final u.y.a.f _stmt = __preparedStmtOfDeleteTracksNotInCategory.a();
    __db.a();
    __db.h();
    try {
      _stmt.K();
      __db.n();
    } catch (Throwable _error) {
      __db.i();
      __preparedStmtOfDeleteTracksNotInCategory.c(_stmt);
      throw _error;
    }
    __db.i();
    // release the shared statement so it can be acquired again
    if (_stmt == __preparedStmtOfDeleteTracksNotInCategory.c) {
      __preparedStmtOfDeleteTracksNotInCategory.a.set(false);
    }
  }

  /**
   * COUNT(id) counts only rows with a non-null id. An empty table still yields one row holding 0,
   * and the else branch covers a cursor with no row at all.
   */
  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(id) FROM `CynoMexEntity`";
    final l _statement = l.a(_sql, 0);
    __db.b();
    // The cursor is closed and the statement released in finally, even when reading a column
    // throws.
    final Cursor _cursor = b.b(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns null when no row has this id. Only the first row is read, even if several rows
   * matched.
   */
  @Override
  public CynoMexEntity getById(final int id) {
    final String _sql = "SELECT * FROM CynoMexEntity WHERE id = ?";
    final l _statement = l.a(_sql, 1);
    int _argIndex = 1;
    _statement.o0(_argIndex, id);
    __db.b();
    final Cursor _cursor = b.b(__db, _statement, false, null);
    try {
      // Indexes are looked up by column name once, so the column order that SELECT * returns does
      // not matter. A renamed column must also be renamed in these lookups.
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
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        // id, duration and bpm are read with no null check, so those columns are expected never to
        // hold NULL.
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
  public List<CynoMexEntity.Draft> getTracksInCategory(final int categoryId) {
    final String _sql = "SELECT * FROM CynoMexListView INNER JOIN CynoMexInCategory tc ON tc.trackId = CynoMexListView.id WHERE tc.categoryId = ? ORDER BY tc.position";
    final l _statement = l.a(_sql, 1);
    int _argIndex = 1;
    _statement.o0(_argIndex, categoryId);
    __db.b();
    final Cursor _cursor = b.b(__db, _statement, false, null);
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
      // The list is sized from the row count up front. A category with no tracks gives an empty
      // list, never null.
      final List<CynoMexEntity.Draft> _result = new ArrayList<CynoMexEntity.Draft>(_cursor.getCount());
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
   * This is a prefix match, split from searchByTitle: a row matches when artist starts with the
   * query and title does not. With query "ab", artist "abc" with title "xyz" matches, while artist
   * "abc" with title "abd" is left for searchByTitle. An empty query matches nothing, since every
   * non-null title is LIKE '%' and a NULL title makes the condition NULL.
   */
  @Override
  public List<CynoMexEntity> searchByArtist(final String query) {
    final String _sql = "SELECT * FROM `CynoMexEntity` WHERE artist LIKE ? || '%' AND title NOT LIKE ?  || '%'";
    final l _statement = l.a(_sql, 2);
    int _argIndex = 1;
    // The same query is bound twice, once per placeholder. Any % or _ inside it acts as a LIKE
    // wildcard, not as a literal character.
    _statement.B(_argIndex, query);
    _argIndex = 2;
    _statement.B(_argIndex, query);
    __db.b();
    final Cursor _cursor = b.b(__db, _statement, false, null);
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
   * This is a prefix match on title only. An empty query becomes '%' and returns every row whose
   * title is not NULL. SQLite's LIKE ignores ASCII case by default, so "AB" also finds "abc".
   */
  @Override
  public List<CynoMexEntity> searchByTitle(final String query) {
    final String _sql = "SELECT * FROM `CynoMexEntity` WHERE title LIKE ?  || '%'";
    final l _statement = l.a(_sql, 1);
    int _argIndex = 1;
    _statement.B(_argIndex, query);
    __db.b();
    final Cursor _cursor = b.b(__db, _statement, false, null);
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
}
