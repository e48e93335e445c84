package app.mixer.miniwaveform

import app.player.event.PlayerEventSource
import app.deck.position.PositionFeature

class PlayingStateObservable(
    private val openFileFeature: PlayerEventSource,
    private val playPositionFeature: PositionFeature
) : x.a.t_2<Boolean> {
    /**
     * Built once per instance from both features and IsUnderThirtySecondsFunction.
     */
    private val playingState = x.a.q.h(
            openFileFeature,
            playPositionFeature,
            IsUnderThirtySecondsFunction.INSTANCE
        ).o()

    /**
     * Every observer is forwarded to that one playingState.
     */
    override fun b(observer: x.a.u_2<in Boolean>) = playingState.b(observer)
}
