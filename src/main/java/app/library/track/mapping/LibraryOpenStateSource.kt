/*
 * Streams the sorting items for one controller's library, built from the source tracks and the
 * other controller's open-file events.
 */
package app.library.track.mapping

import app.player.event.PlayerEventSource
import app.sorting.ui.SortingItem
import app.track.model2.MixerSource
import app.library.sorttracks.GetSourceLibraryTracksFeature
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer

class LibraryOpenStateSource(
    getSourceLibraryTracksFeature: GetSourceLibraryTracksFeature,
    controllerPlayer: MixerSource.ControllerSource,
    openFileFeatureA: PlayerEventSource,
    openFileFeatureB: PlayerEventSource,
) : ObservableSource<List<SortingItem>> {

    /**
     * combineLatest waits until both sources have emitted, then passes the latest pair through
     * SortOptionMapper.instance whenever either source updates.
     */
    private val source: Observable<List<SortingItem>> = Observable.combineLatest(
        getSourceLibraryTracksFeature,
        // Each controller observes the open-file feature of the other one
        when (controllerPlayer) {
            MixerSource.ControllerSource.ControllerA -> openFileFeatureB
            MixerSource.ControllerSource.ControllerB -> openFileFeatureA
        },
        SortOptionMapper.instance,
    )

    /**
     * Each subscriber gets its own subscription to both upstream sources.
     */
    override fun subscribe(observer: Observer<in List<SortingItem>>) {
        source.subscribe(observer)
    }
}
