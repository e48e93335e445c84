/*
 * Handles pitch-slider events for one deck. Every TouchDown is logged first. Then, once bpmFeature
 * has an original BPM, Set and ResetBpm either change the BPM directly or go through the sync
 * feature. All decisions read feature state at the moment the event arrives, so the outcome
 * depends on whether the deck is synced and where the crossfade curve points.
 */
package app.playscreen.bpm

import academy.feature.factory.BpmPitchEvent
import app.analytics.sync.SyncTracker
import app.track.model2.MixerSource.ControllerSource
import app.bpm.BpmEffect
import app.bpm.BpmFeature
import app.crossfade.CrossfadeFeature
import app.player.feature.syncbpm.SyncBpmFeature
import app.player.feature.syncbpm.SyncBpmWish
import x.a.d0.f

internal class PitchEventConsumer(
    private val player: ControllerSource,
    private val syncBpmFeature: SyncBpmFeature,
    private val bpmFeature: BpmFeature,
    private val crossfadeFeature: CrossfadeFeature,
    private val deckAnalytics: SyncTracker
) : io.reactivex.functions.Consumer<BpmPitchEvent> {

    /**
     * TouchDown is only logged, and it is logged even when originalBpm is null. Neither inner
     * branch handles it.
     */
    override fun accept(value: BpmPitchEvent) {
        when (value) {
            BpmPitchEvent.TouchDown -> deckAnalytics.analyst.logEvent(
                "playscreen_pitch_moved",
                deckAnalytics.buildSyncParams(player, null)
            )
            else -> Unit
        }
        // Until an original BPM is known, SetBpm and ResetBpm are ignored.
        when (bpmFeature.state.originalBpm) {
            null -> Unit
            else -> {
                when (value) {
                    is BpmPitchEvent.Set -> {
                        // When not synced, the new BPM is applied straight to this deck.
                        when (syncBpmFeature.state.syncBpm) {
                            null -> bpmFeature.accept(BpmEffect.ChangeBpm(value.bpm))
                            else -> {
                                when (crossfadeFeature.state.fadeCurve) {
                                    // While synced, a curve on this player or null re-syncs at the
                                    // new BPM and keeps the curve. For example, with player
                                    // ControllerA, fadeCurve ControllerA and Set(128), the result
                                    // is SyncWish(128, ControllerA). If fadeCurve is ControllerB,
                                    // it goes to the else branch.
                                    player, null -> syncBpmFeature.accept(
                                        SyncBpmWish.SyncWish(
                                            value.bpm,
                                            crossfadeFeature.state.fadeCurve
                                        )
                                    )
                                    else -> {
                                        // The unsync is sent first, and only then the plain BPM
                                        // change for this deck.
                                        syncBpmFeature.accept(SyncBpmWish.UnsyncWish)
                                        bpmFeature.accept(BpmEffect.ChangeBpm(value.bpm))
                                    }
                                }
                            }
                        }
                    }
                    // ResetBpm drops any sync and restores the original BPM. That BPM is
                    // converted with toFloat because ChangeBpm is built from a Float.
                    is BpmPitchEvent.ResetBpm -> {
                        // The reset is logged before any state is touched, with the same null
                        // second argument as the touch-down log.
                        deckAnalytics.analyst.logEvent(
                            "playscreen_reset_bpm",
                            deckAnalytics.buildSyncParams(player, null)
                        )
                        syncBpmFeature.accept(SyncBpmWish.UnsyncWish)
                        bpmFeature.accept(
                            bpmFeature.state.originalBpm?.let { BpmEffect.ChangeBpm(it.toFloat()) }
                        )
                    }
                    else -> Unit
                }
            }
        }
    }

}
