/*
 * Holds the binder, step anchors and current step stream that SuggestionFragment wires together.
 */
package app.suggestion

import app.tutorial.model.TrackStep as SuggestionStep
import app.tutorial.model.TrackStepAnchors

class SuggestionBindings(
    val binder: s.f.a.e.b,
    val suggestionAnchorHolder: TrackStepAnchors
) {

    val currentStep = s.s.a.b.createDefault(SuggestionStep.OPEN_TRACK_A)
}
