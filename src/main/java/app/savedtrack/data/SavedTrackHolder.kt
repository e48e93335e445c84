/*
 * Takes a SavedTrackDao and a MetadataReader-returning function, and stores only the function.
 */
package app.savedtrack.data

import app.core.metadata.MetadataReader
import data.db.savedtrack.SavedTrackDao

class SavedTrackHolder(savedTrackDao: SavedTrackDao, private val metadataRetrieverProvider: () -> MetadataReader)
