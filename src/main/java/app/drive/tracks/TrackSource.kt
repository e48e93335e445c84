/*
 * Declares a named track source and an enum of source kinds whose toString returns fixed
 * descriptive labels instead of constant names.
 */
package app.drive.tracks

interface TrackSource {
    enum class TrackSourceKind {
        DROPBOX,
        LOCAL_FILES,
        WEB,
        TIDAL;

        override fun toString(): String = when (this) {
            DROPBOX -> "DropBoxDriveTrackSource"
            LOCAL_FILES -> "LocalDownloadTrackSource"
            WEB -> "WebUrlDownloadTrackSource"
            TIDAL -> "TidalDownloadTrackSource"
        }

    }

    val name: String
}
