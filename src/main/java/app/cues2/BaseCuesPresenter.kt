/*
 * Connects the cues view to the cue stores through two bindings on binder: state from every store
 * flows as CuesViewModel into the view, and view events flow into a CuesEventHandler that sends
 * wishes to the same stores.
 */
package app.cues2

import app.deck.position.PositionFeature
import app.dj.cue.CueStore
import app.player.event.PlayerEventSource

abstract class BaseCuesPresenter(
    val binder: s.f.a.e.b,
    val playPositionFeature: PositionFeature,
    val cuesFeatures: Map<CueTab, CueStore>,
    val openFileFeature: PlayerEventSource,
) {

    /**
     * Both bindings share cuesFeatures, so an event for a tab missing from the map makes the
     * handler's getValue throw.
     */
    open fun bind(
        view: x.a.d0.f<CuesViewModel>,
        events: x.a.t_2<CuesEvent>,
    ) {
        binder.bind(
            CuesStateObservable(cuesFeatures, openFileFeature) to view,
        )
        binder.bind(
            events to CuesEventHandler(
                cuesFeatures = cuesFeatures,
                playPositionFeature = playPositionFeature,
            ),
        )
    }
}
