package app.tracks.save

import app.database.BaseDao
import com.dradario.djit.data.db.tracktosave.TrackToSaveEntity

/**
 * The recordings waiting to be saved, keyed by wavPath; TrackToSaveDao holds the queries.
 */
abstract class AbstractTrackToSaveDao : BaseDao<TrackToSaveEntity>()
