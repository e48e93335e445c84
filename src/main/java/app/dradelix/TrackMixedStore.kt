/*
 * Assembles the track-mix feature from a default TrackMixedState and three functions.
 * TrackMixedReducer decides from the state which effect an action produces,
 * TrackMixedEffectHandler folds each effect into a new state copy, and TrackMixedEventMapper looks
 * at action, effect and state to publish MixChangedEvent or MixFinishedEvent. The two BPM features
 * are only read, through their state, whenever the handler resamples bpmDifference.
 */
package app.dradelix

import app.bpm.BpmFeature
import app.bpm.BpmState
import app.dradelix.TrackMixedAction.CheckMixAction
import app.dradelix.TrackMixedAction.MixWasChangedAction
import app.dradelix.TrackMixedAction.ResetMixAction
import app.dradelix.TrackMixedAction.SetPlayersPlayingAction
import app.dradelix.TrackMixedAction.SetSyncModeAction
import app.dradelix.TrackMixedAction.SetTutorialFlowAction
import app.dradelix.TrackMixedEffect.CheckMixResult
import app.dradelix.TrackMixedEffect.ResetMixSession
import app.dradelix.TrackMixedEffect.SetIsTutorialFlow
import app.dradelix.TrackMixedEffect.SetMixWasChanged
import app.dradelix.TrackMixedEffect.SetPlayersPlayingState
import app.dradelix.TrackMixedEffect.SetSyncModeEnabled
import kotlin.math.abs
import s.f.a.j.a_2
import x.a.e0.e.e.j0
import x.a.e0.e.e.r_2
import x.a.q

class TrackMixedStore(
    bpmFeatureA: BpmFeature,
    bpmFeatureB: BpmFeature
) : a_2<TrackMixedAction, TrackMixedEffect, TrackMixedState, TrackMixedEvent>(
    TrackMixedState(),
    null,
    TrackMixedReducer(),
    TrackMixedEffectHandler(
        bpmFeatureA = bpmFeatureA,
        bpmFeatureB = bpmFeatureB
    ),
    TrackMixedEventMapper()
), TrackMixedFeature {

    /**
     * MixChangedEvent is suppressed during the tutorial, while MixFinishedEvent follows every
     * CheckMixResult.
     */
    class TrackMixedEventMapper : Function3<TrackMixedAction, TrackMixedEffect, TrackMixedState, TrackMixedEvent?> {
        override fun invoke(p1: TrackMixedAction, p2: TrackMixedEffect, p3: TrackMixedState): TrackMixedEvent? {
            return when {
                // No tutorial check is needed here because the reducer never emits CheckMixResult
                // while isTutorial is true.
                p2 is CheckMixResult -> TrackMixedEvent.MixFinishedEvent

                // Since && binds tighter than ||, this is three alternatives: players-playing
                // effect with both playing, sync effect with both playing and sync on, or any
                // SetMixWasChanged.
                p2 is SetPlayersPlayingState && p3.areBothPlayersPlaying
                        || p2 is SetSyncModeEnabled && p3.areBothPlayersPlaying && p3.isSyncOn
                        || p2 is SetMixWasChanged -> {
                    when {
                        !p3.isTutorial -> TrackMixedEvent.MixChangedEvent
                        else -> null
                    }
                }

                else -> null
            }
        }
    }

    class TrackMixedEffectHandler(
        private val bpmFeatureA: BpmFeature,
        private val bpmFeatureB: BpmFeature
    ) : Function2<TrackMixedState, TrackMixedEffect, TrackMixedState> {
        /**
         * Absolute gap between the players' current BPMs, with a missing BPM counted as 0: 120 and
         * 124 give 4, while 128 and null give 128.
         */
        private fun computeBpmDifference(): Float {
            return abs(
                ((bpmFeatureA.state as BpmState).currentBpm ?: 0f) -
                    ((bpmFeatureB.state as BpmState).currentBpm ?: 0f)
            )
        }

        /**
         * Each branch returns a copy; ResetMixSession zeroes bpmDifference instead of resampling
         * it, and SetIsTutorialFlow leaves it as it was.
         */
        override fun invoke(p1: TrackMixedState, p2: TrackMixedEffect): TrackMixedState {
            return when (p2) {
                is SetPlayersPlayingState -> p1.copy(
                    areBothPlayersPlaying = p2.allPlaying,
                    wasMixChanged = when {
                        // Starting to play together marks the mix changed; stopping keeps any
                        // change already recorded.
                        p2.allPlaying -> true
                        else -> p1.wasMixChanged
                    },
                    bpmDifference = computeBpmDifference()
                )
                is SetSyncModeEnabled -> p1.copy(
                    wasMixChanged = when {
                        // Turning sync on marks the mix changed; turning it off does not clear an
                        // earlier change.
                        p2.enabled -> true
                        else -> p1.wasMixChanged
                    },
                    isSyncOn = p2.enabled,
                    bpmDifference = computeBpmDifference()
                )
                SetMixWasChanged -> p1.copy(
                    wasMixChanged = true,
                    bpmDifference = computeBpmDifference()
                )
                // Clearing the flag means a later CheckMixAction needs a fresh change before it
                // yields another result.
                CheckMixResult -> p1.copy(
                    wasMixChanged = false,
                    bpmDifference = computeBpmDifference()
                )
                ResetMixSession -> p1.copy(
                    wasMixChanged = false,
                    bpmDifference = 0f
                )
                is SetIsTutorialFlow -> p1.copy(
                    wasMixChanged = false,
                    isTutorial = p2.enabled
                )
            }
        }
    }

    /**
     * Guards keep redundant effects out: sync effects only on a real toggle, change and check
     * effects only while both players play outside the tutorial.
     */
    class TrackMixedReducer : Function2<TrackMixedState, TrackMixedAction, io.reactivex.Observable<out TrackMixedEffect>> {
        override fun invoke(
            p1: TrackMixedState,
            p2: TrackMixedAction
        ): q<out TrackMixedEffect> {
            return when (p2) {
                CheckMixAction ->
                    when {
                        // Example: both playing, mix changed and no tutorial yield CheckMixResult;
                        // if any of the three fails, the r_2 branch is taken.
                        p1.areBothPlayersPlaying && p1.wasMixChanged && !p1.isTutorial -> j0(
                            CheckMixResult
                        )
                        else -> r_2.INSTANCE as q<out TrackMixedEffect>
                    }

                is SetPlayersPlayingAction -> j0(
                    SetPlayersPlayingState(p2.allPlaying)
                )

                // Reset is unconditional, even during the tutorial.
                ResetMixAction -> j0(ResetMixSession)

                is SetSyncModeAction ->
                    when {
                        // Example: with sync already on, SetSyncModeAction(true) takes the r_2
                        // branch, so it causes no state copy and no MixChangedEvent.
                        p2.enabled != p1.isSyncOn -> j0(SetSyncModeEnabled(p2.enabled))

                        else -> r_2.INSTANCE as q<out TrackMixedEffect>
                    }

                MixWasChangedAction ->
                    when {
                        // Changes reported while a player is stopped or during the tutorial
                        // produce no SetMixWasChanged, so they cannot enable a later
                        // CheckMixResult.
                        p1.areBothPlayersPlaying && !p1.isTutorial -> j0(
                            SetMixWasChanged
                        )
                        else -> r_2.INSTANCE as q<out TrackMixedEffect>
                    }

                is SetTutorialFlowAction -> j0(SetIsTutorialFlow(p2.enabled))
            }
        }
    }
}
