/*
 * Stores practice scores keyed by topic and practice id through Room. Writes go through two
 * prebuilt SQL adapters, and reads come back either as one-shot lookups or as Observables that
 * re-run their query. Every write method asserts it is off the main thread and wraps its adapter
 * call in a transaction. upsert nests insert and, on conflict, update inside an outer transaction,
 * so both steps commit or roll back together. The Observable queries register the
 * AcademyPracticeEntity table, so any change to it makes Room re-invoke their callables.
 * findPractice runs once on the calling thread and releases its query immediately.
 */
package app.academy.db;

import android.database.Cursor;

import com.dradario.djit.data.db.academy.model.AcademyPracticeEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import u.q.j0.a_2;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Observable;

public final class AcademyPracticeDaoImpl extends AcademyPracticeDao {
    /**
     * Shared by insert, insertAll and upsert. Its INSERT OR IGNORE statement leaves an existing
     * row untouched instead of failing, and upsert relies on that to detect a conflict.
     */
    public final EntityInsertionAdapter<AcademyPracticeEntity> __insertionAdapterOfAcademyPracticeEntity;
    /**
     * Used by update, updateAll and upsert. It matches the target row by topicId and practiceId,
     * so an entity whose key pair has no row changes nothing.
     */
    public final EntityDeletionOrUpdateAdapter<AcademyPracticeEntity> __updateAdapterOfAcademyPracticeEntity;
    /**
     * Every query and transaction below runs against this database, and both adapters are built on
     * the same instance.
     */
    public final RoomDatabase __db;

    public AcademyPracticeDaoImpl(RoomDatabase database) {
        this.__db = database;
        new AtomicBoolean(false);
        this.__insertionAdapterOfAcademyPracticeEntity = new EntityInsertionAdapter<AcademyPracticeEntity>(database) {
            @Override // androidx.room.EntityInsertionAdapter
            public String createQuery() {
                // This column order fixes the bind indices 1 to 3 used in bind below, so adding a
                // column means updating both places.
                return "INSERT OR IGNORE INTO `AcademyPracticeEntity` (`topicId`,`practiceId`,`score`) VALUES (?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, AcademyPracticeEntity entity) {
                statement.bindLong(1, entity.getTopicId());
                statement.bindLong(2, entity.getPracticeId());
                statement.bindLong(3, entity.getScore());
            }
        };
        new AtomicBoolean(false);
        this.__updateAdapterOfAcademyPracticeEntity = new EntityDeletionOrUpdateAdapter<AcademyPracticeEntity>(database) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public String createQuery() {
                // SET rewrites all three columns, while the WHERE clause uses the key pair bound
                // at indices 4 and 5.
                return "UPDATE OR ABORT `AcademyPracticeEntity` SET `topicId` = ?,`practiceId` = ?,`score` = ? WHERE `topicId` = ? AND `practiceId` = ?";
            }

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement statement, AcademyPracticeEntity entity) {
                statement.bindLong(1, entity.getTopicId());
                statement.bindLong(2, entity.getPracticeId());
                statement.bindLong(3, entity.getScore());
                // The key is bound a second time for the WHERE clause. For an entity (3, 7, 80)
                // the statement becomes SET 3, 7, 80 WHERE topicId 3 AND practiceId 7.
                statement.bindLong(4, entity.getTopicId());
                statement.bindLong(5, entity.getPracticeId());
            }
        };
    }

    @Override
    public long insert(AcademyPracticeEntity item) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            // Returns the new row id, or -1 when OR IGNORE skipped the row because its key already
            // exists.
            long insertAndReturnId = this.__insertionAdapterOfAcademyPracticeEntity.insertAndReturnId(item);
            // setTransactionSuccessful() is reached only if the adapter call returned without throwing. endTransaction() sits in
            // finally, so it runs on both the success and the exception paths.
            this.__db.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<Long> insertAll(List<? extends AcademyPracticeEntity> items) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            // Ids come back one per input item in input order, with -1 for each item skipped by OR
            // IGNORE. The whole batch shares this one transaction, so an exception rolls back
            // every row inserted before it.
            List<Long> insertAndReturnIdsList = this.__insertionAdapterOfAcademyPracticeEntity.insertAndReturnIdsList(items);
            this.__db.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void update(AcademyPracticeEntity item) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            // Under OR ABORT a constraint violation throws. The exception skips
            // setTransactionSuccessful, so the finally block rolls the transaction back.
            this.__updateAdapterOfAcademyPracticeEntity.handle(item);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void updateAll(List<? extends AcademyPracticeEntity> items) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            // The statement runs once per item inside this single transaction, so a failure on any
            // item discards the updates already applied to earlier ones.
            this.__updateAdapterOfAcademyPracticeEntity.handleMultiple(items);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void upsert(AcademyPracticeEntity item) {
        // This method does not call assertNotSuspendingTransaction() itself. insert and update each make their own assertNotMainThread/beginTransaction/endTransaction calls,
        // nested inside the outer beginTransaction()/endTransaction() pair here.
        this.__db.assertNotMainThread();
        // The outer transaction makes the insert and the follow-up update a single unit, so an
        // exception in either leaves the table as it was.
        this.__db.beginTransaction();
        try {
            // The insert is ignored on conflict (-1), so the existing row is updated instead
            if (insert(item) == -1L) {
                // Example: with a stored row (3, 7, 50) and item (3, 7, 80), the insert returns -1
                // and this update sets the score to 80. With no stored row, the insert alone
                // writes the item.
                update(item);
            }
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public Observable<Integer> countPracticesWithScore(int topicId, int minimumScore) {
        // The query is bound once here and reused by every re-run of call below, so it is released
        // only in finalize rather than after each query.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(practiceId) FROM AcademyPracticeEntity WHERE topicId =? AND score >= ?", 2);
        query.bindLong(1, topicId);
        query.bindLong(2, minimumScore);
        // Listing the table makes Room re-run call and emit a fresh count whenever
        // AcademyPracticeEntity changes. The false argument means the query is not wrapped in a
        // transaction.
        return RxRoom.createObservable(this.__db, false, new String[]{"AcademyPracticeEntity"}, new Callable<Integer>() {
            @Override
            public void finalize() {
                // Returns the pooled query only when this callable is garbage-collected, because
                // the Observable may run the query any number of times before then.
                query.release();
            }

            @Override
            public Integer call() throws Exception {
                Cursor cursor = DBUtil.query(AcademyPracticeDaoImpl.this.__db, query, false, null);
                try {
                    // SQL COUNT returns one row even when nothing matches. Topic 3 with scores 40
                    // and 90 and minimumScore 50 gives 1, and a topic with no matching rows gives
                    // 0.
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        return Integer.valueOf(cursor.getInt(0));
                    }
                    return null;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public Observable<Integer> getMaxTopicId() {
        // Comparing topicId to the subquery MAX returns the largest topicId, repeated once per row
        // of that topic. Only the first row is read below.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT topicId FROM AcademyPracticeEntity WHERE topicId = (SELECT MAX(topicId) FROM AcademyPracticeEntity)", 0);
        return RxRoom.createObservable(this.__db, false, new String[]{"AcademyPracticeEntity"}, new Callable<Integer>() {
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public Integer call() throws Exception {
                Cursor cursor = DBUtil.query(AcademyPracticeDaoImpl.this.__db, query, false, null);
                try {
                    // On an empty table MAX is NULL and the comparison matches no row. moveToFirst
                    // then fails and call returns null.
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        return Integer.valueOf(cursor.getInt(0));
                    }
                    return null;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public AcademyPracticeEntity findPractice(int topicId, int practiceId) {
        RoomSQLiteQuery roomSQLiteQuery;
        AcademyPracticeEntity _result;
        // Runs synchronously on the calling thread. Unlike the write methods, it makes no
        // main-thread assertion.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM AcademyPracticeEntity WHERE topicId =? AND practiceId =?", 2);
        query.bindLong(1, topicId);
        query.bindLong(2, practiceId);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            int _cursorIndexOfTopicId = a_2.l(cursor, "topicId");
            int _cursorIndexOfPracticeId = a_2.l(cursor, "practiceId");
            int _cursorIndexOfScore = a_2.l(cursor, "score");
            // Only the first row is mapped. The method returns null when no row has this topicId
            // and practiceId pair.
            if (cursor.moveToFirst()) {
                int _tmpTopicId = cursor.getInt(_cursorIndexOfTopicId);
                int _tmpPracticeId = cursor.getInt(_cursorIndexOfPracticeId);
                int _tmpScore = cursor.getInt(_cursorIndexOfScore);
                _result = new AcademyPracticeEntity(_tmpTopicId, _tmpPracticeId, _tmpScore);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor and the pooled query are both released in finally, so they are freed on
            // the return path and also when mapping throws.
            cursor.close();
            roomSQLiteQuery = query;
            roomSQLiteQuery.release();
        }
    }

    @Override
    public Observable<List<AcademyPracticeEntity>> findByTopic(int topicId) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM AcademyPracticeEntity WHERE topicId =? ", 1);
        query.bindLong(1, topicId);
        // Re-queries on every change to the table, so subscribers receive the full list for the
        // topic again after each write.
        return RxRoom.createObservable(this.__db, false, new String[]{"AcademyPracticeEntity"}, new Callable<List<AcademyPracticeEntity>>() {
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public List<AcademyPracticeEntity> call() throws Exception {
                Cursor cursor = DBUtil.query(AcademyPracticeDaoImpl.this.__db, query, false, null);
                try {
                    int _cursorIndexOfTopicId = a_2.l(cursor, "topicId");
                    int _cursorIndexOfPracticeId = a_2.l(cursor, "practiceId");
                    int _cursorIndexOfScore = a_2.l(cursor, "score");
                    // The list is sized from the row count up front. A topic with no rows yields
                    // an empty list, not null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits every row,
                    // including the first.
                    while (cursor.moveToNext()) {
                        arrayList.add(new AcademyPracticeEntity(cursor.getInt(_cursorIndexOfTopicId), cursor.getInt(_cursorIndexOfPracticeId), cursor.getInt(_cursorIndexOfScore)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        });
    }
}
