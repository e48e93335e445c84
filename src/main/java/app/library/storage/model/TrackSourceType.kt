/*
 * Where a track came from; the constant's name is used as the waveform file-name prefix.
 */
package app.library.storage.model

enum class TrackSourceType {
    DROPBOX,
    LOCAL,
    WEB,
    TIDAL,
}
