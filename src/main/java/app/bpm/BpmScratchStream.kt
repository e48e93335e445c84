/*
 * Merges the sync-BPM feature and both decks' scratch features into one value through
 * BpmStateCombiner. It skips repeats and runs BpmFeatureSync on both BPM features for each new
 * value.
 */
package app.bpm

import player.reverse.ScratchFeature
import app.player.feature.syncbpm.SyncBpmFeature
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer

class BpmScratchStream(
        bpmFeatureA: BpmFeature,
        bpmFeatureB: BpmFeature,
        scratchFeatureA: ScratchFeature,
        scratchFeatureB: ScratchFeature,
        syncBpmFeature: SyncBpmFeature
) : ObservableSource<Unit> {
    /**
     * combineLatest waits until all three sources have emitted, and switchMap disposes the
     * previous sync when a new value arrives.
     */
    private val stream = Observable
            .combineLatest(syncBpmFeature, scratchFeatureA, scratchFeatureB, BpmStateCombiner.instance)
            .distinctUntilChanged()
            .switchMap(BpmFeatureSync(bpmFeatureA, bpmFeatureB))

    override fun subscribe(observer: Observer<in Unit>) {
        stream.subscribe(observer)
    }

}
