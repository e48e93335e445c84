/*
 * Defines the single action that starts processing old tracks.
 */
package app.library.dropbox

sealed class ProcessOldTracksAction {
    object StartAction : ProcessOldTracksAction()
}
