/*
 * Runs the TorvaTo jump feature: TorvaToActor turns each action into a stream of effects,
 * TorvaToReducer folds them into TorvaToState, and TorvaToEventMapper publishes position
 * refreshes. One interrupt relay is shared across the actor's calls, and stopping or restarting
 * jumps emits on it, which ends any running 300 ms tick loop.
 */
package app.torvato

import app.audio2.DeckController
import app.track.model2.MixerSource
import app.torvato.TorvaToAction.JumpBackwardAction
import app.torvato.TorvaToAction.JumpForwardAction
import app.torvato.TorvaToAction.StopBackwardAction
import app.torvato.TorvaToAction.StopForwardAction
import app.torvato.TorvaToEffect.RefreshPosition
import app.torvato.TorvaToEffect.SetBeatSize
import app.torvato.TorvaToEffect.SetCanJump
import app.torvato.TorvaToEffect.SetSyncMode
import app.torvato.TorvaToEffect.StartBackward
import app.torvato.TorvaToEffect.StartForward
import app.torvato.TorvaToEffect.StopBackward
import app.torvato.TorvaToEffect.StopForward
import java.util.concurrent.TimeUnit
import s.f.a.j.a_2
import s.s.a.c
import x.a.e0.e.e.j0
import x.a.e0.e.e.r_2
import x.a.q
import x.a.v_2

/**
 * Starts from the TorvaToState defaults (jumping not allowed, no beat size, idle) and wires the
 * three nested functions into the base feature.
 */
class TorvaToFeatureImpl(
    djPlayer: MixerSource,
    audio: DeckController,
    mainScheduler: v_2
) : a_2<TorvaToAction, TorvaToEffect, TorvaToState, TorvaToEvent>(
    initialState = TorvaToState(),
    actor = TorvaToActor(djPlayer, audio, mainScheduler),
    reducer = TorvaToReducer(),
    newsPublisher = TorvaToEventMapper()
), TorvaToFeature {
    /**
     * Holds the player and deck references; TempoRateMapper and TempoStepMapper receive the actor
     * itself together with the state.
     */
    class TorvaToActor(
        @JvmField val djPlayer: MixerSource,
        @JvmField val audio: DeckController,
        val mainScheduler: v_2
    ) : (TorvaToState, TorvaToAction) -> io.reactivex.Observable<TorvaToEffect> {
        // Emitting here stops any running jump loop.
        val interruptPeakObserve = c.create<Unit>()

        override fun invoke(state: TorvaToState, action: TorvaToAction): q<TorvaToEffect> =
        when (action) {
            is TorvaToAction.SetCanJump -> {
                // Disabling jumps ends any loop and emits StopForward, StopBackward, then
                // SetCanJump(false), because each startWith prepends ahead of the previous one;
                // the reducer therefore ends with forward null.
                if (!action.canJump) {
                    interruptPeakObserve.accept(Unit)
                    j0<TorvaToEffect>(SetCanJump(canJump = action.canJump))
                        .startWith(StopBackward)
                        .startWith(StopForward)
                } else {
                    j0(SetCanJump(canJump = action.canJump))
                }
            }
            is TorvaToAction.SetBeatSize -> {
                // A null beat size is handled like disabling jumps: interrupt, both stops, then
                // the new size.
                if (action.beatSize == null) {
                    interruptPeakObserve.accept(Unit)
                    j0<TorvaToEffect>(SetBeatSize(beatSize = action.beatSize))
                        .startWith(StopBackward)
                        .startWith(StopForward)
                } else {
                    j0(SetBeatSize(beatSize = action.beatSize))
                }
            }
            is TorvaToAction.SetSyncMode -> {
                // Only a real change of sync mode resets jumping; repeating the current mode
                // returns r_2.INSTANCE.
                if (action.syncMode != state.syncMode) {
                    interruptPeakObserve.accept(Unit)
                    j0<TorvaToEffect>(SetSyncMode(syncMode = action.syncMode))
                        .startWith(StopBackward)
                        .startWith(StopForward)
                } else r_2.INSTANCE as q<TorvaToEffect>
            }
            JumpForwardAction -> {
                // Sent before the new interval stream is built, which ends an earlier loop.
                interruptPeakObserve.accept(Unit)

                // A refused jump (canJump false or no beat size) has still fired the interrupt
                // above, so a running loop ends while forward keeps its value.
                if (state.canJump && state.beatSize != null) {
                    // Jumps every 300 ms until interrupted.
                    q.interval(0L, 300L, TimeUnit.MILLISECONDS)
                        .takeUntil(interruptPeakObserve)
                        .map(TempoRateMapper(state, this))
                        .startWith(StartForward)
                        .observeOn(mainScheduler)
                } else {
                    r_2.INSTANCE as q<TorvaToEffect>
                }
            }
            // Mirrors JumpForwardAction, but ticks go through TempoStepMapper and the stream opens
            // with StartBackward, which sets forward to false.
            JumpBackwardAction -> {
                interruptPeakObserve.accept(Unit)

                if (state.canJump && state.beatSize != null) {
                    // Jumps every 300 ms until interrupted.
                    q.interval(0L, 300L, TimeUnit.MILLISECONDS)
                        .takeUntil(interruptPeakObserve)
                        .map(TempoStepMapper(state, this))
                        .startWith(StartBackward)
                        .observeOn(mainScheduler)
                } else {
                    r_2.INSTANCE as q<TorvaToEffect>
                }
            }
            StopForwardAction -> {
                // forward true means a forward loop is running; with forward false or null there
                // is nothing to stop and no interrupt is sent.
                if (state.forward == true) {
                    interruptPeakObserve.accept(Unit)
                    j0(StopForward)
                } else {
                    r_2.INSTANCE as q<TorvaToEffect>
                }
            }
            StopBackwardAction -> {
                // Checks forward false, so stopping backward does nothing while jumping forward or
                // idle.
                if (state.forward == false) {
                    interruptPeakObserve.accept(Unit)
                    j0(StopBackward)
                } else {
                    r_2.INSTANCE as q<TorvaToEffect>
                }
            }
        }
    }

    /**
     * Pure state update: only the Start and Stop effects touch forward, and RefreshPosition leaves
     * the state as is.
     */
    class TorvaToReducer : (TorvaToState, TorvaToEffect) -> TorvaToState {
        override fun invoke(state: TorvaToState, wish: TorvaToEffect): TorvaToState = when (wish) {
            is SetCanJump -> state.copy(canJump = wish.canJump)
            is SetBeatSize -> state.copy(beatSize = wish.beatSize)
            is SetSyncMode -> state.copy(syncMode = wish.syncMode)
            is RefreshPosition -> state
            StartForward -> state.copy(forward = true)
            StartBackward -> state.copy(forward = false)
            StopForward -> state.copy(forward = null)
            StopBackward -> state.copy(forward = null)
        }
    }

    /**
     * Publishes an event only for RefreshPosition, copying its positionPercent; every other effect
     * yields null and no event.
     */
    class TorvaToEventMapper : (TorvaToAction, TorvaToEffect, TorvaToState) -> TorvaToEvent? {
        override fun invoke(
            action: TorvaToAction,
            effect: TorvaToEffect,
            state: TorvaToState
        ): TorvaToEvent? = when (effect) {
            is SetBeatSize -> null
            is SetCanJump -> null
            is SetSyncMode -> null
            is RefreshPosition -> TorvaToEvent.RefreshPositionEvent(positionPercent = effect.positionPercent)
            StartForward -> null
            StartBackward -> null
            StopForward -> null
            StopBackward -> null
        }
    }
}
