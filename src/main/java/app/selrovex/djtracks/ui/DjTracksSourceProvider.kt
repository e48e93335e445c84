/*
 * Produces the sort options for one deck by combining the latest tracks-feature value with the
 * other deck's open-file events through SortItemsCombiner. The result is exposed as an
 * ObservableSource that the fragment binds to SortingView.
 */
package app.selrovex.djtracks.ui

import app.dj.tracks2.DjTracksFeatureApi
import app.track.model2.MixerSource.ControllerSource
import app.player.event.PlayerEventSource
import app.sorting.ui.SortingItem
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer

class DjTracksSourceProvider(
    getDjTracksFeature: DjTracksFeatureApi,
    controllerPlayer: ControllerSource,
    openFileFeatureA: PlayerEventSource,
    openFileFeatureB: PlayerEventSource,
) : ObservableSource<List<SortingItem>> {

    // Controller A reads the B open-file feature and controller B the A one
    val tracksFlow: Observable<List<SortingItem>> = Observable.combineLatest(
        getDjTracksFeature,
        when (controllerPlayer) {
            ControllerSource.ControllerA -> openFileFeatureB
            ControllerSource.ControllerB -> openFileFeatureA
        },
        SortItemsCombiner.INSTANCE
    ) as Observable<List<SortingItem>>

    /**
     * Each observer gets its own combineLatest subscription, which emits nothing until both
     * sources have emitted at least once.
     */
    override fun subscribe(p0: Observer<in List<SortingItem>>) {
        tracksFlow.subscribe(p0)
    }
}
