/*
 * Maps interstitial visibility to a practice action using two flags that PracticeIntentMapper
 * writes into the shared PracticeDependencies.
 */
package app.academy.practice2

import app.practice.session.PracticeAction

internal class InterstitialVisibilityMapper(
    private val store: PracticeDependencies
) : (Boolean) -> PracticeAction? {

    override fun invoke(isInterstitialVisible: Boolean): PracticeAction? {
        return if (isInterstitialVisible) {
            PracticeAction.Stop
        } else if (store.openFileAnalyzedState.getValue() == true && store.playFinishedState.getValue() == false) {
            PracticeAction.Skip
        } else {
            null
        }
    }
}
