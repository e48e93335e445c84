/*
 * Runs the crossfader. CrossfadeWishHandler turns each wish into a stream of SetCrossfadeEffect,
 * and the reducer copies each value into the state. A set wish clamps and emits one position. A
 * glide wish steps from the current position toward -1 or 1.
 */
package app.crossfade

import app.audio2.DeckController
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import s.f.a.j.a_2
import s.s.a.c

class CrossfadeFeatureImpl(
    isAcademyMode: Boolean,
    audio: DeckController,
    mainScheduler: Scheduler
) : a_2<CrossfadeWish, CrossfadeEffect, CrossfadeState, Nothing>(
    CrossfadeState(isAcademyMode = isAcademyMode),
    actor = CrossfadeWishHandler(isAcademyMode, audio, mainScheduler),
    reducer = { state, effect -> when (effect) {
        is CrossfadeEffect.SetCrossfadeEffect -> state.copy(crossfade = effect.crossfade)
    } }
), CrossfadeFeature {
    class CrossfadeWishHandler(
        @JvmField val isAcademyMode: Boolean,
        @JvmField val audio: DeckController,
        val mainScheduler: Scheduler
    ) : (CrossfadeState, CrossfadeWish) -> Observable<CrossfadeEffect> {
        /**
         * Fired at the start of every wish. Glides stop on it through takeUntil, so a new wish
         * ends any glide still running.
         */
        private val interruptSmoothChanges = c.create<Unit>()
        override fun invoke(state: CrossfadeState, wish: CrossfadeWish): Observable<CrossfadeEffect> =
            when (wish) {
                is CrossfadeWish.SetCrossfadeWish -> {
                    interruptSmoothChanges.accept(Unit)
                    setCrossfade(wish.crossfade)
                }
                CrossfadeWish.CrossfadeToRightWish -> {
                    interruptSmoothChanges.accept(Unit)
                    smoothChange(start = state.crossfade, end = 1F)
                        .takeUntil(interruptSmoothChanges)
                        .switchMap(RateMapper(this) as io.reactivex.functions.Function<Float, Observable<CrossfadeEffect>>)
                }
                CrossfadeWish.CrossfadeToLeftWish -> {
                    interruptSmoothChanges.accept(Unit)
                    smoothChange(start = state.crossfade, end = -1F)
                        .takeUntil(interruptSmoothChanges)
                        .switchMap(ScratchFloatMapper(this) as io.reactivex.functions.Function<Float, Observable<CrossfadeEffect>>)
                }
            }

        // Moves from start towards end in steps of 0.01 every 10 ms, then emits end itself.
        fun smoothChange(start: Float, end: Float): Observable<Float> {
            // For example, going from 0.5 to 1 gives 0.5 / 0.01, about 50 steps, with toLong
            // truncating toward zero. A negative count marks a leftward glide.
            val steps = ((end - start) / 0.01F).toLong()
            // abs makes the tick count positive. Ticks fire at once and then every 10 ms, and
            // equal start and end emit only end. observeOn is needed because intervalRange ticks
            // on the computation scheduler.
            return Observable.intervalRange(0, abs(steps), 0, 10, TimeUnit.MILLISECONDS)
                .map(LongToRateMapper(start, steps) as io.reactivex.functions.Function<Long, Float>)
                .concatWith(Observable.just(end))
                .observeOn(mainScheduler)
        }

        fun setCrossfade(rate: Float): Observable<CrossfadeEffect> {
            // Clamps to [-1, 1], so 1.4 becomes 1.
            val newRate = Math.min(Math.max(rate, -1F), 1F)
            // The effect follows only a successful RateSetTask; an exception errors the stream
            // instead.
            return Completable.fromCallable(RateSetTask(this, newRate))
                .andThen(Observable.just(CrossfadeEffect.SetCrossfadeEffect(newRate)))
        }
    }
}
