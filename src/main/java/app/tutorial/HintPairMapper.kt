/*
 * Pairs a TutorialViewModel's step and anchor view, either of which may be null, in
 * TutorialHintHandler's input shape.
 */
package app.tutorial

import android.view.View
import app.tutorial.model.TutorialStep

internal object HintPairMapper : (TutorialViewModel) -> Pair<TutorialStep?, View?> {
    override fun invoke(viewModel: TutorialViewModel): Pair<TutorialStep?, View?> {
        return viewModel.step to viewModel.anchor
    }
}
