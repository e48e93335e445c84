/*
 * Adds to the inherited manual loop wiring a mapping from each manual loop event to a LoopAction
 * for the MANUAL loop. The size steps read the loop from loopFeature at the moment of each event
 * and step by position in LoopSize.values(). They fall back to the beat count when there is no
 * size or no neighbouring entry.
 */
package app.playscreen.effect

import app.deck.position.PositionFeature
import app.loop.LoopAction
import app.loop.LoopFeature
import app.loop.LoopSize
import app.loop.LoopType
import app.loop.controls.LoopManualBinder
import app.loop.controls.LoopManualEvent
import app.loop.controls.LoopManualViewModel
import x.a.d0.f
import x.a.t_2

class LoopInOutBindings(
        val binder: s.f.a.e.b,
        val loopFeature: LoopFeature,
        getPlayPositionFeature: PositionFeature
) : LoopManualBinder(binder, loopFeature, getPlayPositionFeature) {

    override fun bindInputs(
            loopView: f<LoopManualViewModel>,
            canInView: f<Boolean>,
            canOutView: f<Boolean>,
            events: t_2<LoopManualEvent>
    ) {
        super.bindInputs(loopView, canInView, canOutView, events)

        binder.bind(u.q.j0.a_2.F(events to loopFeature) { event ->
            val loop = loopFeature.state.getLoop(LoopType.MANUAL)
            when (event) {
                LoopManualEvent.InEvent -> LoopAction.In(LoopType.MANUAL)
                LoopManualEvent.OutEvent -> LoopAction.Out(LoopType.MANUAL)
                LoopManualEvent.DecreaseSizeEvent -> {
                    // Previous size, or else the largest size below the current beat count
                    val nextSize = loop.size?.let { LoopSize.values().getOrNull(LoopSize.values().indexOf(it) - 1) } ?: loop.beats?.let { beats ->
                        LoopSize.values().reversed().firstOrNull { it.beats < beats.toInt() }
                    }
                    // Null when neither the size step nor the beats fallback finds a size.
                    if (nextSize != null) LoopAction.SetLoopSize(nextSize, true, LoopType.MANUAL) else null
                }
                LoopManualEvent.ExitEvent -> LoopAction.Exit(LoopType.MANUAL)
                LoopManualEvent.IncreaseSizeEvent -> {
                    // Next size, or else the smallest size above the current beat count
                    val nextSize = loop.size?.let { LoopSize.values().getOrNull(LoopSize.values().indexOf(it) + 1) } ?: loop.beats?.let { beats ->
                        LoopSize.values().asIterable().firstOrNull { it.beats > beats.toInt() }
                    }
                    if (nextSize != null) LoopAction.SetLoopSize(nextSize, true, LoopType.MANUAL) else null
                }
            }
        })
    }

}
