package app.playscreen.effect

import app.dj.fx.state.EffectAction
import app.fx.base.EffectEvent
import app.fx.store.FxWish
import x.a.d0.f

/**
 * Enable and disable go to the shared fx feature for owner.effect, while parameters go to that
 * effect's own store.
 */
class EffectEventHandler<T>(private val owner: ControllerEffectBindings<T>) : io.reactivex.functions.Consumer<EffectEvent> {
    override fun accept(action: EffectEvent) {
        when (action) {
            is EffectEvent.EffectEnabled -> {
                owner.fxFeature.accept(FxWish.SetTouchEnable(owner.effect, true))
            }
            EffectEvent.EffectDisabled -> {
                owner.fxFeature.accept(FxWish.SetTouchEnable(owner.effect, false))
            }
            is EffectEvent.SetParams<*> -> {
                owner.effectFeature.accept(EffectAction.SetParams((action as EffectEvent.SetParams<T>).params))
            }
        }
    }
}
