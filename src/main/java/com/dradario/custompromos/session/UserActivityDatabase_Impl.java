package com.dradario.custompromos.session;

import android.content.Context;

import com.promo.sdk.session.UserActivityDao;
import com.promo.sdk.session.UserActivityDao_Impl;

import d0.u.f;
import d0.u.h;
import d0.u.i;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Opens a version-1 database holding only UserActivityEntity and hands out a single lazily created
 * dao.
 */
public final class UserActivityDatabase_Impl extends UserActivityDatabase {
  public volatile UserActivityDao userActivityDao;

  @Override
  public f e() {
    Object trackerState = f.k;
    return new f(this, new HashMap(0), Collections.emptyMap(), new String[]{"UserActivityEntity"});
  }

  @Override
  public d0.w.a.c f(d0.u.a configuration) {
    i openHelper = new i(configuration, new i.a(1) {

      // Creates the entity table and the master table. The hash inserted here is the same string
      // passed as the identity argument below, so both must change together.
      @Override
      public void a(d0.w.a.b db) {
        ((d0.w.a.f.a) db).a.execSQL("CREATE TABLE IF NOT EXISTS `UserActivityEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `lengthInSeconds` INTEGER NOT NULL, `sessionId` INTEGER NOT NULL)");
        d0.w.a.f.a database = (d0.w.a.f.a) db;
        database.a.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        database.a.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"16fa75b7384f2f4ce083739372b390bb\")");
      }

      // Drops only the entity table; the master table is left in place.
      @Override
      public void b(d0.w.a.b db) {
        ((d0.w.a.f.a) db).a.execSQL("DROP TABLE IF EXISTS `UserActivityEntity`");
      }

      @Override
      public void c(d0.w.a.b db) {
        if (UserActivityDatabase_Impl.this.h_3 != null) {
          int size = UserActivityDatabase_Impl.this.h_3.size();
          for (int i = 0; i < size; i++) {
            if (((h.b) UserActivityDatabase_Impl.this.h_3.get(i)) == null) {
              // Any null entry in h_3 raises NullPointerException.
              throw null;
            }
          }
        }
      }

      @Override
      public void d(d0.w.a.b db) {
        // db is stored before i(db) runs.
        UserActivityDatabase_Impl.this.a_5 = db;
        UserActivityDatabase_Impl.this.i(db);
        if (UserActivityDatabase_Impl.this.h_3 != null) {
          int size = UserActivityDatabase_Impl.this.h_3.size();
          for (int i = 0; i < size; i++) {
            if (((h.b) UserActivityDatabase_Impl.this.h_3.get(i)) == null) {
              throw null;
            }
          }
        }
      }

      // Checks that the existing table matches the expected schema
      @Override
      public void h(d0.w.a.b db) {
        // Every column is a non-null INTEGER, and id is primary key position 1. Any change to the
        // entity's columns must be mirrored here, or the comparison throws.
        HashMap hashMap = new HashMap(4);
        hashMap.put("id", new d0.u.q.c.a("id", "INTEGER", true, 1));
        hashMap.put("date", new d0.u.q.c.a("date", "INTEGER", true, 0));
        hashMap.put("lengthInSeconds", new d0.u.q.c.a("lengthInSeconds", "INTEGER", true, 0));
        hashMap.put("sessionId", new d0.u.q.c.a("sessionId", "INTEGER", true, 0));
        d0.u.q.c expected = new d0.u.q.c("UserActivityEntity", hashMap, new HashSet(0), new HashSet(0));
        d0.u.q.c found = d0.u.q.c.a(db, "UserActivityEntity");
        if (!expected.equals(found)) {
          throw new IllegalStateException("Migration didn't properly handle UserActivityEntity(com.dradario.custompromos.session.UserActivityEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
        }
      }
    }, "16fa75b7384f2f4ce083739372b390bb", "2137d3d186eace10a3e161a298a0b695");
    Context context = configuration.b;
    // A null context stops creation before any helper is built.
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    return configuration.a.a(new d0.w.a.c.b(context, configuration.c, openHelper));
  }

  @Override
  public UserActivityDao userActivityDao() {
    UserActivityDao dao;
    // The field is volatile, so this unlocked read sees a fully built dao. The locked recheck
    // ensures at most one instance is created.
    if (this.userActivityDao != null) {
      return this.userActivityDao;
    }
    synchronized (this) {
      if (this.userActivityDao == null) {
        this.userActivityDao = new UserActivityDao_Impl(this);
      }
      dao = this.userActivityDao;
    }
    return dao;
  }
}
