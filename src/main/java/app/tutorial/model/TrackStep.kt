/*
 * Step keys for track anchors: OPEN_TRACK_A and SELECT_SONG_A.
 */
package app.tutorial.model

enum class TrackStep {
    OPEN_TRACK_A,
    SELECT_SONG_A
}
