/*
 * Provides a Boolean loading stream built by combineLatest over the open-file and load-track
 * sources, with PlayerReadyCombiner for the player as the combiner. Nothing is emitted until both
 * sources have produced a value. After that, a change in either source produces a new value.
 */
package s.a.h.k1.k.deck

import app.deck.load.LoadFeature
import app.player.event.PlayerEventSource
import app.track.model2.MixerSource
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer

internal class LoadingFileEvents(
    player: MixerSource,
    openFileFeature: PlayerEventSource,
    loadTrackFeature: LoadFeature
) : ObservableSource<Boolean> {

    /**
     * The unchecked cast relies on PlayerReadyCombiner producing Boolean values.
     */
    val loadingState: Observable<Boolean> = Observable.combineLatest(
        openFileFeature,
        loadTrackFeature,
        PlayerReadyCombiner(player)
    ) as Observable<Boolean>

    override fun subscribe(observer: Observer<in Boolean>) {
        // Each observer gets its own subscription to both sources through combineLatest.
        loadingState.subscribe(observer)
    }
}
