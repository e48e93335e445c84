/*
 * Applies bpm and pitch events to the bpm and sync features of one academy player. Nothing happens
 * until the bpm feature has an original bpm. A new bpm is sent as a sync wish while sync is on and
 * the crossfader curve is this player or unset; otherwise sync is dropped where needed and the bpm
 * is changed directly. A reset unsyncs and restores the original bpm.
 */
package practice.fragment.tools

import app.bpm.BpmEffect
import app.bpm.BpmFeature
import app.crossfade.CrossfadeFeature
import app.player.feature.syncbpm.SyncBpmFeature
import app.player.feature.syncbpm.SyncBpmWish
import app.track.model2.MixerSource
import academy.feature.factory.BpmPitchEvent
import x.a.d0.f

class PitchEventHandler(
  private val academyPlayer: MixerSource.AcademySource,
  private val syncBpmFeature: SyncBpmFeature,
  private val bpmFeature: BpmFeature,
  private val crossfadeFeature: CrossfadeFeature
) : io.reactivex.functions.Consumer<BpmPitchEvent> {

  override fun accept(event: BpmPitchEvent) {
    when {
      bpmFeature.state.originalBpm != null -> {
        when (event) {
          is BpmPitchEvent.Set -> {
            when {
              syncBpmFeature.state.syncBpm != null -> {
                val crossfadeCurve = crossfadeFeature.state.fadeCurve
                // Matched by equality: with this player AcademyA and the curve AcademyB, the else
                // branch unsyncs and sets the bpm directly.
                when (crossfadeCurve) {
                  academyPlayer -> {
                    syncBpmFeature.accept(SyncBpmWish.SyncWish(event.bpm, crossfadeFeature.state.fadeCurve))
                  }
                  null -> {
                    syncBpmFeature.accept(SyncBpmWish.SyncWish(event.bpm, crossfadeFeature.state.fadeCurve))
                  }
                  else -> {
                    syncBpmFeature.accept(SyncBpmWish.UnsyncWish)
                    bpmFeature.accept(BpmEffect.ChangeBpm(event.bpm))
                  }
                }
              }
              else -> {
                // Without sync the new bpm is applied directly, whatever the crossfader curve.
                bpmFeature.accept(BpmEffect.ChangeBpm(event.bpm))
              }
            }
          }
          // A reset drops sync and resets the bpm to originalBpm.
          BpmPitchEvent.ResetBpm -> {
            syncBpmFeature.accept(SyncBpmWish.UnsyncWish)
            bpmFeature.accept(
              bpmFeature.state.originalBpm?.let { originalBpm ->
                BpmEffect.ChangeBpm(originalBpm)
              }
            )
          }
          // Only the deck's handler logs a touch; the academy player has nothing to do for it.
          BpmPitchEvent.TouchDown -> Unit
        }
      }
    }
  }
}
