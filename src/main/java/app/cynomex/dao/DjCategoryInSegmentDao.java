package app.cynomex.dao;

import com.dradario.djit.data.db.cynomex.model.DjCategoryInSegment;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One row per segment and category pair. Position sets the order of categories within a segment,
 * as used by getCategoriesForSegment.
 */
public final class DjCategoryInSegmentDao extends CategoryInSegmentDaoBase {
  public final u.w.j database;

  public final u.w.f<DjCategoryInSegment> insertionAdapter;

  public final u.w.e<DjCategoryInSegment> updateAdapter;

  public DjCategoryInSegmentDao(final u.w.j database) {
    this.database = database;
    new AtomicBoolean(false);
    this.insertionAdapter = new u.w.f<DjCategoryInSegment>(database) {
      @Override
      public String b() {
        // A row that conflicts with an existing one is skipped, so its stored position stays
        // unchanged.
        return "INSERT OR IGNORE INTO `DjCategoryInSegment` (`segmentId`,`categoryId`,`position`) VALUES (?,?,?)";
      }

      @Override
      public void d(u.y.a.f stmt, DjCategoryInSegment value) {
        stmt.o0(1, value.getSegmentId());
        stmt.o0(2, value.getCategoryId());
        stmt.o0(3, value.getPosition());
      }
    };
    new AtomicBoolean(false);
    this.updateAdapter = new u.w.e<DjCategoryInSegment>(database) {
      @Override
      public String b() {
        // The pair in placeholders 4 and 5 selects the row. Placeholders 1 and 2 rewrite that same
        // pair, so position is the only value that can change.
        return "UPDATE OR ABORT `DjCategoryInSegment` SET `segmentId` = ?,`categoryId` = ?,`position` = ? WHERE `segmentId` = ? AND `categoryId` = ?";
      }

      @Override
      public void d(u.y.a.f stmt, DjCategoryInSegment value) {
        stmt.o0(1, value.getSegmentId());
        stmt.o0(2, value.getCategoryId());
        stmt.o0(3, value.getPosition());
        stmt.o0(4, value.getSegmentId());
        stmt.o0(5, value.getCategoryId());
      }
    };
  }

  @Override
  public long insertAndReturnId(final DjCategoryInSegment param) {
    database.b();
    database.a();
    database.h();
    try {
      // n() is reached only if the insert returned without throwing.
      long result = insertionAdapter.f(param);
      database.n();
      return result;
    } finally {
      database.i();
    }
  }

  @Override
  public List<Long> insertAndReturnIds(final List<? extends DjCategoryInSegment> params) {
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
  public void updateEntity(final DjCategoryInSegment item) {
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
  public void updateEntities(final List<? extends DjCategoryInSegment> items) {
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
  public void upsertEntities(final List<? extends DjCategoryInSegment> items) {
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
}
