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
import app.dj.core.data.db.cynomex.DjCategoryInSegmentDaoBase;
import app.dj.core.data.db.cynomex.DjSegmentDaoBase;
import app.dj.core.data.db.cynomex.DjSegmentDaoImpl;
import app.dj.core.data.db.cynomex.CynoMexDaoBase;
import app.dj.core.data.db.cynomex.CynoMexDaoImpl;
import app.cynomex.dao.CynoMexInCategoryDao;
import app.dj.core.data.db.cynomex.CynoMexInCategoryDaoBase;
import data.db.notification.NotificationDao;
import data.db.notification.NotificationDaoImpl;
import data.db.savedtrack.SavedTrackDao;
import data.db.savedtrack.SavedTrackDaoImpl;
import app.trackdata.dao.AcademyDao;
import app.trackdata.dao.TrackDataDao;
import app.tracks.save.BaseDao;
import app.tracks.save.TrackToSaveDao;

import u.w.i;
import u.w.k;

/**
 * Concrete Database holding the schema of twelve tables and one view (CynoMexListView). It also
 * holds eleven DAOs, each created on first request and then reused for the life of this instance.
 */
public final class Database_Impl extends Database {
    /**
     * Each field is written at most once, under the lock on this, by the getter that returns it.
     * The field names do not follow the types they hold, so look at each getter to see which field
     * it uses.
     */
    public volatile BaseDao savedTrackDao;
    public volatile SavedTrackDao trackToSaveDao;
    public volatile DjSegmentDaoBase djSegmentDao;
    public volatile DjCategoryInSegmentDaoBase djCategoryDao;
    public volatile CategoryDaoBase cynoMexDao;
    public volatile CynoMexInCategoryDaoBase notificationDao;
    public volatile CynoMexDaoBase trackDataDao;
    public volatile AcademyDao academyDao;
    public volatile NotificationDao trackOpenKeyOrderDao;
    public volatile AcademyPracticeDao academyPracticeDao;
    public volatile AcademyTrackDao academyTrackDao;

    @Override
    public i d() {
        final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        // Maps each view to the tables it reads. The key is the view name in lower case, and
        // CynoMexListView reads only CynoMexEntity.
        final HashMap<String, Set<String>> viewTables = new HashMap<>(1);
        HashSet<String> refs = new HashSet<String>(1);
        refs.add("CynoMexEntity");
        viewTables.put("djtracklistview", refs);
        // These twelve names must match the tables created in a() and checked in g(). The view is
        // listed in viewTables, not here.
        return new i(this, shadowTablesMap, viewTables, "TrackToSaveEntity", "SavedTrackEntity", "DjSegmentEntity", "DjCategoryInSegment", "DjCategoryEntity", "CynoMexInCategory", "CynoMexEntity", "TrackDataEntity", "TrackOpenKeyOrderEntity", "NotificationEntity", "AcademyPracticeEntity", "AcademyTrackEntity");
    }

    @Override
    public u.y.a.c e(u.w.c configuration) {
        // The first string after this callback is the same hash that a() writes into
        // room_master_table.
        final k _openCallback = new k(configuration, new k.a_2(5) {
            @Override
            public void a(u.y.a.b db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `TrackToSaveEntity` (`wavPath` TEXT NOT NULL, `fileName` TEXT NOT NULL, `title` TEXT, `artist` TEXT, `album` TEXT, `comment` TEXT, `albumArtPath` TEXT, PRIMARY KEY(`wavPath`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `SavedTrackEntity` (`path` TEXT NOT NULL, PRIMARY KEY(`path`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `DjSegmentEntity` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Deleting or re-keying a DjSegmentEntity row cascades to its rows here. The
                // categoryId key is NO ACTION, so with foreign keys on, deleting a
                // DjCategoryEntity that is still listed here fails the statement. DjCategoryEntity
                // is only created on the next line; SQLite accepts a reference to a table that
                // does not exist yet at CREATE time.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DjCategoryInSegment` (`segmentId` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`segmentId`, `categoryId`), FOREIGN KEY(`segmentId`) REFERENCES `DjSegmentEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`categoryId`) REFERENCES `DjCategoryEntity`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
                db.execSQL("CREATE TABLE IF NOT EXISTS `DjCategoryEntity` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Same shape one level down: removing a category removes its track links, but
                // deleting a CynoMexEntity that any category still lists fails. The key
                // (categoryId, trackId) allows a track only once per category. Position is not
                // part of the key, so two tracks in one category may share a position.
                db.execSQL("CREATE TABLE IF NOT EXISTS `CynoMexInCategory` (`categoryId` INTEGER NOT NULL, `trackId` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`categoryId`, `trackId`), FOREIGN KEY(`categoryId`) REFERENCES `DjCategoryEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`trackId`) REFERENCES `CynoMexEntity`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
                db.execSQL("CREATE TABLE IF NOT EXISTS `CynoMexEntity` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `genre` TEXT NOT NULL, `artist` TEXT NOT NULL, `album` TEXT NOT NULL, `duration` INTEGER NOT NULL, `imageUrl` TEXT NOT NULL, `trackUrl` TEXT NOT NULL, `bpm` REAL NOT NULL, `firstBeatMs` REAL, `waveformPath` TEXT, `waveformSamplesInMs` REAL, `promoType` TEXT NOT NULL, `key` TEXT, PRIMARY KEY(`id`))");
                // The key is (id, type), so one id may appear once per distinct type. For example,
                // ("7", "a") and ("7", "b") can both be stored.
                db.execSQL("CREATE TABLE IF NOT EXISTS `TrackDataEntity` (`id` TEXT NOT NULL, `filePath` TEXT NOT NULL, `title` TEXT NOT NULL, `downloadedTime` INTEGER NOT NULL, `artist` TEXT, `duration` INTEGER NOT NULL, `type` TEXT NOT NULL, `bpm` REAL, `firstBeatMs` REAL, `waveformPath` TEXT, `waveformSamplesInMs` REAL, `openKey` TEXT, `imageBytes` BLOB, PRIMARY KEY(`id`, `type`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `TrackOpenKeyOrderEntity` (`openKey` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`openKey`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationEntity` (`id` INTEGER NOT NULL, `delay` INTEGER NOT NULL, `timeUnit` TEXT NOT NULL, `title` TEXT, `subTitle` TEXT, `body` TEXT, `enabled` INTEGER NOT NULL, `scheduledTimeMillisec` INTEGER, `wasShown` INTEGER NOT NULL, `needUpdate` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `AcademyPracticeEntity` (`topicId` INTEGER NOT NULL, `practiceId` INTEGER NOT NULL, `score` INTEGER NOT NULL, PRIMARY KEY(`topicId`, `practiceId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `AcademyTrackEntity` (`filePath` TEXT NOT NULL, `title` TEXT NOT NULL, `artist` TEXT, `duration` INTEGER NOT NULL, `bpm` REAL, `firstBeatMs` REAL, `waveformPath` TEXT, `waveformSamplesInMs` REAL, PRIMARY KEY(`filePath`))");
                // Unlike the tables, this statement has no IF NOT EXISTS, so it fails when
                // CynoMexListView already exists. The view omits firstBeatMs, waveformPath and
                // waveformSamplesInMs. Its text must stay identical to the expected view SQL in
                // g().
                db.execSQL("CREATE VIEW `CynoMexListView` AS SELECT `id`, `title`, `genre`, `artist`, `album`, `duration`, `imageUrl`, `trackUrl`, `bpm`, `promoType`, `key` FROM `CynoMexEntity`");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Keep this hash equal to the first string passed to k after this callback.
                // Because the row key is always 42, INSERT OR REPLACE overwrites that one row
                // instead of adding another.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fb3ce1a614de04240826c3ce10e1e17f')");
            }

            @Override
            public void b(u.y.a.b db) {
                // Drops every table and the view created in a(). room_master_table is left in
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
                db.execSQL("DROP VIEW IF EXISTS `CynoMexListView`");
                if (Database_Impl.this.h != null) {
                    for (int index = 0, size = Database_Impl.this.h.size(); index < size; index++) {
                        Objects.requireNonNull(Database_Impl.this.h.get(index));
                    }
                }
            }

            @Override
            public void c(u.y.a.b db) {
                // Passes db to a() of each entry of h, in list order. When h is null, nothing
                // runs.
                if (Database_Impl.this.h != null) {
                    for (int index = 0, size = Database_Impl.this.h.size(); index < size; index++) {
                        Database_Impl.this.h.get(index).a(db);
                    }
                }
            }

            @Override
            public void d(u.y.a.b db) {
                Database_Impl.this.a = db;
                db.execSQL("PRAGMA foreign_keys = ON");
                Database_Impl.this.j(db);
                if (Database_Impl.this.h != null) {
                    for (int size = Database_Impl.this.h.size(), index = 0; index < size; index++) {
                        Database_Impl.this.h.get(index).b(db);
                    }
                }
            }

            @Override
            public void e(u.y.a.b db) {
            }

            @Override
            public void f(u.y.a.b db) {
                u.w.s.b.a(db);
            }

            // Compares the live schema against the schema built by a(). It returns success only
            // when every table and the view match, and a failure message naming the first one that
            // differs.
            @Override
            public k.b g(u.y.a.b db) {
                // Every table below follows the same pattern. Build the expected columns, foreign
                // keys and indices, read the actual table with u.w.s.d.a, and on the first
                // mismatch return k.b(false, ...) with both descriptions; tables after a mismatch
                // are not checked. The boolean argument mirrors NOT NULL, and the fourth is the
                // column's place in PRIMARY KEY, 0 for non-key columns. Any schema edit in a()
                // therefore has to be repeated here.
                final HashMap<String, u.w.s.d.a_2> _columnsTrackToSaveEntity = new HashMap<String, u.w.s.d.a_2>(7);
                _columnsTrackToSaveEntity.put("wavPath", new u.w.s.d.a_2("wavPath", "TEXT", true, 1, null, 1));
                _columnsTrackToSaveEntity.put("fileName", new u.w.s.d.a_2("fileName", "TEXT", true, 0, null, 1));
                _columnsTrackToSaveEntity.put("title", new u.w.s.d.a_2("title", "TEXT", false, 0, null, 1));
                _columnsTrackToSaveEntity.put("artist", new u.w.s.d.a_2("artist", "TEXT", false, 0, null, 1));
                _columnsTrackToSaveEntity.put("album", new u.w.s.d.a_2("album", "TEXT", false, 0, null, 1));
                _columnsTrackToSaveEntity.put("comment", new u.w.s.d.a_2("comment", "TEXT", false, 0, null, 1));
                _columnsTrackToSaveEntity.put("albumArtPath", new u.w.s.d.a_2("albumArtPath", "TEXT", false, 0, null, 1));
                final HashSet<u.w.s.d.b> _foreignKeysTrackToSaveEntity = new HashSet<u.w.s.d.b>(0);
                final HashSet<u.w.s.d.d_2> _indicesTrackToSaveEntity = new HashSet<u.w.s.d.d_2>(0);
                final u.w.s.d _infoTrackToSaveEntity = new u.w.s.d("TrackToSaveEntity", _columnsTrackToSaveEntity, _foreignKeysTrackToSaveEntity, _indicesTrackToSaveEntity);
                final u.w.s.d _existingTrackToSaveEntity = u.w.s.d.a(db, "TrackToSaveEntity");
                if (!_infoTrackToSaveEntity.equals(_existingTrackToSaveEntity)) {
                    return new k.b(false, "TrackToSaveEntity(com.dradario.djit.data.db.tracktosave.TrackToSaveEntity).\n"
                            + " Expected:\n" + _infoTrackToSaveEntity + "\n"
                            + " Found:\n" + _existingTrackToSaveEntity);
                }
                final HashMap<String, u.w.s.d.a_2> _columnsSavedTrackEntity = new HashMap<String, u.w.s.d.a_2>(1);
                _columnsSavedTrackEntity.put("path", new u.w.s.d.a_2("path", "TEXT", true, 1, null, 1));
                final HashSet<u.w.s.d.b> _foreignKeysSavedTrackEntity = new HashSet<u.w.s.d.b>(0);
                final HashSet<u.w.s.d.d_2> _indicesSavedTrackEntity = new HashSet<u.w.s.d.d_2>(0);
                final u.w.s.d _infoSavedTrackEntity = new u.w.s.d("SavedTrackEntity", _columnsSavedTrackEntity, _foreignKeysSavedTrackEntity, _indicesSavedTrackEntity);
                final u.w.s.d _existingSavedTrackEntity = u.w.s.d.a(db, "SavedTrackEntity");
                if (!_infoSavedTrackEntity.equals(_existingSavedTrackEntity)) {
                    return new k.b(false, "SavedTrackEntity(com.dradario.djit.data.db.savedtrack.SavedTrackEntity).\n"
                            + " Expected:\n" + _infoSavedTrackEntity + "\n"
                            + " Found:\n" + _existingSavedTrackEntity);
                }
                final HashMap<String, u.w.s.d.a_2> _columnsDjSegmentEntity = new HashMap<String, u.w.s.d.a_2>(2);
                _columnsDjSegmentEntity.put("id", new u.w.s.d.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsDjSegmentEntity.put("title", new u.w.s.d.a_2("title", "TEXT", true, 0, null, 1));
                final HashSet<u.w.s.d.b> _foreignKeysDjSegmentEntity = new HashSet<u.w.s.d.b>(0);
                final HashSet<u.w.s.d.d_2> _indicesDjSegmentEntity = new HashSet<u.w.s.d.d_2>(0);
                final u.w.s.d _infoDjSegmentEntity = new u.w.s.d("DjSegmentEntity", _columnsDjSegmentEntity, _foreignKeysDjSegmentEntity, _indicesDjSegmentEntity);
                final u.w.s.d _existingDjSegmentEntity = u.w.s.d.a(db, "DjSegmentEntity");
                if (!_infoDjSegmentEntity.equals(_existingDjSegmentEntity)) {
                    return new k.b(false, "DjSegmentEntity(com.dradario.djit.data.db.cynomex.model.DjSegmentEntity).\n"
                            + " Expected:\n" + _infoDjSegmentEntity + "\n"
                            + " Found:\n" + _existingDjSegmentEntity);
                }
                final HashMap<String, u.w.s.d.a_2> _columnsDjCategoryInSegment = new HashMap<String, u.w.s.d.a_2>(3);
                // Positions 1 and 2 follow PRIMARY KEY(`segmentId`, `categoryId`). Swapping the
                // key order in a() means swapping these numbers too.
                _columnsDjCategoryInSegment.put("segmentId", new u.w.s.d.a_2("segmentId", "INTEGER", true, 1, null, 1));
                _columnsDjCategoryInSegment.put("categoryId", new u.w.s.d.a_2("categoryId", "INTEGER", true, 2, null, 1));
                _columnsDjCategoryInSegment.put("position", new u.w.s.d.a_2("position", "INTEGER", true, 0, null, 1));
                // Both entries must carry the same actions as the CREATE statement: CASCADE for
                // segmentId, NO ACTION for categoryId.
                final HashSet<u.w.s.d.b> _foreignKeysDjCategoryInSegment = new HashSet<u.w.s.d.b>(2);
                _foreignKeysDjCategoryInSegment.add(new u.w.s.d.b("DjSegmentEntity", "CASCADE", "CASCADE", Arrays.asList("segmentId"), Arrays.asList("id")));
                _foreignKeysDjCategoryInSegment.add(new u.w.s.d.b("DjCategoryEntity", "NO ACTION", "NO ACTION", Arrays.asList("categoryId"), Arrays.asList("id")));
                final HashSet<u.w.s.d.d_2> _indicesDjCategoryInSegment = new HashSet<u.w.s.d.d_2>(0);
                final u.w.s.d _infoDjCategoryInSegment = new u.w.s.d("DjCategoryInSegment", _columnsDjCategoryInSegment, _foreignKeysDjCategoryInSegment, _indicesDjCategoryInSegment);
                final u.w.s.d _existingDjCategoryInSegment = u.w.s.d.a(db, "DjCategoryInSegment");
                if (!_infoDjCategoryInSegment.equals(_existingDjCategoryInSegment)) {
                    return new k.b(false, "DjCategoryInSegment(com.dradario.djit.data.db.cynomex.model.DjCategoryInSegment).\n"
                            + " Expected:\n" + _infoDjCategoryInSegment + "\n"
                            + " Found:\n" + _existingDjCategoryInSegment);
                }
                final HashMap<String, u.w.s.d.a_2> _columnsDjCategoryEntity = new HashMap<String, u.w.s.d.a_2>(2);
                _columnsDjCategoryEntity.put("id", new u.w.s.d.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsDjCategoryEntity.put("title", new u.w.s.d.a_2("title", "TEXT", true, 0, null, 1));
                final HashSet<u.w.s.d.b> _foreignKeysDjCategoryEntity = new HashSet<u.w.s.d.b>(0);
                final HashSet<u.w.s.d.d_2> _indicesDjCategoryEntity = new HashSet<u.w.s.d.d_2>(0);
                final u.w.s.d _infoDjCategoryEntity = new u.w.s.d("DjCategoryEntity", _columnsDjCategoryEntity, _foreignKeysDjCategoryEntity, _indicesDjCategoryEntity);
                final u.w.s.d _existingDjCategoryEntity = u.w.s.d.a(db, "DjCategoryEntity");
                if (!_infoDjCategoryEntity.equals(_existingDjCategoryEntity)) {
                    return new k.b(false, "DjCategoryEntity(com.dradario.djit.data.db.cynomex.model.DjCategoryEntity).\n"
                            + " Expected:\n" + _infoDjCategoryEntity + "\n"
                            + " Found:\n" + _existingDjCategoryEntity);
                }
                final HashMap<String, u.w.s.d.a_2> _columnsCynoMexInCategory = new HashMap<String, u.w.s.d.a_2>(3);
                _columnsCynoMexInCategory.put("categoryId", new u.w.s.d.a_2("categoryId", "INTEGER", true, 1, null, 1));
                _columnsCynoMexInCategory.put("trackId", new u.w.s.d.a_2("trackId", "INTEGER", true, 2, null, 1));
                _columnsCynoMexInCategory.put("position", new u.w.s.d.a_2("position", "INTEGER", true, 0, null, 1));
                final HashSet<u.w.s.d.b> _foreignKeysCynoMexInCategory = new HashSet<u.w.s.d.b>(2);
                // Mirrors the CASCADE on categoryId and the NO ACTION on trackId in a().
                _foreignKeysCynoMexInCategory.add(new u.w.s.d.b("DjCategoryEntity", "CASCADE", "CASCADE", Arrays.asList("categoryId"), Arrays.asList("id")));
                _foreignKeysCynoMexInCategory.add(new u.w.s.d.b("CynoMexEntity", "NO ACTION", "NO ACTION", Arrays.asList("trackId"), Arrays.asList("id")));
                final HashSet<u.w.s.d.d_2> _indicesCynoMexInCategory = new HashSet<u.w.s.d.d_2>(0);
                final u.w.s.d _infoCynoMexInCategory = new u.w.s.d("CynoMexInCategory", _columnsCynoMexInCategory, _foreignKeysCynoMexInCategory, _indicesCynoMexInCategory);
                final u.w.s.d _existingCynoMexInCategory = u.w.s.d.a(db, "CynoMexInCategory");
                if (!_infoCynoMexInCategory.equals(_existingCynoMexInCategory)) {
                    return new k.b(false, "CynoMexInCategory(com.dradario.djit.data.db.cynomex.model.CynoMexInCategory).\n"
                            + " Expected:\n" + _infoCynoMexInCategory + "\n"
                            + " Found:\n" + _existingCynoMexInCategory);
                }
                // Fourteen columns, the same count and nullability as the CynoMexEntity CREATE
                // statement; bpm is NOT NULL here but nullable in TrackDataEntity and
                // AcademyTrackEntity.
                final HashMap<String, u.w.s.d.a_2> _columnsCynoMexEntity = new HashMap<String, u.w.s.d.a_2>(14);
                _columnsCynoMexEntity.put("id", new u.w.s.d.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsCynoMexEntity.put("title", new u.w.s.d.a_2("title", "TEXT", true, 0, null, 1));
                _columnsCynoMexEntity.put("genre", new u.w.s.d.a_2("genre", "TEXT", true, 0, null, 1));
                _columnsCynoMexEntity.put("artist", new u.w.s.d.a_2("artist", "TEXT", true, 0, null, 1));
                _columnsCynoMexEntity.put("album", new u.w.s.d.a_2("album", "TEXT", true, 0, null, 1));
                _columnsCynoMexEntity.put("duration", new u.w.s.d.a_2("duration", "INTEGER", true, 0, null, 1));
                _columnsCynoMexEntity.put("imageUrl", new u.w.s.d.a_2("imageUrl", "TEXT", true, 0, null, 1));
                _columnsCynoMexEntity.put("trackUrl", new u.w.s.d.a_2("trackUrl", "TEXT", true, 0, null, 1));
                _columnsCynoMexEntity.put("bpm", new u.w.s.d.a_2("bpm", "REAL", true, 0, null, 1));
                _columnsCynoMexEntity.put("firstBeatMs", new u.w.s.d.a_2("firstBeatMs", "REAL", false, 0, null, 1));
                _columnsCynoMexEntity.put("waveformPath", new u.w.s.d.a_2("waveformPath", "TEXT", false, 0, null, 1));
                _columnsCynoMexEntity.put("waveformSamplesInMs", new u.w.s.d.a_2("waveformSamplesInMs", "REAL", false, 0, null, 1));
                _columnsCynoMexEntity.put("promoType", new u.w.s.d.a_2("promoType", "TEXT", true, 0, null, 1));
                _columnsCynoMexEntity.put("key", new u.w.s.d.a_2("key", "TEXT", false, 0, null, 1));
                final HashSet<u.w.s.d.b> _foreignKeysCynoMexEntity = new HashSet<u.w.s.d.b>(0);
                final HashSet<u.w.s.d.d_2> _indicesCynoMexEntity = new HashSet<u.w.s.d.d_2>(0);
                final u.w.s.d _infoCynoMexEntity = new u.w.s.d("CynoMexEntity", _columnsCynoMexEntity, _foreignKeysCynoMexEntity, _indicesCynoMexEntity);
                final u.w.s.d _existingCynoMexEntity = u.w.s.d.a(db, "CynoMexEntity");
                if (!_infoCynoMexEntity.equals(_existingCynoMexEntity)) {
                    return new k.b(false, "CynoMexEntity(com.dradario.djit.data.db.cynomex.model.CynoMexEntity).\n"
                            + " Expected:\n" + _infoCynoMexEntity + "\n"
                            + " Found:\n" + _existingCynoMexEntity);
                }
                final HashMap<String, u.w.s.d.a_2> _columnsTrackDataEntity = new HashMap<String, u.w.s.d.a_2>(13);
                _columnsTrackDataEntity.put("id", new u.w.s.d.a_2("id", "TEXT", true, 1, null, 1));
                _columnsTrackDataEntity.put("filePath", new u.w.s.d.a_2("filePath", "TEXT", true, 0, null, 1));
                _columnsTrackDataEntity.put("title", new u.w.s.d.a_2("title", "TEXT", true, 0, null, 1));
                _columnsTrackDataEntity.put("downloadedTime", new u.w.s.d.a_2("downloadedTime", "INTEGER", true, 0, null, 1));
                _columnsTrackDataEntity.put("artist", new u.w.s.d.a_2("artist", "TEXT", false, 0, null, 1));
                _columnsTrackDataEntity.put("duration", new u.w.s.d.a_2("duration", "INTEGER", true, 0, null, 1));
                // type is key position 2 although it is declared seventh, because PRIMARY
                // KEY(`id`, `type`) lists it second.
                _columnsTrackDataEntity.put("type", new u.w.s.d.a_2("type", "TEXT", true, 2, null, 1));
                _columnsTrackDataEntity.put("bpm", new u.w.s.d.a_2("bpm", "REAL", false, 0, null, 1));
                _columnsTrackDataEntity.put("firstBeatMs", new u.w.s.d.a_2("firstBeatMs", "REAL", false, 0, null, 1));
                _columnsTrackDataEntity.put("waveformPath", new u.w.s.d.a_2("waveformPath", "TEXT", false, 0, null, 1));
                _columnsTrackDataEntity.put("waveformSamplesInMs", new u.w.s.d.a_2("waveformSamplesInMs", "REAL", false, 0, null, 1));
                _columnsTrackDataEntity.put("openKey", new u.w.s.d.a_2("openKey", "TEXT", false, 0, null, 1));
                _columnsTrackDataEntity.put("imageBytes", new u.w.s.d.a_2("imageBytes", "BLOB", false, 0, null, 1));
                final HashSet<u.w.s.d.b> _foreignKeysTrackDataEntity = new HashSet<u.w.s.d.b>(0);
                final HashSet<u.w.s.d.d_2> _indicesTrackDataEntity = new HashSet<u.w.s.d.d_2>(0);
                final u.w.s.d _infoTrackDataEntity = new u.w.s.d("TrackDataEntity", _columnsTrackDataEntity, _foreignKeysTrackDataEntity, _indicesTrackDataEntity);
                final u.w.s.d _existingTrackDataEntity = u.w.s.d.a(db, "TrackDataEntity");
                if (!_infoTrackDataEntity.equals(_existingTrackDataEntity)) {
                    return new k.b(false, "TrackDataEntity(com.dradario.djit.data.db.trackdata.TrackDataEntity).\n"
                            + " Expected:\n" + _infoTrackDataEntity + "\n"
                            + " Found:\n" + _existingTrackDataEntity);
                }
                final HashMap<String, u.w.s.d.a_2> _columnsTrackOpenKeyOrderEntity = new HashMap<String, u.w.s.d.a_2>(2);
                _columnsTrackOpenKeyOrderEntity.put("openKey", new u.w.s.d.a_2("openKey", "TEXT", true, 1, null, 1));
                _columnsTrackOpenKeyOrderEntity.put("order", new u.w.s.d.a_2("order", "INTEGER", true, 0, null, 1));
                final HashSet<u.w.s.d.b> _foreignKeysTrackOpenKeyOrderEntity = new HashSet<u.w.s.d.b>(0);
                final HashSet<u.w.s.d.d_2> _indicesTrackOpenKeyOrderEntity = new HashSet<u.w.s.d.d_2>(0);
                final u.w.s.d _infoTrackOpenKeyOrderEntity = new u.w.s.d("TrackOpenKeyOrderEntity", _columnsTrackOpenKeyOrderEntity, _foreignKeysTrackOpenKeyOrderEntity, _indicesTrackOpenKeyOrderEntity);
                final u.w.s.d _existingTrackOpenKeyOrderEntity = u.w.s.d.a(db, "TrackOpenKeyOrderEntity");
                if (!_infoTrackOpenKeyOrderEntity.equals(_existingTrackOpenKeyOrderEntity)) {
                    return new k.b(false, "TrackOpenKeyOrderEntity(com.dradario.djit.data.db.trackkey.TrackOpenKeyOrderEntity).\n"
                            + " Expected:\n" + _infoTrackOpenKeyOrderEntity + "\n"
                            + " Found:\n" + _existingTrackOpenKeyOrderEntity);
                }
                final HashMap<String, u.w.s.d.a_2> _columnsNotificationEntity = new HashMap<String, u.w.s.d.a_2>(10);
                _columnsNotificationEntity.put("id", new u.w.s.d.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsNotificationEntity.put("delay", new u.w.s.d.a_2("delay", "INTEGER", true, 0, null, 1));
                _columnsNotificationEntity.put("timeUnit", new u.w.s.d.a_2("timeUnit", "TEXT", true, 0, null, 1));
                _columnsNotificationEntity.put("title", new u.w.s.d.a_2("title", "TEXT", false, 0, null, 1));
                _columnsNotificationEntity.put("subTitle", new u.w.s.d.a_2("subTitle", "TEXT", false, 0, null, 1));
                _columnsNotificationEntity.put("body", new u.w.s.d.a_2("body", "TEXT", false, 0, null, 1));
                _columnsNotificationEntity.put("enabled", new u.w.s.d.a_2("enabled", "INTEGER", true, 0, null, 1));
                _columnsNotificationEntity.put("scheduledTimeMillisec", new u.w.s.d.a_2("scheduledTimeMillisec", "INTEGER", false, 0, null, 1));
                _columnsNotificationEntity.put("wasShown", new u.w.s.d.a_2("wasShown", "INTEGER", true, 0, null, 1));
                _columnsNotificationEntity.put("needUpdate", new u.w.s.d.a_2("needUpdate", "INTEGER", true, 0, null, 1));
                final HashSet<u.w.s.d.b> _foreignKeysNotificationEntity = new HashSet<u.w.s.d.b>(0);
                final HashSet<u.w.s.d.d_2> _indicesNotificationEntity = new HashSet<u.w.s.d.d_2>(0);
                final u.w.s.d _infoNotificationEntity = new u.w.s.d("NotificationEntity", _columnsNotificationEntity, _foreignKeysNotificationEntity, _indicesNotificationEntity);
                final u.w.s.d _existingNotificationEntity = u.w.s.d.a(db, "NotificationEntity");
                if (!_infoNotificationEntity.equals(_existingNotificationEntity)) {
                    return new k.b(false, "NotificationEntity(com.dradario.djit.data.db.notification.NotificationEntity).\n"
                            + " Expected:\n" + _infoNotificationEntity + "\n"
                            + " Found:\n" + _existingNotificationEntity);
                }
                final HashMap<String, u.w.s.d.a_2> _columnsAcademyPracticeEntity = new HashMap<String, u.w.s.d.a_2>(3);
                // topicId and practiceId form the key in that order, so one score is kept per
                // (topicId, practiceId) pair.
                _columnsAcademyPracticeEntity.put("topicId", new u.w.s.d.a_2("topicId", "INTEGER", true, 1, null, 1));
                _columnsAcademyPracticeEntity.put("practiceId", new u.w.s.d.a_2("practiceId", "INTEGER", true, 2, null, 1));
                _columnsAcademyPracticeEntity.put("score", new u.w.s.d.a_2("score", "INTEGER", true, 0, null, 1));
                final HashSet<u.w.s.d.b> _foreignKeysAcademyPracticeEntity = new HashSet<u.w.s.d.b>(0);
                final HashSet<u.w.s.d.d_2> _indicesAcademyPracticeEntity = new HashSet<u.w.s.d.d_2>(0);
                final u.w.s.d _infoAcademyPracticeEntity = new u.w.s.d("AcademyPracticeEntity", _columnsAcademyPracticeEntity, _foreignKeysAcademyPracticeEntity, _indicesAcademyPracticeEntity);
                final u.w.s.d _existingAcademyPracticeEntity = u.w.s.d.a(db, "AcademyPracticeEntity");
                if (!_infoAcademyPracticeEntity.equals(_existingAcademyPracticeEntity)) {
                    return new k.b(false, "AcademyPracticeEntity(com.dradario.djit.data.db.academy.model.AcademyPracticeEntity).\n"
                            + " Expected:\n" + _infoAcademyPracticeEntity + "\n"
                            + " Found:\n" + _existingAcademyPracticeEntity);
                }
                final HashMap<String, u.w.s.d.a_2> _columnsAcademyTrackEntity = new HashMap<String, u.w.s.d.a_2>(8);
                _columnsAcademyTrackEntity.put("filePath", new u.w.s.d.a_2("filePath", "TEXT", true, 1, null, 1));
                _columnsAcademyTrackEntity.put("title", new u.w.s.d.a_2("title", "TEXT", true, 0, null, 1));
                _columnsAcademyTrackEntity.put("artist", new u.w.s.d.a_2("artist", "TEXT", false, 0, null, 1));
                _columnsAcademyTrackEntity.put("duration", new u.w.s.d.a_2("duration", "INTEGER", true, 0, null, 1));
                _columnsAcademyTrackEntity.put("bpm", new u.w.s.d.a_2("bpm", "REAL", false, 0, null, 1));
                _columnsAcademyTrackEntity.put("firstBeatMs", new u.w.s.d.a_2("firstBeatMs", "REAL", false, 0, null, 1));
                _columnsAcademyTrackEntity.put("waveformPath", new u.w.s.d.a_2("waveformPath", "TEXT", false, 0, null, 1));
                _columnsAcademyTrackEntity.put("waveformSamplesInMs", new u.w.s.d.a_2("waveformSamplesInMs", "REAL", false, 0, null, 1));
                final HashSet<u.w.s.d.b> _foreignKeysAcademyTrackEntity = new HashSet<u.w.s.d.b>(0);
                final HashSet<u.w.s.d.d_2> _indicesAcademyTrackEntity = new HashSet<u.w.s.d.d_2>(0);
                final u.w.s.d _infoAcademyTrackEntity = new u.w.s.d("AcademyTrackEntity", _columnsAcademyTrackEntity, _foreignKeysAcademyTrackEntity, _indicesAcademyTrackEntity);
                final u.w.s.d _existingAcademyTrackEntity = u.w.s.d.a(db, "AcademyTrackEntity");
                if (!_infoAcademyTrackEntity.equals(_existingAcademyTrackEntity)) {
                    return new k.b(false, "AcademyTrackEntity(com.dradario.djit.data.db.academy.model.AcademyTrackEntity).\n"
                            + " Expected:\n" + _infoAcademyTrackEntity + "\n"
                            + " Found:\n" + _existingAcademyTrackEntity);
                }
                // The expected text copies the CREATE VIEW in a() exactly, including backticks and
                // spacing.
                final u.w.s.e _infoCynoMexListView = new u.w.s.e("CynoMexListView", "CREATE VIEW `CynoMexListView` AS SELECT `id`, `title`, `genre`, `artist`, `album`, `duration`, `imageUrl`, `trackUrl`, `bpm`, `promoType`, `key` FROM `CynoMexEntity`");
                // Read the stored view definition; a missing view yields a null sql
                final Cursor _cursorCynoMexListView = db.r0("SELECT name, sql FROM sqlite_master WHERE type = 'view' AND name = '" + "CynoMexListView" + "'");
                final u.w.s.e _existingCynoMexListView;
                try {
                    if (_cursorCynoMexListView.moveToFirst()) {
                        _existingCynoMexListView = new u.w.s.e(_cursorCynoMexListView.getString(0), _cursorCynoMexListView.getString(1));
                    } else {
                        _existingCynoMexListView = new u.w.s.e("CynoMexListView", null);
                    }
                } finally {
                    // Closed in finally, so the cursor is released even if reading a column
                    // throws.
                    _cursorCynoMexListView.close();
                }
                if (!_infoCynoMexListView.equals(_existingCynoMexListView)) {
                    return new k.b(false, "CynoMexListView(com.dradario.djit.data.db.cynomex.model.CynoMexEntity.CynoMexListView).\n"
                            + " Expected:\n" + _infoCynoMexListView + "\n"
                            + " Found:\n" + _existingCynoMexListView);
                }
                // Reached only when all twelve tables and the view match.
                return new k.b(true, null);
            }
        }, "fb3ce1a614de04240826c3ce10e1e17f", "06083e0542e336095de2b1063fb70f24");
        final Context context = configuration.b;
        final String name = configuration.c;
        // Only context is checked here. name is passed on as given, including null.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        return configuration.a.a(new u.y.a.c.b(context, name, _openCallback, false));
    }

    @Override
    public Map<Class<?>, List<Class<?>>> f() {
        // One entry per DAO type, eleven in all, matching the eleven getters below. Each is mapped
        // to an empty list.
        final HashMap<Class<?>, List<Class<?>>> _typesMap = new HashMap<Class<?>, List<Class<?>>>();
        _typesMap.put(BaseDao.class, Collections.emptyList());
        _typesMap.put(SavedTrackDao.class, Collections.emptyList());
        _typesMap.put(DjSegmentDaoBase.class, Collections.emptyList());
        _typesMap.put(DjCategoryInSegmentDaoBase.class, Collections.emptyList());
        _typesMap.put(CategoryDaoBase.class, Collections.emptyList());
        _typesMap.put(CynoMexInCategoryDaoBase.class, Collections.emptyList());
        _typesMap.put(CynoMexDaoBase.class, Collections.emptyList());
        _typesMap.put(AcademyDao.class, Collections.emptyList());
        _typesMap.put(NotificationDao.class, Collections.emptyList());
        _typesMap.put(AcademyPracticeDao.class, Collections.emptyList());
        _typesMap.put(AcademyTrackDao.class, Collections.emptyList());
        return _typesMap;
    }

    /**
     * Double-checked creation. The unlocked read is safe because the field is volatile, and the
     * second null check under the lock stops two threads from each building an instance. All
     * getters lock on this, so creating one DAO briefly blocks the others. This getter uses
     * academyPracticeDao and builds an AcademyPracticeDaoImpl.
     */
    @Override
    public AcademyPracticeDao getAcademyTopicDao() {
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
     * Uses academyTrackDao and builds an AcademyTrackDaoImpl, with the same locking as above.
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
    public CategoryDaoBase getDjPracticeDao() {
        if (cynoMexDao != null) {
            return cynoMexDao;
        } else {
            synchronized (this) {
                if (cynoMexDao == null) {
                    cynoMexDao = new DjCategoryDao(this);
                }
                return cynoMexDao;
            }
        }
    }

    /**
     * Uses field djCategoryDao, which holds a DjCategoryInSegmentDao.
     */
    @Override
    public DjCategoryInSegmentDaoBase getDjSegmentDao() {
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
     * Uses field djSegmentDao, which holds a DjSegmentDaoImpl.
     */
    @Override
    public DjSegmentDaoBase getDjCategoryDao() {
        if (djSegmentDao != null) {
            return djSegmentDao;
        } else {
            synchronized (this) {
                if (djSegmentDao == null) {
                    djSegmentDao = new DjSegmentDaoImpl(this);
                }
                return djSegmentDao;
            }
        }
    }

    /**
     * Uses field trackDataDao, which holds a CynoMexDaoImpl.
     */
    @Override
    public CynoMexDaoBase getCynoMexDao() {
        if (trackDataDao != null) {
            return trackDataDao;
        } else {
            synchronized (this) {
                if (trackDataDao == null) {
                    trackDataDao = new CynoMexDaoImpl(this);
                }
                return trackDataDao;
            }
        }
    }

    /**
     * Uses field notificationDao, which holds a CynoMexInCategoryDao.
     */
    @Override
    public CynoMexInCategoryDaoBase getDjCategoryInSegmentDao() {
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
     * Uses field trackOpenKeyOrderDao, which holds a NotificationDaoImpl.
     */
    @Override
    public NotificationDao getAcademyPracticeDao() {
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
     * Uses field savedTrackDao, which holds a TrackToSaveDao.
     */
    @Override
    public BaseDao getCynoMexCacheDao() {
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
     * Uses field trackToSaveDao, which holds a SavedTrackDaoImpl.
     */
    @Override
    public SavedTrackDao getDjSegmentCacheDao() {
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
     * Uses field academyDao, which holds a TrackDataDao.
     */
    @Override
    public AcademyDao getCynoMexPromoDao() {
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
