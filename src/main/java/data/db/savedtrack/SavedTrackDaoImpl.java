package data.db.savedtrack;

import com.dradario.djit.data.db.savedtrack.SavedTrackEntity;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import u.w.e;
import u.w.f;
import u.w.j;

// Every write below runs inside its own database transaction.
public final class SavedTrackDaoImpl extends SavedTrackDao {
    public final j __db;
    public final f<SavedTrackEntity> __insertAdapterOfSavedTrackEntity;
    public final e<SavedTrackEntity> __updateAdapterOfSavedTrackEntity;

    public SavedTrackDaoImpl(j database) {
        this.__db = database;
        new AtomicBoolean(false);
        this.__insertAdapterOfSavedTrackEntity = new f(database) {
            @Override
            public String b() {
                // Path is the only column, so inserting a path that conflicts with a stored one is
                // silently skipped.
                return "INSERT OR IGNORE INTO `SavedTrackEntity` (`path`) VALUES (?)";
            }

            @Override
            public void d(u.y.a.f statement, Object item) {
                SavedTrackEntity value = (SavedTrackEntity) item;
                if (value.getPath() == null) {
                    statement.w0(1);
                } else {
                    statement.B(1, value.getPath());
                }
            }
        };
        new AtomicBoolean(false);
        this.__updateAdapterOfSavedTrackEntity = new e(database) {
            @Override
            public String b() {
                // The same path is both the new value and the match key.
                return "UPDATE OR ABORT `SavedTrackEntity` SET `path` = ? WHERE `path` = ?";
            }

            @Override
            public void d(u.y.a.f statement, Object item) {
                SavedTrackEntity value = (SavedTrackEntity) item;
                if (value.getPath() == null) {
                    statement.w0(1);
                } else {
                    statement.B(1, value.getPath());
                }
                // Binding the path again for WHERE means only a row with this exact path is
                // touched, and it is written back unchanged. A null path never matches, because
                // path = NULL is never true in SQL.
                if (value.getPath() == null) {
                    statement.w0(2);
                } else {
                    statement.B(2, value.getPath());
                }
            }
        };
    }

    @Override
    public long insertIgnore(Object item) {
        SavedTrackEntity entity = (SavedTrackEntity) item;
        this.__db.b();
        this.__db.a();
        this.__db.h();
        try {
            long rowId = this.__insertAdapterOfSavedTrackEntity.f(entity);
            this.__db.n();
            return rowId;
        } finally {
            this.__db.i();
        }
    }

    @Override
    public List<Long> insertAll(List<? extends SavedTrackEntity> entities) {
        this.__db.b();
        this.__db.a();
        this.__db.h();
        try {
            // Each entity in the list goes through the same OR IGNORE statement, so duplicates do
            // not fail the batch.
            List<Long> ids = this.__insertAdapterOfSavedTrackEntity.g(entities);
            this.__db.n();
            return ids;
        } finally {
            this.__db.i();
        }
    }

    @Override
    public void update(Object item) {
        SavedTrackEntity entity = (SavedTrackEntity) item;
        this.__db.b();
        this.__db.a();
        this.__db.h();
        try {
            this.__updateAdapterOfSavedTrackEntity.e(entity);
            this.__db.n();
        } finally {
            this.__db.i();
        }
    }

    @Override
    public void updateAll(List<? extends SavedTrackEntity> entities) {
        this.__db.b();
        this.__db.a();
        this.__db.h();
        try {
            this.__updateAdapterOfSavedTrackEntity.f(entities);
            this.__db.n();
        } finally {
            this.__db.i();
        }
    }
}
