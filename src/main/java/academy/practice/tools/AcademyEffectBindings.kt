/*
 * Adds a second consumer of effect events on top of the base effect bindings. The base wiring is
 * bound first, and then the same events also reach an EffectEventHandler that holds this instance.
 */
package academy.practice.tools

import app.track.model2.EffectType
import app.fx.store.FxFeature
import app.dj.fx.state.EffectState
import app.dj.fx.state.EffectStore
import app.fx.base.EffectBindings
import app.fx.base.EffectEvent
import io.reactivex.functions.Consumer
import s.f.a.e.b
import x.a.t_2

internal class AcademyEffectBindings<T>(
    effect: EffectType,
    binder: b,
    fxFeature: FxFeature,
    effectFeature: EffectStore<T>,
) : EffectBindings<T>(effect, binder, fxFeature, effectFeature) {

    override fun bind(
        view: Consumer<in EffectState<T>>,
        events: t_2<EffectEvent>
    ) {
        super.bind(view, events)
        binder.bind(events to EffectEventHandler(this))
    }
}
