package app.youtube.track

import app.drive.tracks.TrackSource

/**
 * The source of tracks downloaded from a web link; like the other sources, it is also the Kodein
 * tag of its bindings.
 */
object WebSource : TrackSource {
    val WEB_NAME: String = TrackSource.TrackSourceKind.WEB.toString()

    override val name: String = WEB_NAME
}
