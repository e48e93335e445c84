/*
 * Translates each screen result into a practice action and records the flags that
 * InterstitialVisibilityMapper reads later.
 */
package app.academy.practice2

import app.practice.session.PracticeAction

class PracticeIntentMapper(
    private val store: PracticeDependencies
) : (DownloadResult) -> PracticeAction {

    override fun invoke(result: DownloadResult): PracticeAction {
        return when (result) {
            DownloadResult.TogglePlay -> {
                // Toggle becomes pause or resume depending on whether the practice is paused.
                if (!store.practiceFeature.state.practicePaused) {
                    PracticeAction.Pause
                } else {
                    PracticeAction.Resume
                }
            }
            DownloadResult.Previous -> PracticeAction.Previous
            DownloadResult.Restart -> PracticeAction.Restart
            // Stop marks play as finished and Skip clears that flag, so a later hidden
            // interstitial skips only if Skip, not Stop, came last among these results.
            DownloadResult.Stop -> {
                store.playFinishedState.accept(true)
                PracticeAction.Stop
            }
            DownloadResult.Skip -> {
                store.playFinishedState.accept(false)
                PracticeAction.Skip
            }
            // Ready sets the analyzed flag and, like Skip, moves on, while leaving the finished
            // flag as it is.
            DownloadResult.Ready -> {
                store.openFileAnalyzedState.accept(true)
                PracticeAction.Skip
            }
        }
    }
}
