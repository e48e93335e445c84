/*
 * Combines the latest states of the main cue store and of every tab store through
 * CueStatesCombiner into one progress stream. The stream is built once at construction, and
 * subscribe passes each observer to it.
 */
package app.deck.controller.typeref

import app.dj.cue.CueStore
import app.cues2.CueTab

class CuesProgressesSource(
    cueFeature: CueStore,
    cuesTabsFeatures: Map<CueTab, CueStore>
) : io.reactivex.ObservableSource<CuesProgressesViewModel> {
    private val progresses = x.a.q.combineLatest(
        cuesTabsFeatures.map { (tabType, cueFeature) ->
            x.a.q.wrap(cueFeature).map { cueState ->
                tabType to cueState
            }
        } + cueFeature,
        CueStatesCombiner(
            cuesTabsFeatures = cuesTabsFeatures
        )
    )

    override fun subscribe(observer: x.a.u_2<in CuesProgressesViewModel>) = progresses.subscribe(observer)
}
