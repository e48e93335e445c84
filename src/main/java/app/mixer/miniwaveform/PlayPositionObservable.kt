package app.mixer.miniwaveform

import app.player.event.PlayerEventSource
import app.deck.position.PositionFeature

class PlayPositionObservable(
    private val openFileFeature: PlayerEventSource,
    private val playPositionFeature: PositionFeature
) : x.a.t_2<Long> {
    /**
     * Built once per instance from both features and RemainingSecondsFunction.
     */
    private val positionState = x.a.q.h(
        openFileFeature,
        playPositionFeature,
        RemainingSecondsFunction.INSTANCE
    ).o()

    /**
     * Every observer is forwarded to that one positionState.
     */
    override fun b(observer: x.a.u_2<in Long>) = positionState.b(observer)
}
