/*
 * Stores SavedTrackEntity rows, each of which holds only a `path`, in the `SavedTrackEntity` table
 * through Room. The constructor builds an INSERT OR IGNORE adapter, an INSERT OR ABORT adapter and
 * an UPDATE OR ABORT adapter that matches rows by path. Every public method wraps one adapter call
 * in its own begin, mark-successful and end sequence on the shared RoomDatabase, and nothing here
 * reads rows back.
 */
package data.db.savedtrack;

import com.dradario.djit.data.db.savedtrack.SavedTrackEntity;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

// Every write below runs inside its own database transaction.
public final class SavedTrackDaoImpl extends SavedTrackDao {
    public final RoomDatabase __db;
    /**
     * OR IGNORE adapter used by insertIgnore(), insertAll() and insertAllIgnore(); a row that
     * breaks a table constraint is skipped and reported as -1.
     */
    public final EntityInsertionAdapter<SavedTrackEntity> __insertAdapterOfSavedTrackEntity;

    /**
     * OR ABORT adapter used only by insert(), where a constraint conflict throws and the
     * transaction rolls back.
     */
    public final EntityInsertionAdapter<SavedTrackEntity> __insertAdapterOfSavedTrackEntity_1;
    public final EntityDeletionOrUpdateAdapter<SavedTrackEntity> __updateAdapterOfSavedTrackEntity;

    public SavedTrackDaoImpl(RoomDatabase database) {
        this.__db = database;
        new AtomicBoolean(false);
        this.__insertAdapterOfSavedTrackEntity = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `SavedTrackEntity` (`path`) VALUES (?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object item) {
                SavedTrackEntity value = (SavedTrackEntity) item;
                // A null path is bound as SQL NULL.
                if (value.getPath() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getPath());
                }
            }
        };
        this.__insertAdapterOfSavedTrackEntity_1 = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `SavedTrackEntity` (`path`) VALUES (?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object item) {
                SavedTrackEntity value = (SavedTrackEntity) item;
                if (value.getPath() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getPath());
                }
            }
        };
        new AtomicBoolean(false);
        this.__updateAdapterOfSavedTrackEntity = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `SavedTrackEntity` SET `path` = ? WHERE `path` = ?";
            }

            // Both placeholders get the same path, the first as the new value and the second for
            // the WHERE match, so the matched row keeps the same path string.
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object item) {
                SavedTrackEntity value = (SavedTrackEntity) item;
                if (value.getPath() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getPath());
                }
                // A null path binds NULL to the WHERE placeholder, and because `path = NULL` is
                // never true in SQL, no row is updated.
                if (value.getPath() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getPath());
                }
            }
        };
    }

    @Override
    public long insertIgnore(SavedTrackEntity item) {
        SavedTrackEntity entity = (SavedTrackEntity) item;
        this.__db.assertNotSuspendingTransaction();
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            // Returns the new row id, or -1 when the IGNORE clause skipped the row.
            long rowId = this.__insertAdapterOfSavedTrackEntity.insertAndReturnId(entity);
            this.__db.setTransactionSuccessful();
            return rowId;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<Long> insertAll(List<? extends SavedTrackEntity> entities) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            // One transaction covers the whole list, and the ids come back in input order with -1
            // for each skipped entity.
            List<Long> ids = this.__insertAdapterOfSavedTrackEntity.insertAndReturnIdsList(entities);
            this.__db.setTransactionSuccessful();
            return ids;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void insertNew(SavedTrackEntity item) {
        SavedTrackEntity entity = (SavedTrackEntity) item;
        this.__db.assertNotSuspendingTransaction();
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            // Rewrites the row that matches the same path, and the affected-row count from
            // handle() is not used.
            this.__updateAdapterOfSavedTrackEntity.handle(entity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void insertAllNew(List<? extends SavedTrackEntity> entities) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            // A failure on any entity also rolls back the earlier updates in this transaction.
            this.__updateAdapterOfSavedTrackEntity.handleMultiple(entities);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public long insert(SavedTrackEntity item) {
        SavedTrackEntity entity = (SavedTrackEntity) item;
        this.__db.assertNotSuspendingTransaction();
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            // Unlike insertIgnore(), this uses the ABORT adapter, so a constraint conflict throws
            // and setTransactionSuccessful() is skipped.
            long rowId = this.__insertAdapterOfSavedTrackEntity_1.insertAndReturnId(entity);
            this.__db.setTransactionSuccessful();
            return rowId;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<Long> insertAllIgnore(List<? extends SavedTrackEntity> entities) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            // Uses the same IGNORE adapter and steps as insertAll(), so both methods return the
            // same list for the same input.
            List<Long> ids = this.__insertAdapterOfSavedTrackEntity.insertAndReturnIdsList(entities);
            this.__db.setTransactionSuccessful();
            return ids;
        } finally {
            this.__db.endTransaction();
        }
    }
}
