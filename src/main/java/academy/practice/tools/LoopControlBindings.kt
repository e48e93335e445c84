/*
 * Adds manual-loop handling on top of the base loop binder. Each manual event is mapped through
 * a_2.F into a LoopAction for the loop feature, and every action targets the MANUAL loop type. In,
 * out and exit map one to one, while size changes start from the manual loop as the feature state
 * holds it when the event arrives.
 */
package academy.practice.tools

import app.loop.LoopAction
import app.loop.LoopFeature
import app.loop.LoopSize
import app.loop.LoopType
import app.deck.position.PositionFeature
import app.loop.controls.LoopManualBinder
import app.loop.controls.LoopManualEvent
import app.loop.controls.LoopManualViewModel
import io.reactivex.functions.Consumer
import s.f.a.e.b
import u.q.j0.a_2
import x.a.t_2

internal class LoopControlBindings(
    private val binder: b,
    private val loopFeature: LoopFeature,
    getPlayPositionFeature: PositionFeature,
) : LoopManualBinder(binder, loopFeature, getPlayPositionFeature) {

    override fun bindInputs(
        loopView: Consumer<LoopManualViewModel>,
        canInView: Consumer<Boolean>,
        canOutView: Consumer<Boolean>,
        events: t_2<LoopManualEvent>
    ) {
        super.bindInputs(loopView, canInView, canOutView, events)
        binder.bind(a_2.F(events to loopFeature) { event ->
            val type = LoopType.MANUAL
            // Read again for each event, so a size step always starts from the loop's current size
            // or beat length.
            val loop = loopFeature.state.getLoop(type)
            when (event) {
                LoopManualEvent.InEvent -> LoopAction.In(type)
                LoopManualEvent.OutEvent -> LoopAction.Out(type)
                LoopManualEvent.ExitEvent -> LoopAction.Exit(type)
                // Steps to the neighbouring preset size; without one, takes the nearest
                // preset below (or above) the current loop length.
                LoopManualEvent.DecreaseSizeEvent -> {
                    // The beat fallback also runs when the size is the first preset, because index
                    // minus one gives -1 and getOrNull returns null. lastOrNull then takes the
                    // last preset, in declaration order, whose beats are below the length.
                    val size = loop.size?.let { LoopSize.values().getOrNull(LoopSize.values().indexOf(it) - 1) }
                        ?: loop.beats?.let { length -> LoopSize.values().lastOrNull { it.beats < length } }
                    // If neither path finds a preset, this yields null instead of an action.
                    size?.let { LoopAction.SetLoopSize(it, true, type) }
                }
                LoopManualEvent.IncreaseSizeEvent -> {
                    // At the last preset, index plus one runs past the end and getOrNull gives
                    // null, so the first preset with more beats than the loop is tried.
                    val size = loop.size?.let { LoopSize.values().getOrNull(LoopSize.values().indexOf(it) + 1) }
                        ?: loop.beats?.let { length -> LoopSize.values().firstOrNull { it.beats > length } }
                    size?.let { LoopAction.SetLoopSize(it, true, type) }
                }
            }
        })
    }
}
