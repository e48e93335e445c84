/*
 * For the EffectType fixed at construction, maps each FxState to true when that effect is in
 * lockEnable or in touchEnable, and to false when it is in neither.
 */
package app.dj.fx.state;

import app.fx.store.FxState;

import app.track.model2.EffectType;

import io.reactivex.functions.Function;

import z.v.c.Intrinsics;

public final class EffectContainsPredicate implements Function {
    public final EffectType effect;

    public EffectContainsPredicate(EffectType effectType) {
        this.effect = effectType;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        EffectType effectType = this.effect;
        FxState fxState = (FxState) obj;
        Intrinsics.g(effectType, "$effect");
        Intrinsics.g(fxState, "it");
        // touchEnable is checked only when lockEnable does not already contain the effect.
        return Boolean.valueOf(fxState.lockEnable.contains(effectType) || fxState.touchEnable.contains(effectType));
    }
}
