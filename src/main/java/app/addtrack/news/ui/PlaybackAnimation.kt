/*
 * Closed set of playback animation states; Idle is its only case.
 */
package app.addtrack.news.ui

sealed class PlaybackAnimation {
    object Idle : PlaybackAnimation()
}
