/*
 * Pairs a tutorial step with its anchor view; either may be null.
 */
package app.suggestion

import android.view.View
import app.tutorial.model.TrackStep as SuggestionStep

data class SuggestionViewModel(
    val step: SuggestionStep?,
    val anchor: View?
)
