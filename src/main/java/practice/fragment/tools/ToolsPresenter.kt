/*
 * Overrides the tool binding of SyncBpmBinding for the academy. Pitch events are handed to a
 * PitchEventHandler for this presenter's player, while syncBpmEvents clicks are debounced, moved
 * to mainScheduler and turned into wishes for the sync feature. Each click also reports to the
 * practice step store whether it was the right move: only a click on player AcademyB during the
 * SYNC_RIGHT step counts as right.
 */
package practice.fragment.tools

import app.bpm.BpmFeature
import app.crossfade.CrossfadeFeature
import app.dj.cue.CueStore
import app.fx.store.FxFeature
import app.loop.LoopFeature
import app.player.feature.syncbpm.SyncBpmFeature
import app.player.feature.syncbpm.SyncBpmWish
import app.track.model2.MixerSource
import app.practice.step.PracticeCurrentStepAction
import app.practice.step.PracticeCurrentStepStore
import app.practice.model.PracticeStep
import app.cues2.CueTab
import academy.feature.factory.BpmPitchEvent
import academy.feature.factory.SyncBpmBinding
import academy.feature.factory.SyncClickAction
import academy.feature.factory.TutorialClickAction
import s.f.a.e.b
import u.q.j0.a_2
import x.a.q
import x.a.t_2
import x.a.v_2
import java.util.concurrent.TimeUnit

class ToolsPresenter(
  binder: b,
  fxFeature: FxFeature,
  loopFeature: LoopFeature,
  cuesFeatures: Map<CueTab, CueStore>,
  private val player: MixerSource.AcademySource,
  syncBpmFeature: SyncBpmFeature,
  bpmFeature: BpmFeature,
  private val bpmFeatureAnother: BpmFeature,
  private val crossfadeFeature: CrossfadeFeature,
  private val bpmFeatureA: BpmFeature,
  private val bpmFeatureB: BpmFeature,
  private val practiceCurrentStepFeature: PracticeCurrentStepStore,
  private val mainScheduler: v_2
) : SyncBpmBinding(binder, syncBpmFeature, bpmFeature, fxFeature, loopFeature, cuesFeatures) {

  /**
   * Kept because plain constructor parameters can't be read inside bind; the same features are
   * also passed to the base class.
   */
  private val syncBpmFeature2 = syncBpmFeature
  private val bpmFeature2 = bpmFeature

  override fun bind(
    binder: b,
    pitchEvents: t_2<BpmPitchEvent>,
    syncBpmEvents: t_2<TutorialClickAction>,
    toolEvents: t_2<SyncClickAction>
  ) = with(binder) {
    // The handler gets bpmFeature2, not bpmFeatureA, bpmFeatureB or bpmFeatureAnother, so pitch
    // changes act on the feature given as bpmFeature.
    this.bind(
      pitchEvents to PitchEventHandler(
        player,
        syncBpmFeature2,
        bpmFeature2,
        crossfadeFeature
      )
    )
    this.bind(
      a_2.F(
        q.wrap(syncBpmEvents)
          .debounce(500L, TimeUnit.MILLISECONDS)
          .observeOn(mainScheduler) to syncBpmFeature2
      ) { event ->
        when (practiceCurrentStepFeature.state.step) {
          PracticeStep.SYNC_RIGHT -> {
            // Syncing counts as the right step only on the academy B player
            when (player) {
              MixerSource.AcademySource.AcademyB -> {
                // RightStepCheck is reported before the wish is built, so it is sent whatever wish
                // results.
                practiceCurrentStepFeature.accept(PracticeCurrentStepAction.RightStepCheck)
                when (event) {
                  is TutorialClickAction.Click -> {
                    when {
                      // Not synced yet: sync to the player the crossfader curve points at, using
                      // that player's current bpm, e.g. curve AcademyB gives
                      // SyncWish(bpmFeatureB.state.currentBpm, AcademyB); an unset curve uses
                      // bpmFeatureAnother with a null source.
                      syncBpmFeature2.state.syncBpm == null -> {
                        when (crossfadeFeature.state.fadeCurve) {
                          MixerSource.AcademySource.AcademyA -> {
                            SyncBpmWish.SyncWish(bpmFeatureA.state.currentBpm, MixerSource.AcademySource.AcademyA)
                          }
                          MixerSource.AcademySource.AcademyB -> {
                            SyncBpmWish.SyncWish(bpmFeatureB.state.currentBpm, MixerSource.AcademySource.AcademyB)
                          }
                          null -> {
                            SyncBpmWish.SyncWish(bpmFeatureAnother.state.currentBpm, null)
                          }
                          else -> null
                        }
                      }
                      else -> {
                        // Already synced, so a click asks to unsync.
                        SyncBpmWish.UnsyncWish
                      }
                    }
                  }
                }
              }
              else -> {
                practiceCurrentStepFeature.accept(PracticeCurrentStepAction.WrongStepCheck)
                null
              }
            }
          }
          else -> {
            practiceCurrentStepFeature.accept(PracticeCurrentStepAction.WrongStepCheck)
            null
          }
        }
      }
    )
  }
}
