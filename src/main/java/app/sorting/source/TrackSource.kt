/*
 * Lists the sources whose tracks are sorted separately.
 */
package app.sorting.source

enum class TrackSource {
    DJ,
    DROPBOX,
    FILES,
    WEB,
    TIDAL
}
