/*
 * Polls the deck's audio peak for one MixerSource while playing and keeps the latest reading as
 * Float state. PeakMeterEffect turns SetPlaying(true) into a 16 ms polling chain, and
 * SetPlaying(false) into a signal that ends it. PeakMeterReducer then stores each reading.
 */
package app.deck.playback

import app.audio2.DeckController
import app.track.model2.MixerSource
import java.util.concurrent.TimeUnit
import x.a.e0.e.e.r_2
import x.a.q
import x.a.v_2

class PeakMeterFeatureImpl(
    djPlayer: MixerSource,
    audio: DeckController,
    mainScheduler: v_2
) : s.f.a.j.a_2<PlaybackAction, Float, Float, Any>(
    0f,
    null,
    PeakMeterEffect(djPlayer, audio, mainScheduler),
    PeakMeterReducer()
), PeakMeterFeature {

    class PeakMeterEffect(
        @JvmField val djPlayer: MixerSource,
        @JvmField val audio: DeckController,
        private val mainScheduler: v_2
    ) : Function2<Float, PlaybackAction, io.reactivex.Observable<out Float>> {

        /**
         * This is the shared stop signal, and every polling chain started by invoke ends when it
         * fires.
         */
        private val interruptPeakObserve = s.s.a.c.create<Unit>()

        override fun invoke(state: Float, action: PlaybackAction): io.reactivex.Observable<out Float> =
            when (action) {
                is PlaybackAction.SetPlaying ->
                    if (action.playing) {
                        // getPeak runs before observeOn, so only the result, not the sampling, is
                        // moved to mainScheduler.
                        q.interval(0, 16, TimeUnit.MILLISECONDS)
                            .takeUntil(interruptPeakObserve)
                            .map { audio.getPeak(djPlayer) }
                            .observeOn(mainScheduler)
                    } else {
                        // Stopping signals the subject and returns r_2.INSTANCE instead of a new chain.
                        interruptPeakObserve.accept(Unit)
                        r_2.INSTANCE as q<Float>
                    }
            }

    }

    class PeakMeterReducer : Function2<Float, Float, Float> {

        /**
         * The previous state is ignored, so the state is always the last sample.
         */
        override fun invoke(state: Float, news: Float): Float = news

    }

}
