/*
 * News the feature's mapper produces, one kind per effect.
 */
package app.library.dropbox

sealed class ProcessOldTracksNews {
    object LoadingNews : ProcessOldTracksNews()
    object SuccessNews : ProcessOldTracksNews()
    object ErrorNews : ProcessOldTracksNews()
}
