/*
 * Turns effect UI events into wishes. Enable and disable go to the owner's fx feature as
 * touch-enable wishes for the owner's effect, while parameter changes go to the owner's effect
 * store, cast unchecked to the owner's T.
 */
package academy.practice.tools

import app.fx.store.FxWish
import app.dj.fx.state.EffectAction as EffectWish
import app.fx.base.EffectEvent
import io.reactivex.functions.Consumer

internal class EffectEventHandler<T>(
    private val owner: AcademyEffectBindings<T>
) : Consumer<EffectEvent> {

    override fun accept(event: EffectEvent) {
        val store = owner.fxFeature
        when (event) {
            is EffectEvent.EffectEnabled -> store.accept(FxWish.SetTouchEnableWish(owner.effect, true))
            EffectEvent.EffectDisabled -> store.accept(FxWish.SetTouchEnableWish(owner.effect, false))
            is EffectEvent.SetParams<*> -> owner.effectFeature.accept(
                EffectWish.SetParams((event as EffectEvent.SetParams<T>).params)
            )
        }
    }
}
