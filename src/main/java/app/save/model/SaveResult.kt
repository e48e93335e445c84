/*
 * Save outcome; a failure carries the track and error, both nullable.
 */
package app.save.model

import app.track.model.TrackToSave

sealed class SaveResult {

    data class SaveFailed(val track: TrackToSave?, val error: Throwable?) : SaveResult()
}
