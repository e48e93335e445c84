package app.di.modules

import app.drive.tracks.TrackSource
import app.drive.tracks.TrackSource.TrackSourceKind

/**
 * Single shared instance whose name comes from the TIDAL kind.
 */
object TidalSource : TrackSource {
    /**
     * Computed once when the object initializes; getName returns this same String on every call.
     */
    private val name: String = TrackSourceKind.TIDAL.toString()

    override fun getName(): String {
        return name
    }
}
