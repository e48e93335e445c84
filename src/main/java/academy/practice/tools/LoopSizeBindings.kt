package academy.practice.tools

import app.loop.LoopFeature
import app.loop.auto.LoopAutoBindings
import app.loop.auto.LoopAutoEvent
import app.loop.auto.LoopAutoViewModel
import io.reactivex.functions.Consumer
import s.f.a.e.b
import x.a.t_2

internal class LoopSizeBindings(
    binder: b,
    loopFeature: LoopFeature
) : LoopAutoBindings(binder, loopFeature) {

    override fun bind(
        loopSizeView: Consumer<LoopAutoViewModel>,
        events: t_2<LoopAutoEvent>
    ) {
        super.bind(loopSizeView, events)
        // Base bindings run first. loopFeature is the base's public field, so EffectSelectionHandler, given this
        // instance, can reach it.
        binder.bind(events to EffectSelectionHandler(this))
    }
}
