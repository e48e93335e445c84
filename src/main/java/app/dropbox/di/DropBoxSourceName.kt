/*
 * Singleton track source whose name is the DROPBOX kind's string form.
 */
package app.dropbox.di

import app.drive.tracks.TrackSource

object DropBoxSourceName : TrackSource {
    private val dropBoxName: String = TrackSource.TrackSourceKind.DROPBOX.toString()

    override val name: String get() = dropBoxName
}
