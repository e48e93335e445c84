package app.cynomex.dao;

import com.dradario.djit.data.db.cynomex.model.CynoMexInCategory;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Links tracks to categories. A link is identified by the pair (categoryId, trackId), as the
 * update's WHERE clause shows, and position orders tracks within a category.
 */
public final class CynoMexInCategoryDao extends AbstractCynoMexInCategoryDao {
  public final u.w.j __db;

  public final u.w.f<CynoMexInCategory> __insertionAdapterOfCynoMexInCategory;

  public final u.w.e<CynoMexInCategory> __updateAdapterOfCynoMexInCategory;

  public CynoMexInCategoryDao(u.w.j __db) {
    this.__db = __db;
    new AtomicBoolean(false);
    this.__insertionAdapterOfCynoMexInCategory = new u.w.f(__db) {
      @Override
      public String b() {
        // OR IGNORE keeps an existing link, including its old position. A changed position reaches
        // the row only through update.
        return "INSERT OR IGNORE INTO `CynoMexInCategory` (`categoryId`,`trackId`,`position`) VALUES (?,?,?)";
      }

      @Override
      public void d(u.y.a.f stmt,
          Object entity) {
        CynoMexInCategory value = (CynoMexInCategory) entity;
        stmt.o0(1, value.getCategoryId());
        stmt.o0(2, value.getTrackId());
        stmt.o0(3, value.getPosition());
      }
    };
    new AtomicBoolean(false);
    this.__updateAdapterOfCynoMexInCategory = new u.w.e(__db) {
      @Override
      public String b() {
        // Binds 4 and 5 repeat binds 1 and 2, so the pair named in the WHERE clause is the one
        // being rewritten and only position can actually change.
        return "UPDATE OR ABORT `CynoMexInCategory` SET `categoryId` = ?,`trackId` = ?,`position` = ? WHERE `categoryId` = ? AND `trackId` = ?";
      }

      @Override
      public void d(u.y.a.f stmt,
          Object entity) {
        CynoMexInCategory value = (CynoMexInCategory) entity;
        stmt.o0(1, value.getCategoryId());
        stmt.o0(2, value.getTrackId());
        stmt.o0(3, value.getPosition());
        stmt.o0(4, value.getCategoryId());
        stmt.o0(5, value.getTrackId());
      }
    };
  }

  @Override
  public long insertAndReturnId(final Object entity) {
    __db.b();
    __db.a();
    __db.h();
    try {
      long _result = __insertionAdapterOfCynoMexInCategory.f((com.dradario.djit.data.db.cynomex.model.CynoMexInCategory) entity);
      __db.n();
      return _result;
    } finally {
      __db.i();
    }
  }

  @Override
  public java.util.List<Long> insertAndReturnIds(final List<? extends CynoMexInCategory> entities) {
    __db.b();
    __db.a();
    __db.h();
    try {
      java.util.List<Long> _result = __insertionAdapterOfCynoMexInCategory.g((java.util.Collection<? extends com.dradario.djit.data.db.cynomex.model.CynoMexInCategory>) entities);
      __db.n();
      return _result;
    } finally {
      __db.i();
    }
  }

  @Override
  public void update(final Object entity) {
    __db.b();
    __db.a();
    __db.h();
    try {
      __updateAdapterOfCynoMexInCategory.e((com.dradario.djit.data.db.cynomex.model.CynoMexInCategory) entity);
      __db.n();
    } finally {
      __db.i();
    }
  }

  @Override
  public void updateAll(final List<? extends CynoMexInCategory> entities) {
    __db.b();
    __db.a();
    __db.h();
    try {
      __updateAdapterOfCynoMexInCategory.f((java.lang.Iterable<? extends com.dradario.djit.data.db.cynomex.model.CynoMexInCategory>) entities);
      __db.n();
    } finally {
      __db.i();
    }
  }

  /**
   * Wraps AbstractCynoMexInCategoryDao.upsertAll so the whole list shares one h()/n()/i() bracket.
   * This method does not call b() itself.
   */
  @Override
  public void upsertAll(final List<? extends CynoMexInCategory> entities) {
    __db.a();
    __db.h();
    try {
      super.upsertAll((java.util.List<? extends com.dradario.djit.data.db.cynomex.model.CynoMexInCategory>) entities);
      __db.n();
    } finally {
      __db.i();
    }
  }
}
