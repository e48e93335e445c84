/*
 * Runs the scratch feature: each ScratchEvent goes to ScratchActionHandler, which calls
 * DeckController for the given MixerSource and returns a stream of ScratchEffects, and
 * ScratchReducer folds each effect into ScratchState. The handler decides from the state it is
 * given. A start is ignored unless canScratch is set, and rate updates and stops are ignored
 * unless isScratching is set. A stop begins a 50 ms deceleration loop that eases the rate back to
 * the original. The shared interruptDecelerate signal ends that loop on a new start, on a new
 * stop, or when the scratch ends.
 */
package player.reverse

import app.audio2.DeckController
import app.track.model2.MixerSource
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import s.f.a.j.a_2
import x.a.e0.e.e.j0
import x.a.e0.e.e.r_2
import x.a.q
import x.a.v_2

internal class ScratchStore(
    audio: DeckController,
    player: MixerSource,
    mainScheduler: v_2
) :
    a_2<ScratchEvent, ScratchEffect, ScratchState, Nothing>(
        initialState = ScratchState(),
        actor = ScratchActionHandler(audio, player, mainScheduler),
        reducer = ScratchReducer()
    ), ScratchFeature {

    /**
     * Pure state transitions; only StartScratch and EndScratch change more than one field.
     */
    class ScratchReducer : (ScratchState, ScratchEffect) -> ScratchState {

        override fun invoke(state: ScratchState, effect: ScratchEffect): ScratchState {
            return when (effect) {
                is ScratchEffect.CanScratch -> state.copy(canScratch = effect.canScratch)
                // Clearing isDecelerating here keeps a scratch that begins during a deceleration
                // from reporting both flags.
                ScratchEffect.StartScratch -> state.copy(isScratching = true, isDecelerating = false)
                is ScratchEffect.Scratch -> state.copy(scratchPlaybackRate = effect.playbackRate)
                ScratchEffect.StartDecelerate -> state.copy(isDecelerating = true)
                // Restoring scratchPlaybackRate means that a later start and stop with no
                // ScratchRate between them begins at the original rate, so its loop ends on the
                // first tick.
                ScratchEffect.EndScratch -> state.copy(isScratching = false, isDecelerating = false, scratchPlaybackRate = state.originalPlaybackRate)
                is ScratchEffect.SetPlayBackRate -> state.copy(originalPlaybackRate = effect.playbackRate)
            }
        }
    }

    /**
     * Turns each event into effects, using the state passed in with that event; the audio calls
     * sit in Callables inside the returned streams, each followed by the effect that records it.
     */
    class ScratchActionHandler(
        @JvmField val audio: DeckController,
        @JvmField val player: MixerSource,
        private val mainScheduler: v_2
    ) : (ScratchState, ScratchEvent) -> io.reactivex.Observable<ScratchEffect> {

        /**
         * Shared stop signal for the deceleration loop. It is accepted on ScratchStart, on
         * ScratchStop before a new loop is built, and after each endScratch completes.
         */
        @JvmField val interruptDecelerate = s.s.a.c.create<Unit>()

        @Suppress("UNCHECKED_CAST")
        override fun invoke(state: ScratchState, action: ScratchEvent): q<ScratchEffect> {
            return when (action) {
                is ScratchEvent.CanScratchChanged -> {
                    val canScratch = action.canScratch
                    // Losing the ability mid-scratch ends the scratch on the deck first, so
                    // EndScratch is reduced before canScratch turns false.
                    if (!canScratch && state.isScratching) {
                        val startScratch = endScratch()
                            .concatWith(j0<ScratchEffect>(ScratchEffect.CanScratch(false)))
                        startScratch
                    } else {
                        j0<ScratchEffect>(ScratchEffect.CanScratch(canScratch))
                    }
                }
                ScratchEvent.ScratchStart -> {
                    if (state.canScratch) {
                        val endDecelerate = x.a.e0.e.a.e(Callable {
                            // Stops any deceleration left from an earlier stop before the deck
                            // enters scratch mode, so its ticks cannot overwrite the new scratch
                            // rate.
                            interruptDecelerate.accept(Unit)
                            audio.startScratch(player)
                        })
                            .andThen(j0<ScratchEffect>(ScratchEffect.StartScratch))
                        endDecelerate
                    } else {
                        r_2.INSTANCE as q<ScratchEffect>
                    }
                }
                is ScratchEvent.ScratchRate -> when {
                    // Rate updates outside an active scratch make no audio call.
                    state.isScratching -> scratch(action.playbackRate)
                    else -> r_2.INSTANCE as q<ScratchEffect>
                }
                ScratchEvent.ScratchStop -> {
                    if (state.isScratching) {
                        // Captured and changed by every tick below, so it carries the current
                        // eased rate from one tick to the next.
                        var deceleratePlaybackRate = state.scratchPlaybackRate
                        val originalPlaybackRate = state.originalPlaybackRate
                        // Ends an earlier deceleration before this one is built, so the older loop
                        // stops driving the rate.
                        interruptDecelerate.accept(Unit)
                        val start = j0<ScratchEffect>(ScratchEffect.StartDecelerate)
                        // Every 50 ms halve the distance to the original rate until it is close enough
                        val end = q
                            .interval(50, TimeUnit.MILLISECONDS)
                            .takeUntil(interruptDecelerate)
                            .flatMap({
                                // Example with scratch rate 3.0 and original 1.0: the ticks give
                                // 2.0, 1.5, 1.25, 1.125, 1.0625, 1.03125, 1.015625 and 1.0078125.
                                // On the ninth tick the gap of about 0.0078 is under 0.01, so
                                // endScratch runs after about 450 ms.
                                val playbackDiff = deceleratePlaybackRate - originalPlaybackRate
                                if (abs(playbackDiff) < MIN_PLAYBACK_RATE_DECELERATE_DIFF) {
                                    // endScratch accepts interruptDecelerate once done, and that
                                    // is what stops this loop's ticks through takeUntil.
                                    endScratch()
                                } else {
                                    deceleratePlaybackRate -= playbackDiff / 2
                                    scratch(deceleratePlaybackRate)
                                }
                            }, false, Int.MAX_VALUE)
                            .observeOn(mainScheduler)
                        // StartDecelerate comes first, so isDecelerating is set before the first
                        // eased rate arrives.
                        start.concatWith(end)
                    } else {
                        r_2.INSTANCE as q<ScratchEffect>
                    }
                }
                is ScratchEvent.PlaybackRateSet -> j0<ScratchEffect>(ScratchEffect.SetPlayBackRate(action.playbackRate))
            }
        }

        /**
         * Sends the rate to the deck, then reports it as a Scratch effect, so scratchPlaybackRate
         * follows the last rate sent.
         */
        fun scratch(playbackRate: Float): q<ScratchEffect> {
            return x.a.e0.e.a.e(Callable { audio.scratch(player, playbackRate) })
                .andThen(
                    j0<ScratchEffect>(ScratchEffect.Scratch(playbackRate))
                )
        }

        /**
         * Shared by CanScratchChanged and the deceleration loop; on completion it accepts
         * interruptDecelerate, which also ends the loop that called it.
         */
        fun endScratch(): q<ScratchEffect> = x.a.e0.e.a.e(Callable { audio.endScratch(player) })
            .andThen(
                j0<ScratchEffect>(ScratchEffect.EndScratch)
            )
            .doOnComplete { interruptDecelerate.accept(Unit) }
    }

    companion object {
        // Deceleration ends once the rate is this close to the original rate.
        const val MIN_PLAYBACK_RATE_DECELERATE_DIFF = 0.01f
    }
}
