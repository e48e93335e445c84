/*
 * Reads the deck's display position percent for one ScreenType and keeps the latest reading as
 * Float state. SetPlaying(true) starts a 16 ms poll, and RefreshRequest starts a short burst of
 * reads. PositionReducer stores each reading.
 */
package app.deck.position

import app.audio2.DeckController
import app.track.model2.ScreenType
import java.util.concurrent.TimeUnit
import x.a.e0.e.e.r_2
import x.a.q
import x.a.v_2

class PositionFeatureImpl(
    audio: DeckController,
    djPlayer: ScreenType,
    mainScheduler: v_2
) : s.f.a.j.a_2<PositionAction, Float, Float, Any>(
    0f,
    null,
    PositionEffect(audio, djPlayer, mainScheduler),
    PositionReducer()
), PositionFeature {

    class PositionEffect(
        @JvmField val audio: DeckController,
        @JvmField val djPlayer: ScreenType,
        private val mainScheduler: v_2
    ) : Function2<Float, PositionAction, io.reactivex.Observable<out Float>> {

        /**
         * Each subject stops only the chains of its own action kind, so the playing poll and a
         * refresh burst never cancel each other.
         */
        private val interruptPositionObserve = s.s.a.c.create<Unit>()
        private val interruptRefreshAfterUpdate = s.s.a.c.create<Unit>()

        override fun invoke(state: Float, action: PositionAction): io.reactivex.Observable<out Float> =
            when (action) {
                is PositionAction.SetPlaying -> {
                    // Signalling first ends any running poll, so a repeated SetPlaying(true)
                    // leaves only one poll active.
                    interruptPositionObserve.accept(Unit)
                    if (action.playing) {
                        // observeOn comes before map, so getDisplayPositionPercent itself runs on
                        // mainScheduler.
                        q.interval(16, TimeUnit.MILLISECONDS)
                            .takeUntil(interruptPositionObserve)
                            .observeOn(mainScheduler)
                            .map { audio.getDisplayPositionPercent(djPlayer) }
                    } else {
                        r_2.INSTANCE as q<Float>
                    }
                }
                PositionAction.RefreshRequest -> {
                    interruptRefreshAfterUpdate.accept(Unit)
                    // intervalRange(0, 10, 10, 10 ms) gives ten reads, the first 10 ms after the
                    // request and the last at about 100 ms.
                    val intervals = 10.toLong()
                    // The position is not updated right away while paused, so it is polled a few times.
                    q.intervalRange(0, intervals, intervals, intervals, TimeUnit.MILLISECONDS)
                        .takeUntil(interruptRefreshAfterUpdate)
                        .observeOn(mainScheduler)
                        .map { audio.getDisplayPositionPercent(djPlayer) }
                }
            }

    }

    class PositionReducer : Function2<Float, Float, Float> {

        override fun invoke(state: Float, news: Float): Float = news

    }

}
