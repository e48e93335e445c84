package app.cynomex.dao;

import android.database.Cursor;

import com.dradario.djit.data.db.cynomex.model.DjCategoryEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import u.w.l;
import u.w.p;

/**
 * Every write method reaches database.n() only after its SQL call returns without throwing, and
 * runs database.i() in finally, so a failing insert, update or delete still reaches i().
 */
public final class DjCategoryDao extends CategoryDaoBase {
  public final u.w.j database;

  public final u.w.f<DjCategoryEntity> insertionAdapter;

  public final u.w.e<DjCategoryEntity> updateAdapter;

  public final p deleteUnusedStatement;

  public final p deleteAllStatement;

  public DjCategoryDao(final u.w.j database) {
    this.database = database;
    new AtomicBoolean(false);
    this.insertionAdapter = new u.w.f<DjCategoryEntity>(database) {
      @Override
      public String b() {
        // OR IGNORE skips a row whose insert would conflict, such as an id already stored, so the
        // stored title is kept. Change titles through updateEntity.
        return "INSERT OR IGNORE INTO `DjCategoryEntity` (`id`,`title`) VALUES (?,?)";
      }

      @Override
      public void d(u.y.a.f stmt, DjCategoryEntity value) {
        stmt.o0(1, value.getId());
        // A null title is bound as SQL NULL rather than handed to B.
        if (value.getTitle() == null) {
          stmt.w0(2);
        } else {
          stmt.B(2, value.getTitle());
        }
      }
    };
    new AtomicBoolean(false);
    this.updateAdapter = new u.w.e<DjCategoryEntity>(database) {
      @Override
      public String b() {
        return "UPDATE OR ABORT `DjCategoryEntity` SET `id` = ?,`title` = ? WHERE `id` = ?";
      }

      @Override
      public void d(u.y.a.f stmt, DjCategoryEntity value) {
        stmt.o0(1, value.getId());
        if (value.getTitle() == null) {
          stmt.w0(2);
        } else {
          stmt.B(2, value.getTitle());
        }
        // Placeholder 3 is the WHERE id, so the row is found and rewritten under the same id. An
        // entity whose id is not stored updates nothing.
        stmt.o0(3, value.getId());
      }
    };
    this.deleteUnusedStatement = new p(database) {
      @Override
      public String b() {
        // Keeps only categories that at least one DjCategoryInSegment row points to, so the link
        // rows present at call time decide what is deleted.
        final String _query = "DELETE FROM DjCategoryEntity WHERE id NOT IN (SELECT categoryId FROM DjCategoryInSegment)";
        return _query;
      }
    };
    this.deleteAllStatement = new p(database) {
      @Override
      public String b() {
        final String _query = "DELETE FROM DjCategoryEntity";
        return _query;
      }
    };
  }

  @Override
  public long insertAndReturnId(final DjCategoryEntity param) {
    database.b();
    database.a();
    database.h();
    try {
      long result = insertionAdapter.f(param);
      database.n();
      return result;
    } finally {
      database.i();
    }
  }

  @Override
  public List<Long> insertAndReturnIds(final List<? extends DjCategoryEntity> params) {
    database.b();
    database.a();
    database.h();
    try {
      List<Long> result = insertionAdapter.g(params);
      database.n();
      return result;
    } finally {
      database.i();
    }
  }

  @Override
  public void updateEntity(final DjCategoryEntity item) {
    database.b();
    database.a();
    database.h();
    try {
      updateAdapter.e(item);
      database.n();
    } finally {
      database.i();
    }
  }

  @Override
  public void updateEntities(final List<? extends DjCategoryEntity> items) {
    database.b();
    database.a();
    database.h();
    try {
      updateAdapter.f(items);
      database.n();
    } finally {
      database.i();
    }
  }

  @Override
  public void upsertEntities(final List<? extends DjCategoryEntity> items) {
    // runs the base implementation inside one transaction
    database.a();
    database.h();
    try {
      super.upsertEntities(items);
      database.n();
    } finally {
      database.i();
    }
  }

  @Override
  public void deleteAll() {
    database.b();
    // The statement is taken before the try and handed back in finally, even if the delete throws.
    final u.y.a.f _stmt = deleteAllStatement.a();
    database.a();
    database.h();
    try {
      _stmt.K();
      database.n();
    } finally {
      database.i();
      deleteAllStatement.c(_stmt);
    }
  }

  @Override
  public void deleteUnused() {
    database.b();
    final u.y.a.f _stmt = deleteUnusedStatement.a();
    database.a();
    database.h();
    try {
      _stmt.K();
      database.n();
    } finally {
      database.i();
      deleteUnusedStatement.c(_stmt);
    }
  }

  @Override
  public List<DjCategoryEntity> getCategoriesForSegment(final String segmentName) {
    // Segments are matched by title, not id, so segments sharing a title return their categories
    // together. Rows are ordered by link position. The subquery renames the segment's title and id
    // so they do not clash with the category columns read by name below.
    final String _sql = "SELECT * FROM DjCategoryEntity INNER JOIN DjCategoryInSegment cs ON cs.categoryId = DjCategoryEntity.id INNER JOIN (SELECT title AS segmentName, id AS segmentId FROM DjSegmentEntity) s ON cs.segmentId = s.segmentId WHERE s.segmentName = ? ORDER BY cs.position";
    final l _statement = l.a(_sql, 1);
    int _argIndex = 1;
    _statement.B(_argIndex, segmentName);
    database.b();
    final Cursor _cursor = u.w.s.b.b(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = u.q.j0.a_2.l(_cursor, "id");
      final int _cursorIndexOfTitle = u.q.j0.a_2.l(_cursor, "title");
      // A segment with no matching rows gives an empty list.
      final List<DjCategoryEntity> _result = new ArrayList<DjCategoryEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DjCategoryEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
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
      // Both run even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
