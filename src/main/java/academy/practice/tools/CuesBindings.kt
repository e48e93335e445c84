/*
 * Extends the base cues presenter so cue events also reach a CuesEventHandler once the presenter's
 * own view and event wiring is bound.
 */
package academy.practice.tools

import app.dj.cue.CueStore
import app.player.event.PlayerEventSource
import app.deck.position.PositionFeature
import app.cues2.BaseCuesPresenter
import app.cues2.CueTab
import app.cues2.CuesEvent
import app.cues2.CuesEventHandler
import app.cues2.CuesViewModel
import io.reactivex.functions.Consumer
import s.f.a.e.b
import x.a.t_2

internal class CuesBindings(
    binder: b,
    playPositionFeature: PositionFeature,
    cuesFeatures: Map<CueTab, CueStore>,
    openFileFeature: PlayerEventSource
) : BaseCuesPresenter(binder, playPositionFeature, cuesFeatures, openFileFeature) {

    override fun bind(
        view: Consumer<CuesViewModel>,
        events: t_2<CuesEvent>
    ) {
        super.bind(view, events)
        // The handler gets the same per-tab store map and position feature this presenter was
        // built with, so both act on one set of stores.
        binder.bind(events to CuesEventHandler(cuesFeatures, playPositionFeature))
    }
}
