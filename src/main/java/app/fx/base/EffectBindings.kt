/*
 * Holds what an effect screen needs and wires it up. bind feeds the effect store's state to the
 * view and routes UI events to EffectEventConsumer, both through one lifecycle-bound binder.
 */
package app.fx.base

import app.dj.fx.state.EffectState
import app.dj.fx.state.EffectStore
import app.fx.store.FxFeature
import app.track.model2.EffectType
import com.badoo.mvicore.binder.Binder
import io.reactivex.functions.Consumer
import x.a.t_2

abstract class EffectBindings<T>(
    val effect: EffectType,
    val binder: Binder,
    val fxFeature: FxFeature,
    val effectFeature: EffectStore<T>
) {
    open fun bind(view: Consumer<in EffectState<T>>, events: t_2<EffectEvent>) {
        binder.bind(effectFeature to view)
        binder.bind(events to EffectEventConsumer(this))
    }
}
