/*
 * Holds one saved track, identified only by its path.
 */
package com.dradario.djit.data.db.savedtrack

data class SavedTrackEntity(val path: String)
