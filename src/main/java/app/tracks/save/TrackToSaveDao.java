package app.tracks.save;

import com.dradario.djit.data.db.tracktosave.TrackToSaveEntity;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import u.w.e;
import u.w.f;
import u.w.j;

/**
 * Writes TrackToSaveEntity rows keyed by wavPath. Every public method wraps one adapter call
 * between _db calls, with i() in a finally block.
 */
public final class TrackToSaveDao extends AbstractTrackToSaveDao {
    public final j _db;
    public final f<TrackToSaveEntity> __insertionAdapterOfTrackToSaveEntity;
    public final e<TrackToSaveEntity> __updateAdapterOfTrackToSaveEntity;

    public TrackToSaveDao(j appDatabase) {
        _db = appDatabase;
        new AtomicBoolean(false);
        this.__insertionAdapterOfTrackToSaveEntity = new f<TrackToSaveEntity>(appDatabase) {
            @Override
            public String b() {
                // With OR IGNORE, SQLite skips a row that breaks a constraint instead of failing
                // the statement, so a duplicate does not throw.
                return "INSERT OR IGNORE INTO `TrackToSaveEntity` (`wavPath`,`fileName`,`title`,`artist`,`album`,`comment`,`albumArtPath`) VALUES (?,?,?,?,?,?,?)";
            }

            // Each column is bound either as null (w0) or as its string value (B).
            @Override
            public void d(u.y.a.f supportSQLiteStatement, TrackToSaveEntity trackToSaveEntity) {
                // Bind indices 1 to 7 must follow the column order in the INSERT text. Reordering
                // either one without the other stores values in the wrong columns.
                if (trackToSaveEntity.getWavPath() == null) {
                    supportSQLiteStatement.w0(1);
                } else {
                    supportSQLiteStatement.B(1, trackToSaveEntity.getWavPath());
                }
                if (trackToSaveEntity.getFileName() == null) {
                    supportSQLiteStatement.w0(2);
                } else {
                    supportSQLiteStatement.B(2, trackToSaveEntity.getFileName());
                }
                if (trackToSaveEntity.getTitle() == null) {
                    supportSQLiteStatement.w0(3);
                } else {
                    supportSQLiteStatement.B(3, trackToSaveEntity.getTitle());
                }
                if (trackToSaveEntity.getArtist() == null) {
                    supportSQLiteStatement.w0(4);
                } else {
                    supportSQLiteStatement.B(4, trackToSaveEntity.getArtist());
                }
                if (trackToSaveEntity.getAlbum() == null) {
                    supportSQLiteStatement.w0(5);
                } else {
                    supportSQLiteStatement.B(5, trackToSaveEntity.getAlbum());
                }
                if (trackToSaveEntity.getComment() == null) {
                    supportSQLiteStatement.w0(6);
                } else {
                    supportSQLiteStatement.B(6, trackToSaveEntity.getComment());
                }
                if (trackToSaveEntity.getAlbumArtPath() == null) {
                    supportSQLiteStatement.w0(7);
                } else {
                    supportSQLiteStatement.B(7, trackToSaveEntity.getAlbumArtPath());
                }
            }
        };
        new AtomicBoolean(false);
        this.__updateAdapterOfTrackToSaveEntity = new e<TrackToSaveEntity>(appDatabase) {
            @Override
            public String b() {
                // With OR ABORT, a constraint violation fails this statement. The row is matched
                // by wavPath, so wavPath itself can never be changed through this update.
                return "UPDATE OR ABORT `TrackToSaveEntity` SET `wavPath` = ?,`fileName` = ?,`title` = ?,`artist` = ?,`album` = ?,`comment` = ?,`albumArtPath` = ? WHERE `wavPath` = ?";
            }

            // Binds the new column values, then the key for the WHERE clause.
            @Override
            public void d(u.y.a.f supportSQLiteStatement, TrackToSaveEntity trackToSaveEntity) {
                if (trackToSaveEntity.getWavPath() == null) {
                    supportSQLiteStatement.w0(1);
                } else {
                    supportSQLiteStatement.B(1, trackToSaveEntity.getWavPath());
                }
                if (trackToSaveEntity.getFileName() == null) {
                    supportSQLiteStatement.w0(2);
                } else {
                    supportSQLiteStatement.B(2, trackToSaveEntity.getFileName());
                }
                if (trackToSaveEntity.getTitle() == null) {
                    supportSQLiteStatement.w0(3);
                } else {
                    supportSQLiteStatement.B(3, trackToSaveEntity.getTitle());
                }
                if (trackToSaveEntity.getArtist() == null) {
                    supportSQLiteStatement.w0(4);
                } else {
                    supportSQLiteStatement.B(4, trackToSaveEntity.getArtist());
                }
                if (trackToSaveEntity.getAlbum() == null) {
                    supportSQLiteStatement.w0(5);
                } else {
                    supportSQLiteStatement.B(5, trackToSaveEntity.getAlbum());
                }
                if (trackToSaveEntity.getComment() == null) {
                    supportSQLiteStatement.w0(6);
                } else {
                    supportSQLiteStatement.B(6, trackToSaveEntity.getComment());
                }
                if (trackToSaveEntity.getAlbumArtPath() == null) {
                    supportSQLiteStatement.w0(7);
                } else {
                    supportSQLiteStatement.B(7, trackToSaveEntity.getAlbumArtPath());
                }
                // Placeholder 8 is the WHERE key. A null wavPath binds NULL, and `wavPath = NULL`
                // matches no row, so such an update changes nothing and does not throw.
                if (trackToSaveEntity.getWavPath() == null) {
                    supportSQLiteStatement.w0(8);
                } else {
                    supportSQLiteStatement.B(8, trackToSaveEntity.getWavPath());
                }
            }
        };
    }

    /**
     * n() is reached only when the insert returns normally. i() runs on every path, including when
     * the adapter throws.
     */
    @Override
    public long insertAndReturnId(TrackToSaveEntity trackToSaveEntity) {
        // Runs the statement inside a database transaction.
        this._db.b();
        this._db.a();
        this._db.h();
        try {
            long insertAndReturnId = this.__insertionAdapterOfTrackToSaveEntity.f(trackToSaveEntity);
            this._db.n();
            return insertAndReturnId;
        } finally {
            this._db.i();
        }
    }

    /**
     * The whole list goes through a single h()/n()/i() sequence rather than one per entity.
     */
    @Override
    public List<Long> insertAndReturnIds(List<? extends TrackToSaveEntity> list) {
        this._db.b();
        this._db.a();
        this._db.h();
        try {
            List<Long> insertAndReturnIdsList = this.__insertionAdapterOfTrackToSaveEntity.g(list);
            this._db.n();
            return insertAndReturnIdsList;
        } finally {
            this._db.i();
        }
    }

    /**
     * An entity whose wavPath matches no stored row is not inserted. The update simply affects
     * nothing.
     */
    @Override
    public void update(TrackToSaveEntity trackToSaveEntity) {
        this._db.b();
        this._db.a();
        this._db.h();
        try {
            this.__updateAdapterOfTrackToSaveEntity.e(trackToSaveEntity);
            this._db.n();
        } finally {
            this._db.i();
        }
    }

    /**
     * All entities are updated within one h()/i() bracket. An exception partway skips n() but
     * still reaches i().
     */
    @Override
    public void updateAll(List<? extends TrackToSaveEntity> list) {
        this._db.b();
        this._db.a();
        this._db.h();
        try {
            this.__updateAdapterOfTrackToSaveEntity.f(list);
            this._db.n();
        } finally {
            this._db.i();
        }
    }
}
