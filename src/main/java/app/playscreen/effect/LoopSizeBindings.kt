/*
 * Keeps the inherited auto-loop bindings and then binds the same event stream to an
 * AutoModeConsumer given this instance.
 */
package app.playscreen.effect

import app.loop.LoopFeature
import app.loop.auto.LoopAutoBindings
import app.loop.auto.LoopAutoEvent
import app.loop.auto.LoopAutoViewModel
import x.a.d0.f
import x.a.t_2

class LoopSizeBindings(
        binder: s.f.a.e.b,
        loopFeature: LoopFeature
) : LoopAutoBindings(binder, loopFeature) {

    override fun bind(loopSizeView: f<LoopAutoViewModel>, events: t_2<LoopAutoEvent>) {
        super.bind(loopSizeView, events)

        binder.bind(events to AutoModeConsumer(this))
    }

}
