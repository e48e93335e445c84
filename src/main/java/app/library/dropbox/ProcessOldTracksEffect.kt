/*
 * Effects that the feature's handler emits and its reducer folds into state.
 */
package app.library.dropbox

sealed class ProcessOldTracksEffect {
    object LoadingEffect : ProcessOldTracksEffect()
    object SuccessEffect : ProcessOldTracksEffect()
    object ErrorEffect : ProcessOldTracksEffect()
}
