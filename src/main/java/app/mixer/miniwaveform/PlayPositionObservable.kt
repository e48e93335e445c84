/*
 * Emits the Long that RemainingSecondsFunction derives from the latest open-file and play-position
 * values. distinctUntilChanged skips a value equal to the one just before it. The chain is built
 * once, and subscribe passes each observer to it.
 */
package app.mixer.miniwaveform

import app.player.event.PlayerEventSource
import app.deck.position.PositionFeature

class PlayPositionObservable(
    private val openFileFeature: PlayerEventSource,
    private val playPositionFeature: PositionFeature
) : io.reactivex.ObservableSource<Long> {
    private val positionState = x.a.q.combineLatest(
        openFileFeature,
        playPositionFeature,
        RemainingSecondsFunction.INSTANCE
    ).distinctUntilChanged()

    override fun subscribe(observer: x.a.u_2<in Long>) = positionState.subscribe(observer)
}
