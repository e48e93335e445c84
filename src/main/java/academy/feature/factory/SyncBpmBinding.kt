/*
 * Abstract base that holds the sync, BPM, fx, loop and cue-store dependencies as public
 * properties. Subclasses implement bind to wire the pitch, tutorial and sync click event streams.
 */
package academy.feature.factory

import app.cues2.CueTab
import app.dj.cue.CueStore
import app.bpm.BpmFeature
import app.fx.store.FxFeature
import app.loop.LoopFeature
import app.player.feature.syncbpm.SyncBpmFeature
import s.f.a.e.b
import x.a.t_2

abstract class SyncBpmBinding(
    val binder: b,
 val   syncBpmFeature: SyncBpmFeature,
 val   bpmFeature: BpmFeature,
  val  fxFeature: FxFeature,
  val  loopFeature: LoopFeature,
  val  cuesFeatures: Map<CueTab, CueStore>
) {
    /**
     * Receives its own b argument, which is separate from the binder property.
     */
    abstract fun bind(
        binder: b,
        pitchEvents: t_2<BpmPitchEvent>,
        toolEvents: t_2<TutorialClickAction>,
        syncEvents: t_2<SyncClickAction>
    )
}
