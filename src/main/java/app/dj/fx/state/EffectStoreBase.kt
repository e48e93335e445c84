/*
 * Base for effect stores: state starts unavailable and disabled, holding the given initial
 * parameters. The reducer always records enable and params changes in state, but calls the
 * subclass hooks only while canEffect is true.
 */
package app.dj.fx.state

import s.f.a.j.f

abstract class EffectStoreBase <T>(
    initialState: T,
    reducer: EffectStoreBase.EffectReducer<T>,
) : f<EffectAction<T>, EffectState<T>, Any>(
    EffectState(
        canEffect = false,
        enabled = false,
        params = initialState,
    ),
    reducer,
) {

    abstract class EffectReducer  <T> : (EffectState<T>, EffectAction<T>) -> EffectState<T> {
        abstract fun onEnabledChanged(enabled: Boolean)
        abstract fun onParamsChanged(params : T)

        override fun invoke(s: EffectState<T>, a: EffectAction<T>): EffectState<T> {
            return when (a) {
                is EffectAction.SetEnable -> {
                    // An equal value returns the same state object and fires no hook.
                    if (s.enabled == a.enable)
                        s
                    else {
                        if (s.canEffect) {
                            // While canEffect is false, the new value is only stored; the
                            // CanEffect(true) branch passes it on later.
                            onEnabledChanged(a.enable)
                        }
                        s.copy(enabled = a.enable)
                    }
                }
                is EffectAction.SetParams -> {
                    // Compared with T's equals, so data-class params with equal fields count as
                    // unchanged.
                    if (s.params == a.params)
                        s
                    else {
                        if (s.canEffect) {
                            onParamsChanged(a.params)
                        }
                        s.copy(params = a.params)
                    }
                }
                is EffectAction.CanEffect -> {
                    // Turning availability off fires no hook; later SetEnable and SetParams keep
                    // updating state silently.
                    when {
                        a.canEffect == s.canEffect -> s
                        // Example: SetEnable(true) while unavailable, then CanEffect(true), calls
                        // onEnabledChanged(true) first and then onParamsChanged with the current
                        // params.
                        a.canEffect -> {
                            // Send any outstanding values now we can effect
                            onEnabledChanged(s.enabled)
                            onParamsChanged(s.params)
                            s.copy(canEffect = true)
                        }
                        else -> s.copy(canEffect = false)
                    }
                }
            }
        }
    }

}
