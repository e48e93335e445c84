package data.db.savedtrack

import app.database.BaseDao
import com.dradario.djit.data.db.savedtrack.SavedTrackEntity

/**
 * The paths of the tracks the app saved; SavedTrackDaoImpl holds the queries.
 */
abstract class SavedTrackDao : BaseDao<SavedTrackEntity>()
