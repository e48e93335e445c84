/*
 * Implements AcademyDao over a RoomDatabase by hand. Writes go through one of two insertion
 * adapters that share their binding and differ only in the conflict clause. Single-row lookups run
 * a pooled query and keep the first row. The search and type listings are RxRoom observables that
 * run their query again whenever the TrackDataEntity table is invalidated. Every read turns cursor
 * rows into entities through read, which finds columns by name and keeps nullable columns null.
 */
package app.trackdata.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dradario.djit.data.db.trackdata.TrackDataEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;

/**
 * Room-style access to TrackDataEntity rows; every value is bound as a parameter.
 */
public final class TrackDataDao implements AcademyDao {
    /**
     * The table RxRoom watches; an invalidation of this table makes each observable from
     * observeList run its query again.
     */
    private static final String TABLE = "TrackDataEntity";
    /**
     * The column list and its thirteen placeholders are shared by both insert statements; their
     * order must match the indices InsertAdapter.bind uses (1 is id, 13 is imageBytes), so a new
     * column means changing both.
     */
    private static final String COLUMNS = "(`id`,`filePath`,`title`,`downloadedTime`,`artist`,`duration`,`type`,`bpm`,`firstBeatMs`,`waveformPath`,`waveformSamplesInMs`,`openKey`,`imageBytes`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";

    private final RoomDatabase __db;
    private final EntityInsertionAdapter<TrackDataEntity> __insertIgnoreAdapter;
    private final EntityInsertionAdapter<TrackDataEntity> __insertReplaceAdapter;

    public TrackDataDao(RoomDatabase database) {
        this.__db = database;
        // OR IGNORE: when the row conflicts with a stored one on its key, the insert is skipped
        // and the stored row stays.
        this.__insertIgnoreAdapter = new InsertAdapter(database, "INSERT OR IGNORE INTO `TrackDataEntity` " + COLUMNS);
        // OR REPLACE: a conflicting stored row is deleted and the new one written in its place.
        this.__insertReplaceAdapter = new InsertAdapter(database, "INSERT OR REPLACE INTO `TrackDataEntity` " + COLUMNS);
    }

    @Override
    public Observable<List<TrackDataEntity>> searchByTitle(String searchText) {
        // The text is bound as a parameter and wrapped in % inside SQL, so "mix" matches any title
        // containing "mix"; % or _ typed in the text still act as LIKE wildcards.
        return observeList("SELECT * FROM TrackDataEntity WHERE title LIKE '%' || ? || '%'", searchText);
    }

    @Override
    public Observable<List<TrackDataEntity>> searchByAuthor(String searchText) {
        return observeList("SELECT * FROM TrackDataEntity WHERE artist LIKE '%' || ? || '%'", searchText);
    }

    @Override
    public void insertIgnore(TrackDataEntity track) {
        insertWith(__insertIgnoreAdapter, track);
    }

    @Override
    public void insert(TrackDataEntity track) {
        insertWith(__insertReplaceAdapter, track);
    }

    @Override
    public Observable<List<TrackDataEntity>> getWithTypeList(String type) {
        // Newest first: a larger downloadedTime sorts earlier.
        return observeList("SELECT * FROM TrackDataEntity WHERE type = ? ORDER BY downloadedTime DESC", type);
    }

    @Override
    public void deleteByIdAndSourceType(String id, String type) {
        // Room's check that this blocking call is not made from within a suspending transaction.
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = __db.compileStatement("DELETE FROM TrackDataEntity WHERE id = ? AND type = ?");
        statement.bindString(1, id);
        statement.bindString(2, type);
        // The delete runs in a transaction that commits only after setTransactionSuccessful; if
        // executeUpdateDelete throws, endTransaction rolls it back.
        __db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            try {
                // Closed in the finally block, so the compiled statement is released even when the
                // delete fails.
                statement.close();
            } catch (IOException ignored) {
                // closing a compiled statement does not perform I/O
            }
        }
    }

    @Override
    public TrackDataEntity findByIdAndSourceType(String id, String type) {
        // acquire hands out a pooled query sized for two arguments; first releases it back to the
        // pool.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM TrackDataEntity WHERE id = ? AND type = ? LIMIT 1", 2);
        query.bindString(1, id);
        query.bindString(2, type);
        // Null when no row has this id and type.
        return first(query);
    }

    @Override
    public TrackDataEntity findByVideoId(String videoId) {
        // Matches only the id column, so a row of any type with this id can be returned; with
        // several matches LIMIT 1 keeps one.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM TrackDataEntity WHERE id = ? LIMIT 1", 1);
        query.bindString(1, videoId);
        return first(query);
    }

    private void insertWith(EntityInsertionAdapter<TrackDataEntity> adapter, TrackDataEntity track) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter compiles the SQL from createQuery, binds the entity through bind and
            // executes it, all inside this transaction.
            adapter.insert(track);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    private TrackDataEntity first(RoomSQLiteQuery query) {
        __db.assertNotSuspendingTransaction();
        // Runs without copying the cursor and with no cancellation signal.
        Cursor cursor = DBUtil.query(__db, query, false, null);
        try {
            List<TrackDataEntity> rows = read(cursor);
            return rows.isEmpty() ? null : rows.get(0);
        } finally {
            cursor.close();
            // Returns the query to Room's pool after the cursor is closed; the query must not be
            // used after this.
            query.release();
        }
    }

    private Observable<List<TrackDataEntity>> observeList(String sql, String argument) {
        // Bound once here; the same query is reused on each later run of the callable.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
        query.bindString(1, argument);
        // Emits the list from call() on subscription and again each time the TrackDataEntity table
        // is invalidated; false means the query is not run in a transaction.
        return RxRoom.createObservable(__db, false, new String[]{TABLE}, new Callable<List<TrackDataEntity>>() {
            @Override
            public List<TrackDataEntity> call() {
                Cursor cursor = DBUtil.query(__db, query, false, null);
                try {
                    return read(cursor);
                } finally {
                    // Each run closes its own cursor; the bound query stays for the next run.
                    cursor.close();
                }
            }
        });
    }

    private static List<TrackDataEntity> read(Cursor cursor) {
        // Indices are found by name once per cursor; getColumnIndexOrThrow throws if a column is
        // absent, so the SELECT * queries must return all thirteen columns.
        int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int filePath = CursorUtil.getColumnIndexOrThrow(cursor, "filePath");
        int title = CursorUtil.getColumnIndexOrThrow(cursor, "title");
        int downloadedTime = CursorUtil.getColumnIndexOrThrow(cursor, "downloadedTime");
        int artist = CursorUtil.getColumnIndexOrThrow(cursor, "artist");
        int duration = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
        int type = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        int bpm = CursorUtil.getColumnIndexOrThrow(cursor, "bpm");
        int firstBeatMs = CursorUtil.getColumnIndexOrThrow(cursor, "firstBeatMs");
        int waveformPath = CursorUtil.getColumnIndexOrThrow(cursor, "waveformPath");
        int waveformSamplesInMs = CursorUtil.getColumnIndexOrThrow(cursor, "waveformSamplesInMs");
        int openKey = CursorUtil.getColumnIndexOrThrow(cursor, "openKey");
        int imageBytes = CursorUtil.getColumnIndexOrThrow(cursor, "imageBytes");
        // An empty result gives an empty list, never null.
        List<TrackDataEntity> rows = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            // Nullable columns are checked with isNull so SQL NULL becomes null instead of 0 or an
            // empty value; id, filePath, title, downloadedTime, duration and type are read
            // directly.
            rows.add(new TrackDataEntity(
                    cursor.getString(id),
                    cursor.getString(filePath),
                    cursor.getString(title),
                    cursor.getLong(downloadedTime),
                    cursor.isNull(artist) ? null : cursor.getString(artist),
                    cursor.getInt(duration),
                    cursor.getString(type),
                    cursor.isNull(bpm) ? null : cursor.getFloat(bpm),
                    cursor.isNull(firstBeatMs) ? null : cursor.getFloat(firstBeatMs),
                    cursor.isNull(waveformPath) ? null : cursor.getString(waveformPath),
                    cursor.isNull(waveformSamplesInMs) ? null : cursor.getFloat(waveformSamplesInMs),
                    cursor.isNull(openKey) ? null : cursor.getString(openKey),
                    cursor.isNull(imageBytes) ? null : cursor.getBlob(imageBytes)));
        }
        return rows;
    }

    private static final class InsertAdapter extends EntityInsertionAdapter<TrackDataEntity> {
        private final String sql;

        InsertAdapter(RoomDatabase database, String sql) {
            super(database);
            this.sql = sql;
        }

        @Override
        public String createQuery() {
            return sql;
        }

        @Override
        public void bind(SupportSQLiteStatement statement, TrackDataEntity entity) {
            // The indices follow the column order in COLUMNS.
            statement.bindString(1, entity.getId());
            statement.bindString(2, entity.getFilePath());
            statement.bindString(3, entity.getTitle());
            statement.bindLong(4, entity.getDownloadedTime());
            bindText(statement, 5, entity.getArtist());
            // The int duration is widened to a long.
            statement.bindLong(6, entity.getDuration());
            statement.bindString(7, entity.getType());
            bindReal(statement, 8, entity.getBpm());
            bindReal(statement, 9, entity.getFirstBeatMs());
            bindText(statement, 10, entity.getWaveformPath());
            bindReal(statement, 11, entity.getWaveformSamplesInMs());
            bindText(statement, 12, entity.getOpenKey());
            // A missing image is stored as SQL NULL.
            if (entity.getImageBytes() == null) {
                statement.bindNull(13);
            } else {
                statement.bindBlob(13, entity.getImageBytes());
            }
        }

        private static void bindText(SupportSQLiteStatement statement, int index, String value) {
            if (value == null) {
                statement.bindNull(index);
            } else {
                statement.bindString(index, value);
            }
        }

        private static void bindReal(SupportSQLiteStatement statement, int index, Float value) {
            if (value == null) {
                statement.bindNull(index);
            } else {
                // The Float is unboxed and widened to double, so 120.5f is stored as 120.5.
                statement.bindDouble(index, value);
            }
        }
    }
}
