/*
 * Combines the FX state with the premium state into one FxItem per effect type, using the first 11
 * EffectType constants in declaration order. The third argument is true when the type is in
 * lockEnable or touchEnable. The fourth is true when the type is premium and premium is not
 * confirmed.
 */
package app.fx.effect.lock;

import app.deck.fx.FxItem;
import app.fx.store.FxState;
import app.purchase.premium.GetHasPremiumState;
import app.track.model2.EffectType;

import java.util.ArrayList;
import java.util.Objects;

public final class EffectItemsBuilder implements io.reactivex.functions.BiFunction {
    public final EffectNameProvider effectNameProvider;

    public EffectItemsBuilder(EffectNameProvider effectNameProvider) {
        this.effectNameProvider = effectNameProvider;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        EffectNameProvider effectNameProvider = this.effectNameProvider;
        FxState fxState = (FxState) obj;
        GetHasPremiumState getHasPremiumState = (GetHasPremiumState) obj2;
        EffectType[] values = EffectType.values();
        ArrayList list = new ArrayList<>(11);
        for (int i = 0; i < 11; i++) {
            EffectType effectType = values[i];
            FxItem item;
            item = new FxItem<>(effectType.name(), effectNameProvider.effectName(effectType),
                    fxState.lockEnable.contains(effectType) || fxState.touchEnable.contains(effectType),
                    !Objects.equals(getHasPremiumState.hasPremium, Boolean.TRUE) && effectType.getPremium(), effectType);
            list.add(item);
        }
        return list;
    }
}
