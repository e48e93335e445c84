/*
 * Stores track metadata and waveform details keyed by file path through Room. It uses an INSERT OR
 * IGNORE adapter, an UPDATE OR ABORT adapter matched on filePath, and write methods that each run
 * inside a transaction. Nullable text and Float fields are bound as SQL NULL when absent and read
 * back as null, while duration is a primitive that is always bound and read as an integer. upsert
 * tries the insert first and falls back to update when the insert is ignored, with both inside one
 * outer transaction. findByFilePath is a one-shot lookup on the calling thread that returns null
 * when no row matches.
 */
package app.academy.db;

import android.database.Cursor;

import com.dradario.djit.data.db.academy.model.AcademyTrackEntity;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import u.q.j0.a_2;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class AcademyTrackDaoImpl extends AcademyTrackDao {
    /**
     * Used by insert, insertAll and upsert. OR IGNORE makes an insert that hits a key conflict
     * return -1 instead of throwing.
     */
    public final EntityInsertionAdapter<AcademyTrackEntity> __insertionAdapterOfAcademyTrackEntity;
    /**
     * Matches rows by filePath, so update cannot move a track to a new path. The new path lands in
     * both SET and WHERE and finds no row holding the old one.
     */
    public final EntityDeletionOrUpdateAdapter<AcademyTrackEntity> __updateAdapterOfAcademyTrackEntity;
    public final RoomDatabase __db;

    public AcademyTrackDaoImpl(RoomDatabase database) {
        this.__db = database;
        new AtomicBoolean(false);
        this.__insertionAdapterOfAcademyTrackEntity = new EntityInsertionAdapter<AcademyTrackEntity>(database) {
            @Override
            public String createQuery() {
                // Bind indices 1 to 8 in bind follow this column order. duration at index 4 is the
                // only column bound without a null check.
                return "INSERT OR IGNORE INTO `AcademyTrackEntity` (`filePath`,`title`,`artist`,`duration`,`bpm`,`firstBeatMs`,`waveformPath`,`waveformSamplesInMs`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AcademyTrackEntity entity) {
                // Absent values are written as SQL NULL through bindNull rather than passed to
                // bindString.
                if (entity.getFilePath() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getFilePath());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getTitle());
                }
                if (entity.getArtist() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getArtist());
                }
                statement.bindLong(4, entity.getDuration());
                if (entity.getBpm() == null) {
                    statement.bindNull(5);
                } else {
                    // The Float is widened to double for binding, and findByFilePath narrows it
                    // back with getFloat. A bpm of 128.5 therefore round-trips unchanged.
                    statement.bindDouble(5, entity.getBpm().floatValue());
                }
                if (entity.getFirstBeatMs() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindDouble(6, entity.getFirstBeatMs().floatValue());
                }
                if (entity.getWaveformPath() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getWaveformPath());
                }
                if (entity.getWaveformSamplesInMs() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindDouble(8, entity.getWaveformSamplesInMs().floatValue());
                }
            }
        };
        new AtomicBoolean(false);
        this.__updateAdapterOfAcademyTrackEntity = new EntityDeletionOrUpdateAdapter<AcademyTrackEntity>(database) {
            @Override
            public String createQuery() {
                // WHERE uses the ninth placeholder, which is bound from the same filePath as the
                // first.
                return "UPDATE OR ABORT `AcademyTrackEntity` SET `filePath` = ?,`title` = ?,`artist` = ?,`duration` = ?,`bpm` = ?,`firstBeatMs` = ?,`waveformPath` = ?,`waveformSamplesInMs` = ? WHERE `filePath` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AcademyTrackEntity entity) {
                if (entity.getFilePath() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getFilePath());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getTitle());
                }
                if (entity.getArtist() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getArtist());
                }
                statement.bindLong(4, entity.getDuration());
                if (entity.getBpm() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindDouble(5, entity.getBpm().floatValue());
                }
                if (entity.getFirstBeatMs() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindDouble(6, entity.getFirstBeatMs().floatValue());
                }
                if (entity.getWaveformPath() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getWaveformPath());
                }
                if (entity.getWaveformSamplesInMs() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindDouble(8, entity.getWaveformSamplesInMs().floatValue());
                }
                // A null filePath binds NULL here. In SQL, filePath = NULL matches no row, so such
                // an entity updates nothing.
                if (entity.getFilePath() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getFilePath());
                }
            }
        };
    }

    @Override
    public long insert(AcademyTrackEntity item) {
        // endTransaction() is in finally and runs even when the adapter throws. setTransactionSuccessful() is reached only after the
        // adapter call returns normally.
        this.__db.assertNotSuspendingTransaction();
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            // Returns -1 when OR IGNORE skipped the row because its key already exists, and upsert
            // checks for exactly that value.
            long insertAndReturnId = this.__insertionAdapterOfAcademyTrackEntity.insertAndReturnId(item);
            this.__db.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<Long> insertAll(List<? extends AcademyTrackEntity> items) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            // Ids come back in input order, with -1 for each ignored item. All inserts share this
            // transaction, so an exception discards the whole batch.
            List<Long> insertAndReturnIdsList = this.__insertionAdapterOfAcademyTrackEntity.insertAndReturnIdsList(items);
            this.__db.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void update(AcademyTrackEntity item) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            // OR ABORT turns a constraint violation into an exception. The exception skips
            // setTransactionSuccessful, so endTransaction rolls back.
            this.__updateAdapterOfAcademyTrackEntity.handle(item);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void updateAll(List<? extends AcademyTrackEntity> items) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            // All items are updated in one transaction. An entity whose filePath has no row is
            // passed over without an error.
            this.__updateAdapterOfAcademyTrackEntity.handleMultiple(items);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void upsert(AcademyTrackEntity item) {
        // insert and update each call a/h/i themselves, and here they run nested inside this outer
        // beginTransaction()/endTransaction() pair. Unlike the other writes, this method does not call assertNotSuspendingTransaction() itself.
        this.__db.assertNotMainThread();
        // The outer transaction joins the insert and the possible update into one unit that
        // commits only after both succeed.
        this.__db.beginTransaction();
        try {
            // The insert is ignored on conflict (-1), so the existing row is updated instead
            if (insert(item) == -1L) {
                // Example: with a stored row for a path at bpm 120 and an item with the same path
                // at bpm 124, the insert returns -1. This update then writes bpm 124 along with
                // every other column.
                update(item);
            }
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public AcademyTrackEntity findByFilePath(String filePath) {
        RoomSQLiteQuery roomSQLiteQuery;
        AcademyTrackEntity _result;
        // Runs once on the calling thread. Unlike the write methods, it makes no main-thread
        // assertion.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM `AcademyTrackEntity` WHERE filePath = ?", 1);
        query.bindString(1, filePath);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            int _cursorIndexOfFilePath = a_2.l(cursor, "filePath");
            int _cursorIndexOfTitle = a_2.l(cursor, "title");
            int _cursorIndexOfArtist = a_2.l(cursor, "artist");
            int _cursorIndexOfDuration = a_2.l(cursor, "duration");
            int _cursorIndexOfBpm = a_2.l(cursor, "bpm");
            int _cursorIndexOfFirstBeatMs = a_2.l(cursor, "firstBeatMs");
            int _cursorIndexOfWaveformPath = a_2.l(cursor, "waveformPath");
            int _cursorIndexOfWaveformSamplesInMs = a_2.l(cursor, "waveformSamplesInMs");
            // Only the first matching row is mapped, and no match gives null.
            if (cursor.moveToFirst()) {
                String _tmpFilePath = cursor.isNull(_cursorIndexOfFilePath) ? null : cursor.getString(_cursorIndexOfFilePath);
                String _tmpTitle = cursor.isNull(_cursorIndexOfTitle) ? null : cursor.getString(_cursorIndexOfTitle);
                String _tmpArtist = cursor.isNull(_cursorIndexOfArtist) ? null : cursor.getString(_cursorIndexOfArtist);
                // duration is read with getInt and no null check, matching the primitive it is
                // bound from. Every other field keeps a stored NULL as Java null.
                int _tmpDuration = cursor.getInt(_cursorIndexOfDuration);
                // The isNull check keeps a stored NULL as a null Float rather than reading it
                // through getFloat.
                Float _tmpBpm = cursor.isNull(_cursorIndexOfBpm) ? null : Float.valueOf(cursor.getFloat(_cursorIndexOfBpm));
                Float _tmpFirstBeatMs = cursor.isNull(_cursorIndexOfFirstBeatMs) ? null : Float.valueOf(cursor.getFloat(_cursorIndexOfFirstBeatMs));
                String _tmpWaveformPath = cursor.isNull(_cursorIndexOfWaveformPath) ? null : cursor.getString(_cursorIndexOfWaveformPath);
                Float _tmpWaveformSamplesInMs = cursor.isNull(_cursorIndexOfWaveformSamplesInMs) ? null : Float.valueOf(cursor.getFloat(_cursorIndexOfWaveformSamplesInMs));
                _result = new AcademyTrackEntity(_tmpFilePath, _tmpTitle, _tmpArtist, _tmpDuration, _tmpBpm, _tmpFirstBeatMs, _tmpWaveformPath, _tmpWaveformSamplesInMs);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor and the pooled query are released in finally, on both the return path and
            // the exception path.
            cursor.close();
            roomSQLiteQuery = query;
            roomSQLiteQuery.release();
        }
    }
}
