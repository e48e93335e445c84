/*
 * Answers whether an effect type is in the FX state's lockEnable set. Unlike EffectItemsBuilder it
 * ignores touchEnable, so a touch-only effect gives false.
 */
package app.fx.effect.lock;

import app.fx.store.FxState;
import app.track.model2.EffectType;

public final class IsEffectActivePredicate implements io.reactivex.functions.BiFunction {
    public static final IsEffectActivePredicate INSTANCE = new IsEffectActivePredicate();

    @Override
    public final Object apply(Object obj, Object obj2) {
        FxState fxState = (FxState) obj;
        EffectType effectType = (EffectType) obj2;
        return fxState.lockEnable.contains(effectType);
    }
}
