/*
 * Wires a LoopFeature, mapped by LoopSizeMapper, to the view model sink, and the LoopAutoEvent
 * stream to a PlaybackModeConsumer built on these bindings.
 */
package app.loop.auto

import app.loop.LoopFeature

abstract class LoopAutoBindings(val binder: s.f.a.e.b, @JvmField val loopFeature: LoopFeature) {

    open fun bind(loopSizeView: x.a.d0.f<LoopAutoViewModel>, events: x.a.t_2<LoopAutoEvent>) {

        binder.bind(u.q.j0.a_2.F(loopFeature to loopSizeView, LoopSizeMapper))

        // The consumer receives this instance, so subclasses' fields are reachable from it.
        val consumer = PlaybackModeConsumer(this)

        binder.bind(events to consumer)

    }
}
