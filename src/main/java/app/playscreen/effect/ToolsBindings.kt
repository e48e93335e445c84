/*
 * Keeps the base cues presenter's wiring and then also binds cue events to a CuesEventHandler
 * built from the per-tab cue stores and the play position feature.
 */
package app.playscreen.effect

import app.cues2.BaseCuesPresenter
import app.cues2.CueTab
import app.cues2.CuesEvent
import app.cues2.CuesEventHandler
import app.cues2.CuesViewModel
import app.deck.position.PositionFeature
import app.dj.cue.CueStore
import app.player.event.PlayerEventSource
import x.a.d0.f
import x.a.t_2

internal class ToolsBindings(
        binder: s.f.a.e.b,
        playPositionFeature: PositionFeature,
        cuesFeatures: Map<CueTab, CueStore>,
        openFileFeature: PlayerEventSource
) : BaseCuesPresenter(binder, playPositionFeature, cuesFeatures, openFileFeature) {

    /**
     * super.bind runs first, so the base wiring is in place before this extra binding.
     */
    override fun bind(view: f<CuesViewModel>, events: t_2<CuesEvent>) {
        super.bind(view, events)

        binder.bind(events to CuesEventHandler(cuesFeatures, playPositionFeature))
    }

}
