/*
 * Wires one deck's BPM controls to their features. Pitch-slider events go to a PitchEventConsumer,
 * sync-button clicks are turned into sync or unsync wishes for syncBpmFeature, and tool clicks go
 * to a ToolsToggledLogger. Each bind call builds its consumers anew against the same features, and
 * all three streams are bound on the binder passed to bind, not on the one given to the
 * constructor.
 */
package app.playscreen.bpm

import academy.feature.factory.BpmPitchEvent
import academy.feature.factory.SyncBpmBinding
import academy.feature.factory.SyncClickAction
import academy.feature.factory.TutorialClickAction
import app.analytics.sync.SyncTracker
import app.analytics.tools.ToolsTracker
import app.track.model2.MixerSource.ControllerSource
import app.bpm.BpmFeature
import app.crossfade.CrossfadeFeature
import app.cues2.CueTab
import app.dj.cue.CueStore
import app.fx.store.FxFeature
import app.loop.LoopFeature
import app.player.feature.syncbpm.SyncBpmFeature
import app.player.feature.syncbpm.SyncBpmWish
import s.f.a.e.b
import u.q.j0.a_2
import x.a.t_2

internal class BpmControlBinder(
    binder: b,
    fxFeature: FxFeature,
    loopFeature: LoopFeature,
    cuesFeatures: Map<CueTab, CueStore>,
    val player: ControllerSource,
    syncBpmFeature: SyncBpmFeature,
    bpmFeature: BpmFeature,
    val bpmFeatureAnother: BpmFeature,
    val crossfadeFeature: CrossfadeFeature,
    val bpmFeatureA: BpmFeature,
    val bpmFeatureB: BpmFeature,
    val deckAnalytics: SyncTracker,
    val toolsAnalytics: ToolsTracker
) : SyncBpmBinding(
    binder = binder,
    syncBpmFeature = syncBpmFeature,
    bpmFeature = bpmFeature,
    fxFeature = fxFeature,
    loopFeature = loopFeature,
    cuesFeatures = cuesFeatures
) {

    override fun bind(
        binder: b,
        pitchEvents: t_2<BpmPitchEvent>,
        syncBpmEvents: t_2<TutorialClickAction>,
        toolEvents: t_2<SyncClickAction>
    ) = with(binder) {
        // Pitch handling sits in its own consumer, which reads syncBpmFeature, bpmFeature and
        // crossfadeFeature state each time an event arrives.
        val pitchEventConsumer = PitchEventConsumer(
            player = player,
            syncBpmFeature = syncBpmFeature,
            bpmFeature = bpmFeature,
            crossfadeFeature = crossfadeFeature,
            deckAnalytics = deckAnalytics
        )

        this.bind(
            pitchEvents to pitchEventConsumer
        )

        this.bind(
            a_2.F(syncBpmEvents to syncBpmFeature) { event ->
                when (event) {
                    is TutorialClickAction.Click -> {
                        when {
                            // A null syncBpm means the deck is not synced, so a click syncs it;
                            // any other value makes the click unsync it.
                            syncBpmFeature.state.syncBpm == null -> {
                                // Only the sync path skips analytics for tutorial clicks; the
                                // unsync path below logs every click.
                                if (!event.isTutorial) {
                                    deckAnalytics.logSyncPressed(player, true)
                                }
                                // The BPM to sync to comes from the deck named by fadeCurve. For
                                // example, with ControllerB and bpmFeatureB at 124, the wish is
                                // SyncWish(124, ControllerB). With null, bpmFeatureAnother's BPM
                                // is used with no target, and any other value yields null.
                                when (crossfadeFeature.state.fadeCurve) {
                                    ControllerSource.ControllerA -> SyncBpmWish.SyncWish(
                                        bpmFeatureA.state.currentBpm,
                                        ControllerSource.ControllerA
                                    )
                                    ControllerSource.ControllerB -> SyncBpmWish.SyncWish(
                                        bpmFeatureB.state.currentBpm,
                                        ControllerSource.ControllerB
                                    )
                                    null -> SyncBpmWish.SyncWish(bpmFeatureAnother.state.currentBpm, null)
                                    else -> null
                                }
                            }

                            else -> {
                                // The false flag marks an unsync press, against the true passed
                                // when syncing.
                                deckAnalytics.logSyncPressed(player, false)
                                SyncBpmWish.UnsyncWish
                            }
                        }
                    }
                }
            }
        )

        // The logger gets the whole binder rather than a single tracker.
        val toolsToggledLogger = ToolsToggledLogger(
            this@BpmControlBinder
        )

        this.bind(
            toolEvents to toolsToggledLogger
        )

    }

}
