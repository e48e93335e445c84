/*
 * Wires FxReducer into f, starting from an empty FxState, so each FxWish yields a new immutable
 * state. The reducer only lets lock changes through while canFx is true. Turning FX off resets
 * every field to its default.
 */
package app.fx.store

import s.f.a.j.f

class FxStore: f<FxWish, FxState, Nothing>(
    FxState(),
    FxReducer()
) ,
    FxFeature {

    class FxReducer: (FxState, FxWish) -> FxState {
        override fun invoke(state: FxState, wish: FxWish): FxState {
            return when (wish) {
                is FxWish.CanFx -> {
                    if(wish.canFx){
                        state.copy(canFx = true)
                    }else{
                        // Switching FX off also empties both sets, so touchEnable {A} becomes
                        // empty.
                        FxState()
                    }
                }

                is FxWish.SetTouchEnableWish -> {
                    if (wish.enable) {
                        // Set addition and removal make repeats harmless: adding an effect that is
                        // already present, or removing one that is absent, leaves the set
                        // unchanged.
                        state.copy(touchEnable = state.touchEnable + wish.effect)
                    } else {
                        state.copy(touchEnable = state.touchEnable - wish.effect)
                    }
                }

                is FxWish.SetLockEnable -> {
                    // Lock changes only apply while FX are available
                    if(state.canFx) {
                        if (wish.enable) {
                            state.copy(lockEnable = state.lockEnable + wish.effect)
                        } else {
                            state.copy(lockEnable = state.lockEnable - wish.effect)
                        }
                    }else{
                        // Lock wishes sent without FX are dropped, not queued, so they must be
                        // sent again after CanFx(true).
                        state
                    }
                }

                FxWish.ClearWish -> {
                    // Only the locks are cleared; touchEnable and canFx keep their values.
                    state.copy(lockEnable = emptySet())
                }
            }
        }
    }
}
