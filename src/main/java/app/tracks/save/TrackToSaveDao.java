/*
 * Implements the TrackToSaveEntity writes of AbstractTrackToSaveDao on a Room database. The
 * constructor builds three statement adapters: one INSERT OR IGNORE, one INSERT OR ABORT, and one
 * UPDATE OR ABORT that matches rows by wavPath. Each write method checks the calling thread, opens
 * a transaction, hands its entity or list to one adapter and marks success, so a failing statement
 * rolls back everything done in that call. By statement, insertIgnore and insertAllIgnore insert
 * with IGNORE, insert and insertAll insert with ABORT, and insertNew and insertAllNew run the
 * UPDATE.
 */
package app.tracks.save;

import com.dradario.djit.data.db.tracktosave.TrackToSaveEntity;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

/**
 * Writes TrackToSaveEntity rows keyed by wavPath. Every public method wraps one adapter call
 * between _db calls, with endTransaction() in a finally block.
 */
public final class TrackToSaveDao extends AbstractTrackToSaveDao {
    /**
     * Every method runs its assertions and transaction calls on this database, and all three
     * adapters were created against it.
     */
    public final RoomDatabase _db;
    /**
     * Used by insertIgnore and insertAllIgnore; with OR IGNORE, a row whose insert hits a
     * constraint conflict is skipped instead of raising an error.
     */
    public final EntityInsertionAdapter<TrackToSaveEntity> __insertionAdapterOfTrackToSaveEntity;

    /**
     * Used by insert and insertAll; with OR ABORT, a constraint conflict throws, so the
     * surrounding transaction is rolled back.
     */
    public final EntityInsertionAdapter<TrackToSaveEntity> __insertionAdapterOfTrackToSaveEntity_1;
    /**
     * Used by insertNew and insertAllNew to overwrite all seven columns of the row whose wavPath
     * equals the entity's.
     */
    public final EntityDeletionOrUpdateAdapter<TrackToSaveEntity> __updateAdapterOfTrackToSaveEntity;

    public TrackToSaveDao(RoomDatabase appDatabase) {
        _db = appDatabase;
        new AtomicBoolean(false);
        this.__insertionAdapterOfTrackToSaveEntity = new EntityInsertionAdapter<TrackToSaveEntity>(appDatabase) {
            @Override
            public String createQuery() {
                // bind() fills the seven placeholders in the column order listed here, wavPath at
                // 1 through albumArtPath at 7.
                return "INSERT OR IGNORE INTO `TrackToSaveEntity` (`wavPath`,`fileName`,`title`,`artist`,`album`,`comment`,`albumArtPath`) VALUES (?,?,?,?,?,?,?)";
            }

            // Each column is bound either as null (bindNull) or as its string value (bindString).
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement supportSQLiteStatement, TrackToSaveEntity trackToSaveEntity) {
                // Indices must match the column list in createQuery; swapping two positions would
                // store values in the wrong columns with no error raised.
                if (trackToSaveEntity.getWavPath() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, trackToSaveEntity.getWavPath());
                }
                if (trackToSaveEntity.getFileName() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, trackToSaveEntity.getFileName());
                }
                if (trackToSaveEntity.getTitle() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, trackToSaveEntity.getTitle());
                }
                if (trackToSaveEntity.getArtist() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, trackToSaveEntity.getArtist());
                }
                if (trackToSaveEntity.getAlbum() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, trackToSaveEntity.getAlbum());
                }
                if (trackToSaveEntity.getComment() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, trackToSaveEntity.getComment());
                }
                if (trackToSaveEntity.getAlbumArtPath() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, trackToSaveEntity.getAlbumArtPath());
                }
            }
        };
        this.__insertionAdapterOfTrackToSaveEntity_1 = new EntityInsertionAdapter<TrackToSaveEntity>(appDatabase) {
            @Override
            public String createQuery() {
                // Same columns and binding as the adapter above; only the conflict clause differs,
                // ABORT instead of IGNORE.
                return "INSERT OR ABORT INTO `TrackToSaveEntity` (`wavPath`,`fileName`,`title`,`artist`,`album`,`comment`,`albumArtPath`) VALUES (?,?,?,?,?,?,?)";
            }
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement supportSQLiteStatement, TrackToSaveEntity trackToSaveEntity) {
                if (trackToSaveEntity.getWavPath() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, trackToSaveEntity.getWavPath());
                }
                if (trackToSaveEntity.getFileName() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, trackToSaveEntity.getFileName());
                }
                if (trackToSaveEntity.getTitle() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, trackToSaveEntity.getTitle());
                }
                if (trackToSaveEntity.getArtist() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, trackToSaveEntity.getArtist());
                }
                if (trackToSaveEntity.getAlbum() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, trackToSaveEntity.getAlbum());
                }
                if (trackToSaveEntity.getComment() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, trackToSaveEntity.getComment());
                }
                if (trackToSaveEntity.getAlbumArtPath() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, trackToSaveEntity.getAlbumArtPath());
                }
            }
        };
        new AtomicBoolean(false);
        this.__updateAdapterOfTrackToSaveEntity = new EntityDeletionOrUpdateAdapter<TrackToSaveEntity>(appDatabase) {
            @Override
            public String createQuery() {
                // wavPath appears twice, once in SET and once in WHERE. Both get the entity's own
                // wavPath, so an update never changes a row's key; it can only rewrite the other
                // six columns of the row that already has that key.
                return "UPDATE OR ABORT `TrackToSaveEntity` SET `wavPath` = ?,`fileName` = ?,`title` = ?,`artist` = ?,`album` = ?,`comment` = ?,`albumArtPath` = ? WHERE `wavPath` = ?";
            }

            // Binds the new column values, then the key for the WHERE clause.
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement supportSQLiteStatement, TrackToSaveEntity trackToSaveEntity) {
                if (trackToSaveEntity.getWavPath() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, trackToSaveEntity.getWavPath());
                }
                if (trackToSaveEntity.getFileName() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, trackToSaveEntity.getFileName());
                }
                if (trackToSaveEntity.getTitle() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, trackToSaveEntity.getTitle());
                }
                if (trackToSaveEntity.getArtist() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, trackToSaveEntity.getArtist());
                }
                if (trackToSaveEntity.getAlbum() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, trackToSaveEntity.getAlbum());
                }
                if (trackToSaveEntity.getComment() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, trackToSaveEntity.getComment());
                }
                if (trackToSaveEntity.getAlbumArtPath() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, trackToSaveEntity.getAlbumArtPath());
                }
                // Position 8 is the WHERE key. When wavPath is null, the clause becomes wavPath =
                // NULL, which is never true in SQL, so no row is updated and no error is raised.
                if (trackToSaveEntity.getWavPath() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, trackToSaveEntity.getWavPath());
                }
            }
        };
    }

    /**
     * setTransactionSuccessful() is reached only when the insert returns normally. endTransaction() runs on every path, including when
     * the adapter throws.
     */
    @Override
    public long insertIgnore(TrackToSaveEntity trackToSaveEntity) {
        // Runs the statement inside a database transaction.
        this._db.assertNotSuspendingTransaction();
        // Both Room assertions run before beginTransaction, so if one throws, no transaction has
        // been opened and the finally block is never entered.
        this._db.assertNotMainThread();
        // If the caller already holds a transaction, this one nests inside it; ending it without
        // success marks the outer transaction to roll back as well.
        this._db.beginTransaction();
        try {
            // The returned value is the new row id; when OR IGNORE skips a conflicting row, SQLite
            // reports no insert and the id comes back as -1.
            long insertAndReturnId = this.__insertionAdapterOfTrackToSaveEntity.insertAndReturnId(trackToSaveEntity);
            this._db.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this._db.endTransaction();
        }
    }

    /**
     * The whole list goes through a single beginTransaction()/setTransactionSuccessful()/endTransaction() sequence rather than one per entity.
     */
    @Override
    public List<Long> insertAllIgnore(List<? extends TrackToSaveEntity> list) {
        this._db.assertNotSuspendingTransaction();
        this._db.assertNotMainThread();
        this._db.beginTransaction();
        try {
            // Ids come back in input order, one per entity, with -1 wherever a row was ignored;
            // for three entities where the second conflicts, the result is like [id1, -1, id3].
            List<Long> insertAndReturnIdsList = this.__insertionAdapterOfTrackToSaveEntity.insertAndReturnIdsList(list);
            this._db.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            this._db.endTransaction();
        }
    }

    /**
     * Runs the UPDATE statement from the update adapter: it rewrites the stored row with the same
     * wavPath and never adds a row.
     */
    @Override
    public void insertNew(TrackToSaveEntity trackToSaveEntity) {
        this._db.assertNotSuspendingTransaction();
        this._db.assertNotMainThread();
        this._db.beginTransaction();
        try {
            // handle returns the number of rows changed, but that value is dropped, so callers
            // cannot tell whether any row matched; an entity whose wavPath is not stored changes
            // nothing and still counts as success.
            this.__updateAdapterOfTrackToSaveEntity.handle(trackToSaveEntity);
            this._db.setTransactionSuccessful();
        } finally {
            this._db.endTransaction();
        }
    }

    /**
     * All entities are updated within one beginTransaction()/endTransaction() bracket. An exception partway skips setTransactionSuccessful() but
     * still reaches endTransaction().
     */
    @Override
    public void insertAllNew(List<? extends TrackToSaveEntity> list) {
        this._db.assertNotSuspendingTransaction();
        this._db.assertNotMainThread();
        this._db.beginTransaction();
        try {
            // handleMultiple updates the entities one by one in list order; its summed count of
            // changed rows is dropped here too.
            this.__updateAdapterOfTrackToSaveEntity.handleMultiple(list);
            this._db.setTransactionSuccessful();
        } finally {
            this._db.endTransaction();
        }
    }

    /**
     * Inserts through the OR ABORT adapter. A conflicting row makes insertAndReturnId throw,
     * setTransactionSuccessful is skipped, and the exception leaves this method after
     * endTransaction.
     */
    @Override
    public long insert(TrackToSaveEntity trackToSaveEntity) {
        this._db.assertNotSuspendingTransaction();
        this._db.assertNotMainThread();
        this._db.beginTransaction();
        try {
            long insertAndReturnId = this.__insertionAdapterOfTrackToSaveEntity_1.insertAndReturnId(trackToSaveEntity);
            this._db.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this._db.endTransaction();
        }
    }

    @Override
    public List<Long> insertAll(List<? extends TrackToSaveEntity> list) {
        this._db.assertNotSuspendingTransaction();
        this._db.assertNotMainThread();
        this._db.beginTransaction();
        try {
            // If any entity in the list conflicts, the exception aborts the whole call, and the
            // rows already inserted from earlier entities are rolled back with it, since success
            // was never marked.
            List<Long> insertAndReturnIdsList = this.__insertionAdapterOfTrackToSaveEntity_1.insertAndReturnIdsList(list);
            this._db.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            this._db.endTransaction();
        }
    }
}
