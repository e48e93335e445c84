/*
 * Backs a Room database with one table, UserActivityEntity, whose rows hold a date, a length in
 * seconds and a session id. createOpenHelper supplies a version-1 delegate that creates, drops and
 * validates that table and records the schema hash in room_master_table. It then builds the SQLite
 * helper from the configuration's factory. createInvalidationTracker watches the same table,
 * clearAllTables empties it, and userActivityDao lazily creates one shared DAO.
 */
package com.dradario.custompromos.session;

import android.content.Context;

import com.promo.sdk.session.UserActivityDao;
import com.promo.sdk.session.UserActivityDao_Impl;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;

public final class UserActivityDatabase_Impl extends UserActivityDatabase {
  /**
   * volatile so that a DAO published under the lock in userActivityDao is seen fully built by
   * threads that read it without locking.
   */
  public volatile UserActivityDao userActivityDao;

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views are mapped; only UserActivityEntity is tracked for change
    // notifications.
    return new InvalidationTracker(this, new HashMap(0), Collections.emptyMap(), new String[]{"UserActivityEntity"});
  }

  @Override
  public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration configuration) {
    // Schema version 1; Room checks the two hash strings against room_master_table when it opens
    // an existing file.
    RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {

      @Override
      public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserActivityEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `lengthInSeconds` INTEGER NOT NULL, `sessionId` INTEGER NOT NULL)");
        androidx.sqlite.db.SupportSQLiteDatabase database = db;
        database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one hash row, so running creation again
        // overwrites it instead of adding a row.
        database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"16fa75b7384f2f4ce083739372b390bb\")");
      }

      @Override
      public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `UserActivityEntity`");
      }

      @Override
      public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        if (UserActivityDatabase_Impl.this.mCallbacks != null) {
          int size = UserActivityDatabase_Impl.this.mCallbacks.size();
          for (int i = 0; i < size; i++) {
            if (((RoomDatabase.Callback) UserActivityDatabase_Impl.this.mCallbacks.get(i)) == null) {
              // Any null entry in mCallbacks raises NullPointerException.
              throw null;
            }
          }
        }
      }

      @Override
      public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // db is stored before internalInitInvalidationTracker(db) runs.
        UserActivityDatabase_Impl.this.mDatabase = db;
        UserActivityDatabase_Impl.this.internalInitInvalidationTracker(db);
        // Same null check as onCreate, done after the tracker has been initialised.
        if (UserActivityDatabase_Impl.this.mCallbacks != null) {
          int size = UserActivityDatabase_Impl.this.mCallbacks.size();
          for (int i = 0; i < size; i++) {
            if (((RoomDatabase.Callback) UserActivityDatabase_Impl.this.mCallbacks.get(i)) == null) {
              throw null;
            }
          }
        }
      }

      // Checks that the existing table matches the expected schema
      @Override
      public void validateMigration(androidx.sqlite.db.SupportSQLiteDatabase db) {
        HashMap hashMap = new HashMap(4);
        // All four columns are NOT NULL; only id has primary-key position 1, and the rest have 0.
        hashMap.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1));
        hashMap.put("date", new androidx.room.util.TableInfo.Column("date", "INTEGER", true, 0));
        hashMap.put("lengthInSeconds", new androidx.room.util.TableInfo.Column("lengthInSeconds", "INTEGER", true, 0));
        hashMap.put("sessionId", new androidx.room.util.TableInfo.Column("sessionId", "INTEGER", true, 0));
        // The foreign-key and index sets are empty, so any index or foreign key on the real table
        // makes the comparison fail.
        androidx.room.util.TableInfo expected = new androidx.room.util.TableInfo("UserActivityEntity", hashMap, new HashSet(0), new HashSet(0));
        androidx.room.util.TableInfo found = androidx.room.util.TableInfo.read(db, "UserActivityEntity");
        if (!expected.equals(found)) {
          throw new IllegalStateException("Migration didn't properly handle UserActivityEntity(com.dradario.custompromos.session.UserActivityEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
        }
      }
    }, "16fa75b7384f2f4ce083739372b390bb", "2137d3d186eace10a3e161a298a0b695");
    Context context = configuration.context;
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    return configuration.sqliteOpenHelperFactory.create(androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(context).name(configuration.name).callback(openHelper).build());
  }

  /**
   * Empties UserActivityEntity in one transaction.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the database allows main-thread queries.
    super.assertNotMainThread();
    androidx.sqlite.db.SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      db.execSQL("DELETE FROM `UserActivityEntity`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction rolls back if the DELETE threw before setTransactionSuccessful, and the
      // cleanup below runs either way.
      super.endTransaction();
      // The checkpoint first flushes the write-ahead log; VACUUM then shrinks the file, but SQLite
      // refuses VACUUM inside a transaction, so it runs only when none is open.
      db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!db.inTransaction()) {
        db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public UserActivityDao userActivityDao() {
    UserActivityDao dao;
    if (this.userActivityDao != null) {
      return this.userActivityDao;
    }
    synchronized (this) {
      // Checked again under the lock so that two racing threads still create only one DAO.
      if (this.userActivityDao == null) {
        this.userActivityDao = new UserActivityDao_Impl(this);
      }
      dao = this.userActivityDao;
    }
    return dao;
  }
}
