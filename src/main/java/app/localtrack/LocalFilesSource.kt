/*
 * A track source for on-device files, named by the string form of the LOCAL_FILES source kind.
 */
package app.localtrack

import app.drive.tracks.TrackSource

object LocalFilesSource : TrackSource {
    override val name: String = TrackSource.TrackSourceKind.LOCAL_FILES.toString()
}
