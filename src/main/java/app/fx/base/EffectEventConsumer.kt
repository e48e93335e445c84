/*
 * Translates effect UI events into feature inputs. Enable and disable become touch-enable wishes
 * for this effect on the FX feature, and new parameters go to the effect's own store.
 */
package app.fx.base

import app.dj.fx.state.EffectAction
import app.fx.store.FxWish
import io.reactivex.functions.Consumer

internal class EffectEventConsumer<T>(private val bindings: EffectBindings<T>) : Consumer<EffectEvent> {
    /**
     * This when must cover every EffectEvent subclass, so a new subclass needs a branch here.
     */
    override fun accept(event: EffectEvent) = when (event) {
        EffectEvent.EffectDisabled -> {
            bindings.fxFeature.accept(FxWish.SetTouchEnableWish(
                bindings.effect, false))
        }
        EffectEvent.EffectEnabled -> {
            bindings.fxFeature.accept(FxWish.SetTouchEnableWish(
                bindings.effect, true)
            )
        }
        is EffectEvent.SetParams<*> -> bindings.effectFeature.accept(
            EffectAction.SetParams(event.params as T)
        )
    }
}
