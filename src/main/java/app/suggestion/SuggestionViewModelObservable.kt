/*
 * Builds the suggestion view model stream by pairing each current step with the anchor that
 * TrackStepAnchors holds for it, and gives every subscriber that stream.
 */
package app.suggestion

import app.tutorial.model.TrackStep as SuggestionStep
import app.tutorial.model.TrackStepAnchors
import x.a.q
import x.a.t_2
import x.a.u_2

class SuggestionViewModelObservable(
    currentStepObservable: t_2<SuggestionStep>,
    suggestionAnchorHolder: TrackStepAnchors
) : io.reactivex.ObservableSource<SuggestionViewModel> {

    /**
     * The anchor looked up for a step may be null, which the fragment treats as showing no hint.
     */
    private val source: q<SuggestionViewModel> = q.combineLatest(
        currentStepObservable,
        suggestionAnchorHolder.anchors
    ) { step, anchors ->
        SuggestionViewModel(step, anchors[step])
    }

    override fun subscribe(observer: u_2<in SuggestionViewModel>) {
        source.subscribe(observer)
    }
}
