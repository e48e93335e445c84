/*
 * Emits the Boolean that IsUnderThirtySecondsFunction derives from the latest open-file and
 * play-position values. Repeats of the previous value are dropped by distinctUntilChanged, so
 * observers see only changes. The chain is built once, at construction.
 */
package app.mixer.miniwaveform

import app.player.event.PlayerEventSource
import app.deck.position.PositionFeature

class PlayingStateObservable(
    private val openFileFeature: PlayerEventSource,
    private val playPositionFeature: PositionFeature
) : io.reactivex.ObservableSource<Boolean> {
    private val playingState = x.a.q.combineLatest(
            openFileFeature,
            playPositionFeature,
            IsUnderThirtySecondsFunction.INSTANCE
        ).distinctUntilChanged()

    override fun subscribe(observer: x.a.u_2<in Boolean>) = playingState.subscribe(observer)
}
