/*
 * Picks the showComplete flag out of a TutorialViewModel.
 */
package app.tutorial

internal object HintSelector : (TutorialViewModel) -> Boolean {
    override fun invoke(viewModel: TutorialViewModel): Boolean {
        return viewModel.showComplete
    }
}
