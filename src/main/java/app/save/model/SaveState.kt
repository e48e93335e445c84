/*
 * Holds a list of pending tracks, empty by default, and an optional current track.
 */
package app.save.model

import app.track.model.TrackToSave

data class SaveState(
    val toSave: List<TrackToSave> = emptyList(),
    val saving: TrackToSave? = null
)
