/*
 * Track metadata and file paths for a save; every field may be null.
 */
package app.track.model

data class TrackToSave(
    val wavPath: String?,
    val fileName: String?,
    val title: String?,
    val artist: String?,
    val album: String?,
    val comment: String?,
    val albumArtPath: String?
)
