package app.di.modules

import app.drive.tracks.TrackSource
import app.drive.tracks.TrackSource.TrackSourceKind

/**
 * Single shared instance whose name comes from the TIDAL kind.
 */
object TidalSource : TrackSource {
    /**
     * Computed once when the object initializes; every read returns this same String.
     */
    override val name: String = TrackSourceKind.TIDAL.toString()
}
