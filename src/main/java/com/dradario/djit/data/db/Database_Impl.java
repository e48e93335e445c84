/*
 * Defines the Room database's SQLite schema, checks a stored database against it, and hands out
 * the data access objects that read and write it. createOpenHelper wraps a RoomOpenHelper delegate
 * whose createAllTables, onValidateSchema and dropAllTables must all describe the same tables and
 * view, and createInvalidationTracker lists the same names so change notices reach observers. Each
 * open runs onOpen, which stores the connection, turns on foreign key enforcement and starts
 * change tracking before the registered callbacks run. clearAllTables empties every table in one
 * transaction. The getters build each DAO lazily under a lock on this instance and return that
 * same object on later calls.
 */
package com.dradario.djit.data.db;

import android.content.Context;
import android.database.Cursor;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.academy.db.AcademyPracticeDao;
import app.academy.db.AcademyPracticeDaoImpl;
import app.academy.db.AcademyTrackDao;
import app.academy.db.AcademyTrackDaoImpl;
import app.cynomex.dao.CategoryDaoBase;
import app.cynomex.dao.DjCategoryDao;
import app.cynomex.dao.DjCategoryInSegmentDao;
import app.cynomex.dao.CategoryInSegmentDaoBase;
import app.cynomex.dao.DjSegmentDao;
import app.cynomex.dao.DjSegmentDao2;
import app.cynomex.dao.AbstractCynoMexEntityDao;
import app.cynomex.dao.CynoMexEntityDao;
import app.cynomex.dao.CynoMexInCategoryDao;
import app.cynomex.dao.AbstractCynoMexInCategoryDao;
import data.db.notification.NotificationDao;
import data.db.notification.NotificationDaoImpl;
import data.db.savedtrack.SavedTrackDao;
import data.db.savedtrack.SavedTrackDaoImpl;
import app.trackdata.dao.AcademyDao;
import app.trackdata.dao.TrackDataDao;
import app.tracks.save.AbstractTrackToSaveDao;
import app.tracks.save.TrackToSaveDao;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

/**
 * Concrete Database holding the schema of twelve tables and one view (CynoMexListView). It also
 * holds eleven DAOs, each created on first request and then reused for the life of this instance.
 */
public final class Database_Impl extends Database {
    /**
     * Holds the TrackToSaveDao built by getTrackToSaveDao(). It is volatile so the unlocked first
     * read in the getter sees the object written under the lock.
     */
    public volatile AbstractTrackToSaveDao savedTrackDao;
    /**
     * Holds the SavedTrackDaoImpl built by getSavedTrackDao(). It stays null until that getter
     * first runs.
     */
    public volatile SavedTrackDao trackToSaveDao;
    /**
     * Holds the DjSegmentDao2 built by getDjSegmentDao(). It stays null until that getter first
     * runs.
     */
    public volatile DjSegmentDao djSegmentDao;
    /**
     * Holds the DjCategoryInSegmentDao built by getCategoryInSegmentDao(). It stays null until
     * that getter first runs.
     */
    public volatile CategoryInSegmentDaoBase djCategoryDao;
    /**
     * Holds the DjCategoryDao built by getDjCategoryDao(). It stays null until that getter first
     * runs.
     */
    public volatile CategoryDaoBase cynoMexDao;
    /**
     * Holds the CynoMexInCategoryDao built by getTrackInCategoryDao(). It stays null until that
     * getter first runs.
     */
    public volatile AbstractCynoMexInCategoryDao notificationDao;
    /**
     * Holds the CynoMexEntityDao built by getCynoMexDao(). It stays null until that getter first
     * runs.
     */
    public volatile AbstractCynoMexEntityDao trackDataDao;
    /**
     * Holds the TrackDataDao built by getTrackDataDao(). It stays null until that getter first
     * runs.
     */
    public volatile AcademyDao academyDao;
    /**
     * Holds the NotificationDaoImpl built by getNotificationDao(). It stays null until that getter
     * first runs.
     */
    public volatile NotificationDao trackOpenKeyOrderDao;
    /**
     * Holds the AcademyPracticeDaoImpl built by getAcademyPracticeDao(). It stays null until that
     * getter first runs.
     */
    public volatile AcademyPracticeDao academyPracticeDao;
    /**
     * Holds the AcademyTrackDaoImpl built by getAcademyTrackDao(). It stays null until that getter
     * first runs.
     */
    public volatile AcademyTrackDao academyTrackDao;

    /**
     * Builds the tracker that tells observers when any listed table is written. It receives this
     * database, the shadow table map, the view-to-table map and the table names.
     */
    @Override
    public InvalidationTracker createInvalidationTracker() {
        // No FTS table appears in this schema, so there are no shadow tables to map and the map
        // stays empty.
        final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        // Maps each view to the tables it reads. The key is the view name in lower case, and
        // CynoMexListView reads only CynoMexEntity.
        final HashMap<String, Set<String>> viewTables = new HashMap<>(1);
        // The set holds base table names exactly as written in the CREATE statements. A write to
        // CynoMexEntity is then reported to observers of the view as well. For example, an insert
        // into CynoMexEntity invalidates a query that reads CynoMexListView.
        HashSet<String> refs = new HashSet<String>(1);
        refs.add("CynoMexEntity");
        viewTables.put("cynomexlistview", refs);
        // These twelve names must match the tables created in createAllTables() and checked in onValidateSchema(). The view is
        // listed in viewTables, not here.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "TrackToSaveEntity", "SavedTrackEntity", "DjSegmentEntity", "DjCategoryInSegment", "DjCategoryEntity", "CynoMexInCategory", "CynoMexEntity", "TrackDataEntity", "TrackOpenKeyOrderEntity", "NotificationEntity", "AcademyPracticeEntity", "AcademyTrackEntity");
    }

    /**
     * Builds the callback that creates, validates and opens the schema. It then asks the
     * configured factory for an open helper, using the configuration's context and name. The
     * returned helper is not opened here; the callback methods run when a connection is first
     * requested from it.
     */
    @Override
    public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration configuration) {
        // The first string after this callback is the same hash that createAllTables() writes into
        // room_master_table.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
            // Creates every table, then the view, then the identity row, in the order written.
            // DjCategoryInSegment names DjCategoryEntity before that table exists. SQLite accepts
            // this because foreign key targets are resolved only when rows are written, not when a
            // table is created.
            @Override
            public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // wavPath is the primary key, so two rows cannot share a path. Every other
                // metadata column may be null except fileName.
                db.execSQL("CREATE TABLE IF NOT EXISTS `TrackToSaveEntity` (`wavPath` TEXT NOT NULL, `fileName` TEXT NOT NULL, `title` TEXT, `artist` TEXT, `album` TEXT, `comment` TEXT, `albumArtPath` TEXT, PRIMARY KEY(`wavPath`))");
                // A single key column, so each path is stored at most once and a second insert of
                // the same path conflicts.
                db.execSQL("CREATE TABLE IF NOT EXISTS `SavedTrackEntity` (`path` TEXT NOT NULL, PRIMARY KEY(`path`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `DjSegmentEntity` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // ON DELETE CASCADE on segmentId removes a segment's rows here when the segment is
                // deleted, and ON UPDATE CASCADE rewrites segmentId when a segment id changes. NO
                // ACTION on categoryId rejects deleting a DjCategoryEntity that a row still names,
                // once foreign keys are on. For example, deleting segment 3 also removes rows (3,
                // 7) and (3, 9), but deleting category 7 while (3, 7) exists fails.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DjCategoryInSegment` (`segmentId` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`segmentId`, `categoryId`), FOREIGN KEY(`segmentId`) REFERENCES `DjSegmentEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`categoryId`) REFERENCES `DjCategoryEntity`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
                db.execSQL("CREATE TABLE IF NOT EXISTS `DjCategoryEntity` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Same shape one level down: removing a category removes its track links, but
                // deleting a CynoMexEntity that any category still lists fails. The key
                // (categoryId, trackId) allows a track only once per category. Position is not
                // part of the key, so two tracks in one category may share a position.
                db.execSQL("CREATE TABLE IF NOT EXISTS `CynoMexInCategory` (`categoryId` INTEGER NOT NULL, `trackId` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`categoryId`, `trackId`), FOREIGN KEY(`categoryId`) REFERENCES `DjCategoryEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`trackId`) REFERENCES `CynoMexEntity`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
                // Only id is the key. firstBeatMs, waveformPath, waveformSamplesInMs and key are
                // the nullable columns, and onValidateSchema expects exactly this nullability.
                db.execSQL("CREATE TABLE IF NOT EXISTS `CynoMexEntity` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `genre` TEXT NOT NULL, `artist` TEXT NOT NULL, `album` TEXT NOT NULL, `duration` INTEGER NOT NULL, `imageUrl` TEXT NOT NULL, `trackUrl` TEXT NOT NULL, `bpm` REAL NOT NULL, `firstBeatMs` REAL, `waveformPath` TEXT, `waveformSamplesInMs` REAL, `promoType` TEXT NOT NULL, `key` TEXT, PRIMARY KEY(`id`))");
                // The key pairs id with type, so one id may appear once for each type. For
                // example, ('a1', 'x') and ('a1', 'y') can both exist, but a second ('a1', 'x')
                // conflicts. imageBytes stores raw bytes as a BLOB.
                db.execSQL("CREATE TABLE IF NOT EXISTS `TrackDataEntity` (`id` TEXT NOT NULL, `filePath` TEXT NOT NULL, `title` TEXT NOT NULL, `downloadedTime` INTEGER NOT NULL, `artist` TEXT, `duration` INTEGER NOT NULL, `type` TEXT NOT NULL, `bpm` REAL, `firstBeatMs` REAL, `waveformPath` TEXT, `waveformSamplesInMs` REAL, `openKey` TEXT, `imageBytes` BLOB, PRIMARY KEY(`id`, `type`))");
                // order is an SQL keyword, so the backticks around it are needed for the statement
                // to parse. Each openKey maps to one order value.
                db.execSQL("CREATE TABLE IF NOT EXISTS `TrackOpenKeyOrderEntity` (`openKey` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`openKey`))");
                // scheduledTimeMillisec is the only nullable INTEGER column here, and title,
                // subTitle and body are the nullable TEXT columns.
                db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationEntity` (`id` INTEGER NOT NULL, `delay` INTEGER NOT NULL, `timeUnit` TEXT NOT NULL, `title` TEXT, `subTitle` TEXT, `body` TEXT, `enabled` INTEGER NOT NULL, `scheduledTimeMillisec` INTEGER, `wasShown` INTEGER NOT NULL, `needUpdate` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Holds one score for each (topicId, practiceId) pair; inserting the same pair
                // again conflicts with the key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AcademyPracticeEntity` (`topicId` INTEGER NOT NULL, `practiceId` INTEGER NOT NULL, `score` INTEGER NOT NULL, PRIMARY KEY(`topicId`, `practiceId`))");
                // Keyed by filePath alone. artist, bpm and the beat and waveform columns may be
                // null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AcademyTrackEntity` (`filePath` TEXT NOT NULL, `title` TEXT NOT NULL, `artist` TEXT, `duration` INTEGER NOT NULL, `bpm` REAL, `firstBeatMs` REAL, `waveformPath` TEXT, `waveformSamplesInMs` REAL, PRIMARY KEY(`filePath`))");
                // Unlike the tables, this statement has no IF NOT EXISTS, so it fails when
                // CynoMexListView already exists. The view omits firstBeatMs, waveformPath and
                // waveformSamplesInMs. Its text must stay identical to the expected view SQL in
                // onValidateSchema().
                db.execSQL("CREATE VIEW `CynoMexListView` AS SELECT `id`, `title`, `genre`, `artist`, `album`, `duration`, `imageUrl`, `trackUrl`, `bpm`, `promoType`, `key` FROM `CynoMexEntity`");
                // room_master_table holds the identity hash that Room compares on open to decide
                // whether the stored schema matches this code.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Keep this hash equal to the first string passed to RoomOpenHelper after this callback.
                // Because the row key is always 42, INSERT OR REPLACE overwrites that one row
                // instead of adding another.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fb3ce1a614de04240826c3ce10e1e17f')");
            }

            @Override
            public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Drops every table and the view created in createAllTables(). room_master_table is left in
                // place.
                db.execSQL("DROP TABLE IF EXISTS `TrackToSaveEntity`");
                db.execSQL("DROP TABLE IF EXISTS `SavedTrackEntity`");
                db.execSQL("DROP TABLE IF EXISTS `DjSegmentEntity`");
                db.execSQL("DROP TABLE IF EXISTS `DjCategoryInSegment`");
                db.execSQL("DROP TABLE IF EXISTS `DjCategoryEntity`");
                db.execSQL("DROP TABLE IF EXISTS `CynoMexInCategory`");
                db.execSQL("DROP TABLE IF EXISTS `CynoMexEntity`");
                db.execSQL("DROP TABLE IF EXISTS `TrackDataEntity`");
                db.execSQL("DROP TABLE IF EXISTS `TrackOpenKeyOrderEntity`");
                db.execSQL("DROP TABLE IF EXISTS `NotificationEntity`");
                db.execSQL("DROP TABLE IF EXISTS `AcademyPracticeEntity`");
                db.execSQL("DROP TABLE IF EXISTS `AcademyTrackEntity`");
                // Dropping CynoMexEntity does not remove the view that reads it, so the view is
                // still present until this statement drops it.
                db.execSQL("DROP VIEW IF EXISTS `CynoMexListView`");
                if (Database_Impl.this.mCallbacks != null) {
                    for (int index = 0, size = Database_Impl.this.mCallbacks.size(); index < size; index++) {
                        Objects.requireNonNull(Database_Impl.this.mCallbacks.get(index));
                    }
                }
            }

            @Override
            public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Passes db to onCreate() of each entry of mCallbacks, in list order. When mCallbacks is null, nothing
                // runs.
                if (Database_Impl.this.mCallbacks != null) {
                    for (int index = 0, size = Database_Impl.this.mCallbacks.size(); index < size; index++) {
                        Database_Impl.this.mCallbacks.get(index).onCreate(db);
                    }
                }
            }

            // Runs each time a connection is opened, after any creation or migration. The
            // connection is stored in mDatabase first, and the later steps in this method work on
            // that same connection.
            @Override
            public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase db) {
                Database_Impl.this.mDatabase = db;
                db.execSQL("PRAGMA foreign_keys = ON");
                // Sets up change tracking on this connection for the tables given in
                // createInvalidationTracker().
                Database_Impl.this.internalInitInvalidationTracker(db);
                if (Database_Impl.this.mCallbacks != null) {
                    for (int size = Database_Impl.this.mCallbacks.size(), index = 0; index < size; index++) {
                        Database_Impl.this.mCallbacks.get(index).onOpen(db);
                    }
                }
            }

            // Nothing needs restoring after a migration, because the schema has no FTS tables, as
            // the empty shadow table map shows.
            @Override
            public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
            }

            @Override
            public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Removes any FTS sync triggers before migration steps run. With no FTS tables in
                // this schema, the call changes nothing unless such triggers already exist.
                androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
            }

            // Compares the live schema against the schema built by createAllTables(). It returns success only
            // when every table and the view match, and a failure message naming the first one that
            // differs.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase db) {
                // Every table below follows the same pattern. Build the expected columns, foreign
                // keys and indices, read the actual table with TableInfo.read, and on the first
                // mismatch return ValidationResult(false, ...) with both descriptions; tables after a mismatch
                // are not checked. The boolean argument mirrors NOT NULL, and the fourth is the
                // column's place in PRIMARY KEY, 0 for non-key columns. Any schema edit in createAllTables()
                // therefore has to be repeated here.
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsTrackToSaveEntity = new HashMap<String, androidx.room.util.TableInfo.Column>(7);
                // The fifth argument is the default value. It is null because no column in the
                // CREATE statements has a DEFAULT clause. The last argument marks the column as
                // declared by an entity.
                _columnsTrackToSaveEntity.put("wavPath", new androidx.room.util.TableInfo.Column("wavPath", "TEXT", true, 1, null, 1));
                _columnsTrackToSaveEntity.put("fileName", new androidx.room.util.TableInfo.Column("fileName", "TEXT", true, 0, null, 1));
                _columnsTrackToSaveEntity.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", false, 0, null, 1));
                _columnsTrackToSaveEntity.put("artist", new androidx.room.util.TableInfo.Column("artist", "TEXT", false, 0, null, 1));
                _columnsTrackToSaveEntity.put("album", new androidx.room.util.TableInfo.Column("album", "TEXT", false, 0, null, 1));
                _columnsTrackToSaveEntity.put("comment", new androidx.room.util.TableInfo.Column("comment", "TEXT", false, 0, null, 1));
                _columnsTrackToSaveEntity.put("albumArtPath", new androidx.room.util.TableInfo.Column("albumArtPath", "TEXT", false, 0, null, 1));
                // This table declares no foreign keys and no indices, so both expected sets are
                // empty. The same holds for every table below except DjCategoryInSegment and
                // CynoMexInCategory.
                final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysTrackToSaveEntity = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesTrackToSaveEntity = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoTrackToSaveEntity = new androidx.room.util.TableInfo("TrackToSaveEntity", _columnsTrackToSaveEntity, _foreignKeysTrackToSaveEntity, _indicesTrackToSaveEntity);
                // TableInfo.read inspects the live table. A missing table reads back with no
                // columns, so it fails the equals check that follows.
                final androidx.room.util.TableInfo _existingTrackToSaveEntity = androidx.room.util.TableInfo.read(db, "TrackToSaveEntity");
                if (!_infoTrackToSaveEntity.equals(_existingTrackToSaveEntity)) {
                    // The message names the table and its entity class path, then prints both
                    // infos so a maintainer can spot the column, key or index that differs.
                    return new RoomOpenHelper.ValidationResult(false, "TrackToSaveEntity(com.dradario.djit.data.db.tracktosave.TrackToSaveEntity).\n"
                            + " Expected:\n" + _infoTrackToSaveEntity + "\n"
                            + " Found:\n" + _existingTrackToSaveEntity);
                }
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsSavedTrackEntity = new HashMap<String, androidx.room.util.TableInfo.Column>(1);
                // path is the sole key column, so its key position is 1.
                _columnsSavedTrackEntity.put("path", new androidx.room.util.TableInfo.Column("path", "TEXT", true, 1, null, 1));
                final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysSavedTrackEntity = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesSavedTrackEntity = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoSavedTrackEntity = new androidx.room.util.TableInfo("SavedTrackEntity", _columnsSavedTrackEntity, _foreignKeysSavedTrackEntity, _indicesSavedTrackEntity);
                final androidx.room.util.TableInfo _existingSavedTrackEntity = androidx.room.util.TableInfo.read(db, "SavedTrackEntity");
                if (!_infoSavedTrackEntity.equals(_existingSavedTrackEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "SavedTrackEntity(com.dradario.djit.data.db.savedtrack.SavedTrackEntity).\n"
                            + " Expected:\n" + _infoSavedTrackEntity + "\n"
                            + " Found:\n" + _existingSavedTrackEntity);
                }
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsDjSegmentEntity = new HashMap<String, androidx.room.util.TableInfo.Column>(2);
                // id is INTEGER NOT NULL with key position 1, matching PRIMARY KEY(`id`) in the
                // CREATE statement.
                _columnsDjSegmentEntity.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsDjSegmentEntity.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", true, 0, null, 1));
                final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysDjSegmentEntity = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesDjSegmentEntity = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoDjSegmentEntity = new androidx.room.util.TableInfo("DjSegmentEntity", _columnsDjSegmentEntity, _foreignKeysDjSegmentEntity, _indicesDjSegmentEntity);
                final androidx.room.util.TableInfo _existingDjSegmentEntity = androidx.room.util.TableInfo.read(db, "DjSegmentEntity");
                if (!_infoDjSegmentEntity.equals(_existingDjSegmentEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "DjSegmentEntity(com.dradario.djit.data.db.cynomex.model.DjSegmentEntity).\n"
                            + " Expected:\n" + _infoDjSegmentEntity + "\n"
                            + " Found:\n" + _existingDjSegmentEntity);
                }
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsDjCategoryInSegment = new HashMap<String, androidx.room.util.TableInfo.Column>(3);
                // Positions 1 and 2 follow PRIMARY KEY(`segmentId`, `categoryId`). Swapping the
                // key order in createAllTables() means swapping these numbers too.
                _columnsDjCategoryInSegment.put("segmentId", new androidx.room.util.TableInfo.Column("segmentId", "INTEGER", true, 1, null, 1));
                _columnsDjCategoryInSegment.put("categoryId", new androidx.room.util.TableInfo.Column("categoryId", "INTEGER", true, 2, null, 1));
                _columnsDjCategoryInSegment.put("position", new androidx.room.util.TableInfo.Column("position", "INTEGER", true, 0, null, 1));
                final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysDjCategoryInSegment = new HashSet<androidx.room.util.TableInfo.ForeignKey>(2);
                // Both ForeignKey entries must match the CREATE clauses exactly, including the
                // action strings. For example, writing CASCADE for categoryId here would fail
                // against a table created with NO ACTION.
                _foreignKeysDjCategoryInSegment.add(new androidx.room.util.TableInfo.ForeignKey("DjSegmentEntity", "CASCADE", "CASCADE", Arrays.asList("segmentId"), Arrays.asList("id")));
                _foreignKeysDjCategoryInSegment.add(new androidx.room.util.TableInfo.ForeignKey("DjCategoryEntity", "NO ACTION", "NO ACTION", Arrays.asList("categoryId"), Arrays.asList("id")));
                final HashSet<androidx.room.util.TableInfo.Index> _indicesDjCategoryInSegment = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoDjCategoryInSegment = new androidx.room.util.TableInfo("DjCategoryInSegment", _columnsDjCategoryInSegment, _foreignKeysDjCategoryInSegment, _indicesDjCategoryInSegment);
                final androidx.room.util.TableInfo _existingDjCategoryInSegment = androidx.room.util.TableInfo.read(db, "DjCategoryInSegment");
                if (!_infoDjCategoryInSegment.equals(_existingDjCategoryInSegment)) {
                    return new RoomOpenHelper.ValidationResult(false, "DjCategoryInSegment(com.dradario.djit.data.db.cynomex.model.DjCategoryInSegment).\n"
                            + " Expected:\n" + _infoDjCategoryInSegment + "\n"
                            + " Found:\n" + _existingDjCategoryInSegment);
                }
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsDjCategoryEntity = new HashMap<String, androidx.room.util.TableInfo.Column>(2);
                // Same two-column shape as DjSegmentEntity: an INTEGER key and a NOT NULL title.
                _columnsDjCategoryEntity.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsDjCategoryEntity.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", true, 0, null, 1));
                final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysDjCategoryEntity = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesDjCategoryEntity = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoDjCategoryEntity = new androidx.room.util.TableInfo("DjCategoryEntity", _columnsDjCategoryEntity, _foreignKeysDjCategoryEntity, _indicesDjCategoryEntity);
                final androidx.room.util.TableInfo _existingDjCategoryEntity = androidx.room.util.TableInfo.read(db, "DjCategoryEntity");
                if (!_infoDjCategoryEntity.equals(_existingDjCategoryEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "DjCategoryEntity(com.dradario.djit.data.db.cynomex.model.DjCategoryEntity).\n"
                            + " Expected:\n" + _infoDjCategoryEntity + "\n"
                            + " Found:\n" + _existingDjCategoryEntity);
                }
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsCynoMexInCategory = new HashMap<String, androidx.room.util.TableInfo.Column>(3);
                // categoryId is key position 1 and trackId is key position 2, matching PRIMARY
                // KEY(`categoryId`, `trackId`). position is NOT NULL but not part of the key.
                _columnsCynoMexInCategory.put("categoryId", new androidx.room.util.TableInfo.Column("categoryId", "INTEGER", true, 1, null, 1));
                _columnsCynoMexInCategory.put("trackId", new androidx.room.util.TableInfo.Column("trackId", "INTEGER", true, 2, null, 1));
                _columnsCynoMexInCategory.put("position", new androidx.room.util.TableInfo.Column("position", "INTEGER", true, 0, null, 1));
                final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysCynoMexInCategory = new HashSet<androidx.room.util.TableInfo.ForeignKey>(2);
                // Mirrors the CASCADE on categoryId and the NO ACTION on trackId in createAllTables().
                _foreignKeysCynoMexInCategory.add(new androidx.room.util.TableInfo.ForeignKey("DjCategoryEntity", "CASCADE", "CASCADE", Arrays.asList("categoryId"), Arrays.asList("id")));
                _foreignKeysCynoMexInCategory.add(new androidx.room.util.TableInfo.ForeignKey("CynoMexEntity", "NO ACTION", "NO ACTION", Arrays.asList("trackId"), Arrays.asList("id")));
                final HashSet<androidx.room.util.TableInfo.Index> _indicesCynoMexInCategory = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoCynoMexInCategory = new androidx.room.util.TableInfo("CynoMexInCategory", _columnsCynoMexInCategory, _foreignKeysCynoMexInCategory, _indicesCynoMexInCategory);
                final androidx.room.util.TableInfo _existingCynoMexInCategory = androidx.room.util.TableInfo.read(db, "CynoMexInCategory");
                if (!_infoCynoMexInCategory.equals(_existingCynoMexInCategory)) {
                    return new RoomOpenHelper.ValidationResult(false, "CynoMexInCategory(com.dradario.djit.data.db.cynomex.model.CynoMexInCategory).\n"
                            + " Expected:\n" + _infoCynoMexInCategory + "\n"
                            + " Found:\n" + _existingCynoMexInCategory);
                }
                // Fourteen columns, the same count and nullability as the CynoMexEntity CREATE
                // statement; bpm is NOT NULL here but nullable in TrackDataEntity and
                // AcademyTrackEntity.
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsCynoMexEntity = new HashMap<String, androidx.room.util.TableInfo.Column>(14);
                _columnsCynoMexEntity.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsCynoMexEntity.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsCynoMexEntity.put("genre", new androidx.room.util.TableInfo.Column("genre", "TEXT", true, 0, null, 1));
                _columnsCynoMexEntity.put("artist", new androidx.room.util.TableInfo.Column("artist", "TEXT", true, 0, null, 1));
                _columnsCynoMexEntity.put("album", new androidx.room.util.TableInfo.Column("album", "TEXT", true, 0, null, 1));
                _columnsCynoMexEntity.put("duration", new androidx.room.util.TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
                _columnsCynoMexEntity.put("imageUrl", new androidx.room.util.TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1));
                _columnsCynoMexEntity.put("trackUrl", new androidx.room.util.TableInfo.Column("trackUrl", "TEXT", true, 0, null, 1));
                _columnsCynoMexEntity.put("bpm", new androidx.room.util.TableInfo.Column("bpm", "REAL", true, 0, null, 1));
                _columnsCynoMexEntity.put("firstBeatMs", new androidx.room.util.TableInfo.Column("firstBeatMs", "REAL", false, 0, null, 1));
                _columnsCynoMexEntity.put("waveformPath", new androidx.room.util.TableInfo.Column("waveformPath", "TEXT", false, 0, null, 1));
                _columnsCynoMexEntity.put("waveformSamplesInMs", new androidx.room.util.TableInfo.Column("waveformSamplesInMs", "REAL", false, 0, null, 1));
                _columnsCynoMexEntity.put("promoType", new androidx.room.util.TableInfo.Column("promoType", "TEXT", true, 0, null, 1));
                _columnsCynoMexEntity.put("key", new androidx.room.util.TableInfo.Column("key", "TEXT", false, 0, null, 1));
                final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysCynoMexEntity = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesCynoMexEntity = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoCynoMexEntity = new androidx.room.util.TableInfo("CynoMexEntity", _columnsCynoMexEntity, _foreignKeysCynoMexEntity, _indicesCynoMexEntity);
                final androidx.room.util.TableInfo _existingCynoMexEntity = androidx.room.util.TableInfo.read(db, "CynoMexEntity");
                if (!_infoCynoMexEntity.equals(_existingCynoMexEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "CynoMexEntity(com.dradario.djit.data.db.cynomex.model.CynoMexEntity).\n"
                            + " Expected:\n" + _infoCynoMexEntity + "\n"
                            + " Found:\n" + _existingCynoMexEntity);
                }
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsTrackDataEntity = new HashMap<String, androidx.room.util.TableInfo.Column>(13);
                // id gets key position 1, and type gets key position 2 even though it is the
                // seventh column. Key positions follow PRIMARY KEY(`id`, `type`), not the column
                // order.
                _columnsTrackDataEntity.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsTrackDataEntity.put("filePath", new androidx.room.util.TableInfo.Column("filePath", "TEXT", true, 0, null, 1));
                _columnsTrackDataEntity.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsTrackDataEntity.put("downloadedTime", new androidx.room.util.TableInfo.Column("downloadedTime", "INTEGER", true, 0, null, 1));
                _columnsTrackDataEntity.put("artist", new androidx.room.util.TableInfo.Column("artist", "TEXT", false, 0, null, 1));
                _columnsTrackDataEntity.put("duration", new androidx.room.util.TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
                _columnsTrackDataEntity.put("type", new androidx.room.util.TableInfo.Column("type", "TEXT", true, 2, null, 1));
                _columnsTrackDataEntity.put("bpm", new androidx.room.util.TableInfo.Column("bpm", "REAL", false, 0, null, 1));
                _columnsTrackDataEntity.put("firstBeatMs", new androidx.room.util.TableInfo.Column("firstBeatMs", "REAL", false, 0, null, 1));
                _columnsTrackDataEntity.put("waveformPath", new androidx.room.util.TableInfo.Column("waveformPath", "TEXT", false, 0, null, 1));
                _columnsTrackDataEntity.put("waveformSamplesInMs", new androidx.room.util.TableInfo.Column("waveformSamplesInMs", "REAL", false, 0, null, 1));
                _columnsTrackDataEntity.put("openKey", new androidx.room.util.TableInfo.Column("openKey", "TEXT", false, 0, null, 1));
                // The expected type string is BLOB to match the declared type of imageBytes in the
                // CREATE statement.
                _columnsTrackDataEntity.put("imageBytes", new androidx.room.util.TableInfo.Column("imageBytes", "BLOB", false, 0, null, 1));
                final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysTrackDataEntity = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesTrackDataEntity = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoTrackDataEntity = new androidx.room.util.TableInfo("TrackDataEntity", _columnsTrackDataEntity, _foreignKeysTrackDataEntity, _indicesTrackDataEntity);
                final androidx.room.util.TableInfo _existingTrackDataEntity = androidx.room.util.TableInfo.read(db, "TrackDataEntity");
                if (!_infoTrackDataEntity.equals(_existingTrackDataEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "TrackDataEntity(com.dradario.djit.data.db.trackdata.TrackDataEntity).\n"
                            + " Expected:\n" + _infoTrackDataEntity + "\n"
                            + " Found:\n" + _existingTrackDataEntity);
                }
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsTrackOpenKeyOrderEntity = new HashMap<String, androidx.room.util.TableInfo.Column>(2);
                // openKey is the only key column, so each key appears in one row at most.
                _columnsTrackOpenKeyOrderEntity.put("openKey", new androidx.room.util.TableInfo.Column("openKey", "TEXT", true, 1, null, 1));
                // The column name is order with no backticks, because quoting exists only in the
                // SQL text and the read table info reports the bare name.
                _columnsTrackOpenKeyOrderEntity.put("order", new androidx.room.util.TableInfo.Column("order", "INTEGER", true, 0, null, 1));
                final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysTrackOpenKeyOrderEntity = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesTrackOpenKeyOrderEntity = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoTrackOpenKeyOrderEntity = new androidx.room.util.TableInfo("TrackOpenKeyOrderEntity", _columnsTrackOpenKeyOrderEntity, _foreignKeysTrackOpenKeyOrderEntity, _indicesTrackOpenKeyOrderEntity);
                final androidx.room.util.TableInfo _existingTrackOpenKeyOrderEntity = androidx.room.util.TableInfo.read(db, "TrackOpenKeyOrderEntity");
                if (!_infoTrackOpenKeyOrderEntity.equals(_existingTrackOpenKeyOrderEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "TrackOpenKeyOrderEntity(com.dradario.djit.data.db.trackkey.TrackOpenKeyOrderEntity).\n"
                            + " Expected:\n" + _infoTrackOpenKeyOrderEntity + "\n"
                            + " Found:\n" + _existingTrackOpenKeyOrderEntity);
                }
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsNotificationEntity = new HashMap<String, androidx.room.util.TableInfo.Column>(10);
                _columnsNotificationEntity.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsNotificationEntity.put("delay", new androidx.room.util.TableInfo.Column("delay", "INTEGER", true, 0, null, 1));
                _columnsNotificationEntity.put("timeUnit", new androidx.room.util.TableInfo.Column("timeUnit", "TEXT", true, 0, null, 1));
                _columnsNotificationEntity.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", false, 0, null, 1));
                _columnsNotificationEntity.put("subTitle", new androidx.room.util.TableInfo.Column("subTitle", "TEXT", false, 0, null, 1));
                _columnsNotificationEntity.put("body", new androidx.room.util.TableInfo.Column("body", "TEXT", false, 0, null, 1));
                // enabled, wasShown and needUpdate are INTEGER NOT NULL, while
                // scheduledTimeMillisec is INTEGER but nullable. Changing either in only one of
                // the two methods fails validation.
                _columnsNotificationEntity.put("enabled", new androidx.room.util.TableInfo.Column("enabled", "INTEGER", true, 0, null, 1));
                _columnsNotificationEntity.put("scheduledTimeMillisec", new androidx.room.util.TableInfo.Column("scheduledTimeMillisec", "INTEGER", false, 0, null, 1));
                _columnsNotificationEntity.put("wasShown", new androidx.room.util.TableInfo.Column("wasShown", "INTEGER", true, 0, null, 1));
                _columnsNotificationEntity.put("needUpdate", new androidx.room.util.TableInfo.Column("needUpdate", "INTEGER", true, 0, null, 1));
                final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysNotificationEntity = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesNotificationEntity = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoNotificationEntity = new androidx.room.util.TableInfo("NotificationEntity", _columnsNotificationEntity, _foreignKeysNotificationEntity, _indicesNotificationEntity);
                final androidx.room.util.TableInfo _existingNotificationEntity = androidx.room.util.TableInfo.read(db, "NotificationEntity");
                if (!_infoNotificationEntity.equals(_existingNotificationEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "NotificationEntity(com.dradario.djit.data.db.notification.NotificationEntity).\n"
                            + " Expected:\n" + _infoNotificationEntity + "\n"
                            + " Found:\n" + _existingNotificationEntity);
                }
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsAcademyPracticeEntity = new HashMap<String, androidx.room.util.TableInfo.Column>(3);
                _columnsAcademyPracticeEntity.put("topicId", new androidx.room.util.TableInfo.Column("topicId", "INTEGER", true, 1, null, 1));
                // practiceId is key position 2, after topicId, matching PRIMARY KEY(`topicId`,
                // `practiceId`).
                _columnsAcademyPracticeEntity.put("practiceId", new androidx.room.util.TableInfo.Column("practiceId", "INTEGER", true, 2, null, 1));
                _columnsAcademyPracticeEntity.put("score", new androidx.room.util.TableInfo.Column("score", "INTEGER", true, 0, null, 1));
                final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysAcademyPracticeEntity = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesAcademyPracticeEntity = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoAcademyPracticeEntity = new androidx.room.util.TableInfo("AcademyPracticeEntity", _columnsAcademyPracticeEntity, _foreignKeysAcademyPracticeEntity, _indicesAcademyPracticeEntity);
                final androidx.room.util.TableInfo _existingAcademyPracticeEntity = androidx.room.util.TableInfo.read(db, "AcademyPracticeEntity");
                if (!_infoAcademyPracticeEntity.equals(_existingAcademyPracticeEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "AcademyPracticeEntity(com.dradario.djit.data.db.academy.model.AcademyPracticeEntity).\n"
                            + " Expected:\n" + _infoAcademyPracticeEntity + "\n"
                            + " Found:\n" + _existingAcademyPracticeEntity);
                }
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsAcademyTrackEntity = new HashMap<String, androidx.room.util.TableInfo.Column>(8);
                // filePath is the only key column. Unlike in CynoMexEntity, bpm here is nullable.
                _columnsAcademyTrackEntity.put("filePath", new androidx.room.util.TableInfo.Column("filePath", "TEXT", true, 1, null, 1));
                _columnsAcademyTrackEntity.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsAcademyTrackEntity.put("artist", new androidx.room.util.TableInfo.Column("artist", "TEXT", false, 0, null, 1));
                _columnsAcademyTrackEntity.put("duration", new androidx.room.util.TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
                _columnsAcademyTrackEntity.put("bpm", new androidx.room.util.TableInfo.Column("bpm", "REAL", false, 0, null, 1));
                _columnsAcademyTrackEntity.put("firstBeatMs", new androidx.room.util.TableInfo.Column("firstBeatMs", "REAL", false, 0, null, 1));
                _columnsAcademyTrackEntity.put("waveformPath", new androidx.room.util.TableInfo.Column("waveformPath", "TEXT", false, 0, null, 1));
                _columnsAcademyTrackEntity.put("waveformSamplesInMs", new androidx.room.util.TableInfo.Column("waveformSamplesInMs", "REAL", false, 0, null, 1));
                final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysAcademyTrackEntity = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesAcademyTrackEntity = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoAcademyTrackEntity = new androidx.room.util.TableInfo("AcademyTrackEntity", _columnsAcademyTrackEntity, _foreignKeysAcademyTrackEntity, _indicesAcademyTrackEntity);
                final androidx.room.util.TableInfo _existingAcademyTrackEntity = androidx.room.util.TableInfo.read(db, "AcademyTrackEntity");
                if (!_infoAcademyTrackEntity.equals(_existingAcademyTrackEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "AcademyTrackEntity(com.dradario.djit.data.db.academy.model.AcademyTrackEntity).\n"
                            + " Expected:\n" + _infoAcademyTrackEntity + "\n"
                            + " Found:\n" + _existingAcademyTrackEntity);
                }
                // The expected text copies the CREATE VIEW in createAllTables() exactly, including backticks and
                // spacing.
                final androidx.room.util.ViewInfo _infoCynoMexListView = new androidx.room.util.ViewInfo("CynoMexListView", "CREATE VIEW `CynoMexListView` AS SELECT `id`, `title`, `genre`, `artist`, `album`, `duration`, `imageUrl`, `trackUrl`, `bpm`, `promoType`, `key` FROM `CynoMexEntity`");
                // Read the stored view definition; a missing view yields a null sql
                final Cursor _cursorCynoMexListView = db.query("SELECT name, sql FROM sqlite_master WHERE type = 'view' AND name = '" + "CynoMexListView" + "'");
                // The variable is assigned exactly once, in one branch or the other inside the
                // try, so it can stay final.
                final androidx.room.util.ViewInfo _existingCynoMexListView;
                try {
                    // View names are unique in sqlite_master, so at most one row matches.
                    // getString(0) is the stored name and getString(1) is the stored CREATE text.
                    if (_cursorCynoMexListView.moveToFirst()) {
                        _existingCynoMexListView = new androidx.room.util.ViewInfo(_cursorCynoMexListView.getString(0), _cursorCynoMexListView.getString(1));
                    } else {
                        // This null sql never equals the expected text, so a missing view fails
                        // the check below.
                        _existingCynoMexListView = new androidx.room.util.ViewInfo("CynoMexListView", null);
                    }
                } finally {
                    // Closed in finally so the cursor is released even when getString throws.
                    _cursorCynoMexListView.close();
                }
                // ViewInfo equality compares the name and the SQL text. A view created from any
                // other text therefore fails here even when it selects the same columns.
                if (!_infoCynoMexListView.equals(_existingCynoMexListView)) {
                    return new RoomOpenHelper.ValidationResult(false, "CynoMexListView(com.dradario.djit.data.db.cynomex.model.CynoMexEntity.CynoMexListView).\n"
                            + " Expected:\n" + _infoCynoMexListView + "\n"
                            + " Found:\n" + _existingCynoMexListView);
                }
                // Reached only when every table check and the view check above passed.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "fb3ce1a614de04240826c3ce10e1e17f", "06083e0542e336095de2b1063fb70f24");
        // The context check comes after the callback is built but before the factory is used, so a
        // null context fails with this message instead of inside the factory.
        final Context context = configuration.context;
        final String name = configuration.name;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // name is passed through unchecked, and the factory decides which file it opens. The
        // callback handed over is the RoomOpenHelper, so the create, validate and open code above
        // runs through it.
        return configuration.sqliteOpenHelperFactory.create(androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(_openCallback).build());
    }

    /**
     * Empties the twelve tables in one transaction, with the foreign keys checked only at its end.
     */
    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless the configuration allows main-thread
        // queries, because the deletes and VACUUM below block.
        super.assertNotMainThread();
        // Gets the writable connection. If the database is not open yet, this opens it and runs
        // the open callbacks first.
        final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Uses the database's own transaction methods, and endTransaction in the finally block
            // pairs with this call.
            super.beginTransaction();
            _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            _db.execSQL("DELETE FROM `TrackToSaveEntity`");
            _db.execSQL("DELETE FROM `SavedTrackEntity`");
            // Deleting segments cascades into DjCategoryInSegment, so the next DELETE may find few
            // or no rows left.
            _db.execSQL("DELETE FROM `DjSegmentEntity`");
            _db.execSQL("DELETE FROM `DjCategoryInSegment`");
            _db.execSQL("DELETE FROM `DjCategoryEntity`");
            _db.execSQL("DELETE FROM `CynoMexInCategory`");
            // Runs after CynoMexInCategory has been emptied, so no row still refers to these ids
            // when the commit checks the foreign keys.
            _db.execSQL("DELETE FROM `CynoMexEntity`");
            _db.execSQL("DELETE FROM `TrackDataEntity`");
            _db.execSQL("DELETE FROM `TrackOpenKeyOrderEntity`");
            _db.execSQL("DELETE FROM `NotificationEntity`");
            _db.execSQL("DELETE FROM `AcademyPracticeEntity`");
            _db.execSQL("DELETE FROM `AcademyTrackEntity`");
            // Only marks success; the commit happens in endTransaction. If any DELETE throws, this
            // line is skipped and endTransaction rolls every delete back.
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // If clearAllTables was called inside an outer transaction, endTransaction leaves that
            // transaction open. VACUUM cannot run inside a transaction, so it is skipped then and
            // the file is not compacted.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO type that the getters return maps to an empty list, meaning none of them
        // requires a type converter class. All eleven return types appear once each.
        final HashMap<Class<?>, List<Class<?>>> _typesMap = new HashMap<Class<?>, List<Class<?>>>();
        _typesMap.put(AbstractTrackToSaveDao.class, Collections.emptyList());
        _typesMap.put(SavedTrackDao.class, Collections.emptyList());
        _typesMap.put(DjSegmentDao.class, Collections.emptyList());
        _typesMap.put(CategoryInSegmentDaoBase.class, Collections.emptyList());
        _typesMap.put(CategoryDaoBase.class, Collections.emptyList());
        _typesMap.put(AbstractCynoMexInCategoryDao.class, Collections.emptyList());
        _typesMap.put(AbstractCynoMexEntityDao.class, Collections.emptyList());
        _typesMap.put(AcademyDao.class, Collections.emptyList());
        _typesMap.put(NotificationDao.class, Collections.emptyList());
        _typesMap.put(AcademyPracticeDao.class, Collections.emptyList());
        _typesMap.put(AcademyTrackDao.class, Collections.emptyList());
        return _typesMap;
    }

    /**
     * Double-checked lazy creation. After the first call, the unlocked read returns at once. The
     * second check under the lock keeps two racing threads from each building an
     * AcademyPracticeDaoImpl. Every getter locks on this, so first-time creation of different DAOs
     * is also serialized.
     */
    @Override
    public AcademyPracticeDao getAcademyPracticeDao() {
        if (academyPracticeDao != null) {
            return academyPracticeDao;
        } else {
            synchronized (this) {
                if (academyPracticeDao == null) {
                    academyPracticeDao = new AcademyPracticeDaoImpl(this);
                }
                return academyPracticeDao;
            }
        }
    }

    /**
     * Same lazy pattern: builds an AcademyTrackDaoImpl on the first call and returns that instance
     * afterwards.
     */
    @Override
    public AcademyTrackDao getAcademyTrackDao() {
        if (academyTrackDao != null) {
            return academyTrackDao;
        } else {
            synchronized (this) {
                if (academyTrackDao == null) {
                    academyTrackDao = new AcademyTrackDaoImpl(this);
                }
                return academyTrackDao;
            }
        }
    }

    /**
     * Uses field cynoMexDao, which holds a DjCategoryDao.
     */
    @Override
    public CategoryDaoBase getDjCategoryDao() {
        // Once the field is set, it is returned without locking, so only the earliest calls can
        // reach the synchronized block.
        if (cynoMexDao != null) {
            return cynoMexDao;
        } else {
            synchronized (this) {
                // Rechecked under the lock because another thread may have built the DAO between
                // the unlocked read and taking the lock.
                if (cynoMexDao == null) {
                    cynoMexDao = new DjCategoryDao(this);
                }
                return cynoMexDao;
            }
        }
    }

    /**
     * Lazily builds a DjCategoryInSegmentDao into djCategoryDao, using the same double-checked
     * pattern on this.
     */
    @Override
    public CategoryInSegmentDaoBase getCategoryInSegmentDao() {
        if (djCategoryDao != null) {
            return djCategoryDao;
        } else {
            synchronized (this) {
                if (djCategoryDao == null) {
                    djCategoryDao = new DjCategoryInSegmentDao(this);
                }
                return djCategoryDao;
            }
        }
    }

    /**
     * Builds a DjSegmentDao2 on the first call and keeps it in djSegmentDao; callers see it
     * through the DjSegmentDao type.
     */
    @Override
    public DjSegmentDao getDjSegmentDao() {
        if (djSegmentDao != null) {
            return djSegmentDao;
        } else {
            synchronized (this) {
                if (djSegmentDao == null) {
                    djSegmentDao = new DjSegmentDao2(this);
                }
                return djSegmentDao;
            }
        }
    }

    /**
     * Uses field trackDataDao, which holds a CynoMexDaoImpl.
     */
    @Override
    public AbstractCynoMexEntityDao getCynoMexDao() {
        // Same lazy pattern; the instance built and kept in trackDataDao is a CynoMexEntityDao.
        if (trackDataDao != null) {
            return trackDataDao;
        } else {
            synchronized (this) {
                if (trackDataDao == null) {
                    trackDataDao = new CynoMexEntityDao(this);
                }
                return trackDataDao;
            }
        }
    }

    /**
     * Uses field notificationDao, which holds a CynoMexInCategoryDao.
     */
    @Override
    public AbstractCynoMexInCategoryDao getTrackInCategoryDao() {
        // Builds a CynoMexInCategoryDao on the first call and keeps it in notificationDao for
        // later calls.
        if (notificationDao != null) {
            return notificationDao;
        } else {
            synchronized (this) {
                if (notificationDao == null) {
                    notificationDao = new CynoMexInCategoryDao(this);
                }
                return notificationDao;
            }
        }
    }

    /**
     * Lazily creates a NotificationDaoImpl, stores it in trackOpenKeyOrderDao and returns that
     * object on every later call.
     */
    @Override
    public NotificationDao getNotificationDao() {
        if (trackOpenKeyOrderDao != null) {
            return trackOpenKeyOrderDao;
        } else {
            synchronized (this) {
                if (trackOpenKeyOrderDao == null) {
                    trackOpenKeyOrderDao = new NotificationDaoImpl(this);
                }
                return trackOpenKeyOrderDao;
            }
        }
    }

    /**
     * Lazily creates a TrackToSaveDao, stores it in savedTrackDao and returns that object on every
     * later call.
     */
    @Override
    public AbstractTrackToSaveDao getTrackToSaveDao() {
        if (savedTrackDao != null) {
            return savedTrackDao;
        } else {
            synchronized (this) {
                if (savedTrackDao == null) {
                    savedTrackDao = new TrackToSaveDao(this);
                }
                return savedTrackDao;
            }
        }
    }

    /**
     * Lazily creates a SavedTrackDaoImpl, stores it in trackToSaveDao and returns that object on
     * every later call.
     */
    @Override
    public SavedTrackDao getSavedTrackDao() {
        if (trackToSaveDao != null) {
            return trackToSaveDao;
        } else {
            synchronized (this) {
                if (trackToSaveDao == null) {
                    trackToSaveDao = new SavedTrackDaoImpl(this);
                }
                return trackToSaveDao;
            }
        }
    }

    /**
     * Creates a TrackDataDao on the first call, typed as AcademyDao, and stores it in academyDao.
     */
    @Override
    public AcademyDao getTrackDataDao() {
        if (academyDao != null) {
            return academyDao;
        } else {
            synchronized (this) {
                if (academyDao == null) {
                    academyDao = new TrackDataDao(this);
                }
                return academyDao;
            }
        }
    }
}
