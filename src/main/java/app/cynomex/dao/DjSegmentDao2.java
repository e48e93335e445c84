package app.cynomex.dao;

import com.dradario.djit.data.db.cynomex.model.DjSegmentEntity;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import u.w.p;

public final class DjSegmentDao2 extends DjSegmentDao {
  public final u.w.j database;

  public final u.w.f<DjSegmentEntity> insertionAdapter;

  /**
   * The two insert adapters differ only in conflict rule. insertOrAbortAndReturnIds uses OR ABORT;
   * the other insert methods use OR IGNORE.
   */
  public final u.w.f<DjSegmentEntity> insertOrIgnoreAdapter;

  public final u.w.e<DjSegmentEntity> updateAdapter;

  public final p deleteAllStatement;

  public DjSegmentDao2(final u.w.j database) {
    this.database = database;
    this.insertionAdapter = new u.w.f<DjSegmentEntity>(database) {
      @Override
      public String b() {
        // A clashing id makes SQLite abort the statement and throw, so n() is skipped for the
        // whole batch.
        return "INSERT OR ABORT INTO `DjSegmentEntity` (`id`,`title`) VALUES (?,?)";
      }

      @Override
      public void d(u.y.a.f stmt, DjSegmentEntity value) {
        stmt.o0(1, value.getId());
        if (value.getTitle() == null) {
          stmt.w0(2);
        } else {
          stmt.B(2, value.getTitle());
        }
      }
    };
    this.insertOrIgnoreAdapter = new u.w.f<DjSegmentEntity>(database) {
      @Override
      public String b() {
        return "INSERT OR IGNORE INTO `DjSegmentEntity` (`id`,`title`) VALUES (?,?)";
      }

      @Override
      public void d(u.y.a.f stmt, DjSegmentEntity value) {
        stmt.o0(1, value.getId());
        if (value.getTitle() == null) {
          stmt.w0(2);
        } else {
          stmt.B(2, value.getTitle());
        }
      }
    };
    new AtomicBoolean(false);
    this.updateAdapter = new u.w.e<DjSegmentEntity>(database) {
      @Override
      public String b() {
        return "UPDATE OR ABORT `DjSegmentEntity` SET `id` = ?,`title` = ? WHERE `id` = ?";
      }

      @Override
      public void d(u.y.a.f stmt, DjSegmentEntity value) {
        stmt.o0(1, value.getId());
        if (value.getTitle() == null) {
          stmt.w0(2);
        } else {
          stmt.B(2, value.getTitle());
        }
        // Placeholder 3 is the WHERE id, matching the row by the same id it writes.
        stmt.o0(3, value.getId());
      }
    };
    this.deleteAllStatement = new p(database) {
      @Override
      public String b() {
        final String _query = "DELETE FROM DjSegmentEntity";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insertOrAbortAndReturnIds(final List<? extends DjSegmentEntity> params) {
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
  public long insertAndReturnId(final DjSegmentEntity param) {
    database.b();
    database.a();
    database.h();
    try {
      // This uses OR IGNORE, so a clashing id is skipped without an error.
      long result = insertOrIgnoreAdapter.f(param);
      database.n();
      return result;
    } finally {
      database.i();
    }
  }

  @Override
  public List<Long> insertAndReturnIds(final List<? extends DjSegmentEntity> params) {
    database.b();
    database.a();
    database.h();
    try {
      List<Long> result = insertOrIgnoreAdapter.g(params);
      database.n();
      return result;
    } finally {
      database.i();
    }
  }

  @Override
  public void updateEntity(final DjSegmentEntity item) {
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
  public void updateEntities(final List<? extends DjSegmentEntity> items) {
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
  public void deleteAll() {
    database.b();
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
  public void deleteByIds(final List<Integer> ids) {
    database.b();
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM DjSegmentEntity WHERE id IN (");
    final int _inputSize = ids.size();
    // one placeholder per id
    u.w.s.c.a(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The SQL is built on each call because the number of placeholders depends on the list size,
    // e.g. three ids give "IN (?,?,?)".
    final u.y.a.f _stmt = database.c(_sql);
    // Placeholders are 1-based and bound in list order, one per id.
    int _argIndex = 1;
    for (Integer _item : ids) {
      // A null id is bound as NULL, which never matches under IN, so it deletes nothing.
      if (_item == null) {
        _stmt.w0(_argIndex);
      } else {
        _stmt.o0(_argIndex, _item);
      }
      _argIndex ++;
    }
    database.a();
    database.h();
    try {
      _stmt.K();
      database.n();
    } finally {
      database.i();
    }
  }
}
