/*
 * Keeps the inherited effect bindings and then binds the same event stream to an
 * EffectEventHandler holding this instance, which reads the effect, fxFeature and effectFeature
 * from it.
 */
package app.playscreen.effect

import app.dj.fx.state.EffectState
import app.dj.fx.state.EffectStore
import app.fx.base.EffectBindings
import app.fx.base.EffectEvent
import app.fx.store.FxFeature
import app.track.model2.EffectType
import x.a.d0.f
import x.a.t_2

class ControllerEffectBindings<T>(
        effect: EffectType,
        binder: s.f.a.e.b,
        fxFeature: FxFeature,
        effectFeature: EffectStore<T>
) : EffectBindings<T>(effect, binder, fxFeature, effectFeature) {

    override fun bind(view: f<in EffectState<T>>, events: t_2<EffectEvent>) {
        super.bind(view, events)

        binder.bind(events to EffectEventHandler<T>(this))
    }

}
