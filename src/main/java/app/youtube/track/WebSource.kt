package app.youtube.track

import app.drive.tracks.TrackSource

object WebSource : TrackSource {
    /**
     * The source name is the string form of the WEB kind.
     */
    override val name: String = TrackSource.TrackSourceKind.WEB.toString()
}
