/*
 * Maps NotificationEntity objects to and from rows of the `NotificationEntity` table through Room,
 * on top of one shared RoomDatabase. The constructor prepares three statement adapters that share
 * one ten-column binding order: an INSERT OR ABORT, an INSERT OR IGNORE and an UPDATE OR ABORT
 * keyed by id. Each write method picks one of these adapters and wraps the call in begin,
 * mark-successful and end calls on the database. Reads acquire a pooled RoomSQLiteQuery, walk the
 * returned Cursor and release both in a finally block. Booleans travel as 1/0 integers, and
 * nullable text and time values travel as SQL NULL.
 */
package data.db.notification;

import android.database.Cursor;

import com.dradario.djit.data.db.notification.NotificationEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

// Every write below runs inside its own database transaction.
public final class NotificationDaoImpl extends NotificationDao {
    /**
     * Database shared by every adapter and method; its transaction calls and thread checks frame
     * each operation below.
     */
    public final RoomDatabase __db;
    /**
     * INSERT OR ABORT adapter, used only by insert(); a row that breaks a table constraint makes
     * the statement throw instead of being skipped.
     */
    public final EntityInsertionAdapter<NotificationEntity> __insertAdapterOfNotificationEntity;
    /**
     * INSERT OR IGNORE adapter behind insertIgnore(), insertAll() and insertAllIgnore(); a row
     * that breaks a constraint is skipped without an exception.
     */
    public final EntityInsertionAdapter<NotificationEntity> __insertAdapterOfNotificationEntity_1;
    /**
     * UPDATE OR ABORT adapter that matches rows on id, used by insertNew() and insertAllNew().
     */
    public final EntityDeletionOrUpdateAdapter<NotificationEntity> __updateAdapterOfNotificationEntity;

    public NotificationDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertAdapterOfNotificationEntity = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `NotificationEntity` (`id`,`delay`,`timeUnit`,`title`,`subTitle`,`body`,`enabled`,`scheduledTimeMillisec`,`wasShown`,`needUpdate`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object item) {
                NotificationEntity value = (NotificationEntity) item;
                // Placeholder numbers follow the column order in createQuery(), so reordering the columns
                // means renumbering these binds too.
                statement.bindLong(1, (long) value.getId());
                statement.bindLong(2, (long) value.getDelay());
                // Nullable text columns bind SQL NULL instead of a string, and get() turns them
                // back into null by checking isNull first.
                if (value.getTimeUnit() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getTimeUnit());
                }
                if (value.getTitle() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getTitle());
                }
                if (value.getSubTitle() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getSubTitle());
                }
                if (value.getBody() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getBody());
                }
                // Booleans are stored as 1 or 0, and get() reads any non-zero value back as true,
                // so enabled=true is stored as 1 and read back as true.
                statement.bindLong(7, value.getEnabled() ? 1 : 0);
                // A null scheduled time is stored as NULL, which keeps the row out of
                // getScheduledIds().
                if (value.getScheduledTimeMillisec() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, value.getScheduledTimeMillisec().longValue());
                }
                statement.bindLong(9, value.getWasShown() ? 1 : 0);
                statement.bindLong(10, value.getNeedUpdate() ? 1 : 0);
            }
        };
        // Binds exactly like the adapter above and differs only in the conflict clause of its SQL,
        // so a column change must be repeated here and in the update adapter.
        this.__insertAdapterOfNotificationEntity_1 = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `NotificationEntity` (`id`,`delay`,`timeUnit`,`title`,`subTitle`,`body`,`enabled`,`scheduledTimeMillisec`,`wasShown`,`needUpdate`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object item) {
                NotificationEntity value = (NotificationEntity) item;
                statement.bindLong(1, (long) value.getId());
                statement.bindLong(2, (long) value.getDelay());
                if (value.getTimeUnit() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getTimeUnit());
                }
                if (value.getTitle() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getTitle());
                }
                if (value.getSubTitle() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getSubTitle());
                }
                if (value.getBody() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getBody());
                }
                statement.bindLong(7, value.getEnabled() ? 1 : 0);
                if (value.getScheduledTimeMillisec() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, value.getScheduledTimeMillisec().longValue());
                }
                statement.bindLong(9, value.getWasShown() ? 1 : 0);
                statement.bindLong(10, value.getNeedUpdate() ? 1 : 0);
            }
        };
        new AtomicBoolean(false);
        // Binds the same ten SET values as the inserts, then binds the id again for the WHERE
        // clause. An entity with id 7 rewrites the row whose id is 7, and the statement changes
        // nothing if no such row exists.
        this.__updateAdapterOfNotificationEntity = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `NotificationEntity` SET `id` = ?,`delay` = ?,`timeUnit` = ?,`title` = ?,`subTitle` = ?,`body` = ?,`enabled` = ?,`scheduledTimeMillisec` = ?,`wasShown` = ?,`needUpdate` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object item) {
                NotificationEntity value = (NotificationEntity) item;
                statement.bindLong(1, (long) value.getId());
                statement.bindLong(2, (long) value.getDelay());
                if (value.getTimeUnit() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getTimeUnit());
                }
                if (value.getTitle() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getTitle());
                }
                if (value.getSubTitle() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getSubTitle());
                }
                if (value.getBody() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getBody());
                }
                statement.bindLong(7, value.getEnabled() ? 1 : 0);
                if (value.getScheduledTimeMillisec() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, value.getScheduledTimeMillisec().longValue());
                }
                statement.bindLong(9, value.getWasShown() ? 1 : 0);
                statement.bindLong(10, value.getNeedUpdate() ? 1 : 0);
                // The WHERE placeholder reuses the entity's own id; if it were left unbound,
                // SQLite would treat it as NULL and the update would match no row.
                statement.bindLong(11, (long) value.getId());
            }
        };
    }

    @Override
    public long insert(NotificationEntity item) {
        NotificationEntity entity = (NotificationEntity) item;
        // Both checks can throw before beginTransaction() runs, so a rejected call leaves the
        // database untouched.
        this.__db.assertNotSuspendingTransaction();
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            // Goes through the OR ABORT adapter, so a conflicting row fails here, and endTransaction() in the
            // finally block still runs.
            long rowId = this.__insertAdapterOfNotificationEntity.insertAndReturnId(entity);
            // Marking success here is what lets endTransaction() commit; if insertAndReturnId
            // throws, this line is skipped and the transaction rolls back.
            this.__db.setTransactionSuccessful();
            return rowId;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public long insertIgnore(NotificationEntity item) {
        NotificationEntity entity = (NotificationEntity) item;
        this.__db.assertNotSuspendingTransaction();
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            // Under OR IGNORE, a skipped row yields -1 instead of a row id, so callers must check
            // for -1 rather than assume the row exists.
            long rowId = this.__insertAdapterOfNotificationEntity_1.insertAndReturnId(entity);
            this.__db.setTransactionSuccessful();
            return rowId;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<Long> insertAll(List<? extends NotificationEntity> entities) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            // All entities go through the IGNORE adapter in one transaction, and the ids come back
            // in input order. For example, inserting [a, b] when b breaks a constraint yields [row
            // id of a, -1]; an exception from any element rolls back the whole list.
            List<Long> ids = this.__insertAdapterOfNotificationEntity_1.insertAndReturnIdsList(entities);
            this.__db.setTransactionSuccessful();
            return ids;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void insertNew(NotificationEntity item) {
        NotificationEntity entity = (NotificationEntity) item;
        this.__db.assertNotSuspendingTransaction();
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            // Updates only an existing row with the same id, and the affected-row count returned
            // by handle() is not used.
            this.__updateAdapterOfNotificationEntity.handle(entity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void insertAllNew(List<? extends NotificationEntity> entities) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            // Each entity is updated by id inside this single transaction, so a failure partway
            // through also rolls back the earlier updates.
            this.__updateAdapterOfNotificationEntity.handleMultiple(entities);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public NotificationEntity get(int id) {
        // The query comes from Room's pool with one parameter slot and must be released
        // afterwards, which the finally block does.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `NotificationEntity` WHERE id = ?", 1);
        _statement.bindLong(1, (long) id);
        this.__db.assertNotSuspendingTransaction();
        // Stays null when no row has this id, and get() then returns null.
        NotificationEntity _result = null;
        Cursor _cursor = androidx.room.util.DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = u.q.j0.a_2.l(_cursor, "id");
            int _cursorIndexOfDelay = u.q.j0.a_2.l(_cursor, "delay");
            int _cursorIndexOfTimeUnit = u.q.j0.a_2.l(_cursor, "timeUnit");
            int _cursorIndexOfTitle = u.q.j0.a_2.l(_cursor, "title");
            int _cursorIndexOfSubTitle = u.q.j0.a_2.l(_cursor, "subTitle");
            int _cursorIndexOfBody = u.q.j0.a_2.l(_cursor, "body");
            int _cursorIndexOfEnabled = u.q.j0.a_2.l(_cursor, "enabled");
            int _cursorIndexOfScheduledTimeMillisec = u.q.j0.a_2.l(_cursor, "scheduledTimeMillisec");
            int _cursorIndexOfWasShown = u.q.j0.a_2.l(_cursor, "wasShown");
            int _cursorIndexOfNeedUpdate = u.q.j0.a_2.l(_cursor, "needUpdate");
            // Only the first row of the result is read.
            if (_cursor.moveToFirst()) {
                int _tmpId = _cursor.getInt(_cursorIndexOfId);
                long _tmpDelay = _cursor.getLong(_cursorIndexOfDelay);
                String _tmpTimeUnit = _cursor.isNull(_cursorIndexOfTimeUnit) ? null : _cursor.getString(_cursorIndexOfTimeUnit);
                String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                String _tmpSubTitle = _cursor.isNull(_cursorIndexOfSubTitle) ? null : _cursor.getString(_cursorIndexOfSubTitle);
                String _tmpBody = _cursor.isNull(_cursorIndexOfBody) ? null : _cursor.getString(_cursorIndexOfBody);
                boolean _tmpEnabled = _cursor.getInt(_cursorIndexOfEnabled) != 0;
                // Boxed so that a NULL scheduled time comes back as null instead of 0.
                Long _tmpScheduledTimeMillisec = _cursor.isNull(_cursorIndexOfScheduledTimeMillisec) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfScheduledTimeMillisec));
                boolean _tmpWasShown = _cursor.getInt(_cursorIndexOfWasShown) != 0;
                boolean _tmpNeedUpdate = _cursor.getInt(_cursorIndexOfNeedUpdate) != 0;
                _result = new NotificationEntity(_tmpId, _tmpDelay, _tmpTimeUnit, _tmpTitle, _tmpSubTitle, _tmpBody, _tmpEnabled, _tmpScheduledTimeMillisec, _tmpWasShown, _tmpNeedUpdate);
            }
            return _result;
        } finally {
            // Runs on both success and exception, so neither the cursor nor the pooled query
            // leaks.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Integer> getScheduledIds() {
        Integer _tmp;
        // Selects the ids of rows whose scheduled time was stored non-null; the query takes no
        // parameters.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id FROM `NotificationEntity` WHERE scheduledTimeMillisec NOT NULL", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = androidx.room.util.DBUtil.query(this.__db, _statement, false, null);
        try {
            // Sized from the cursor's row count so that the list does not grow while reading.
            List<Integer> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Column 0 is the only selected column, id; a NULL there adds a null element
                // instead of 0.
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = Integer.valueOf(_cursor.getInt(0));
                }
                _result.add(_tmp);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Long> insertAllIgnore(List<? extends NotificationEntity> entities) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            // Uses the same adapter and transaction steps as insertAll(), so both methods return
            // the same list for the same input.
            List<Long> ids = this.__insertAdapterOfNotificationEntity_1.insertAndReturnIdsList(entities);
            this.__db.setTransactionSuccessful();
            return ids;
        } finally {
            this.__db.endTransaction();
        }
    }
}
