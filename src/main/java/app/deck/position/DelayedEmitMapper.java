/*
 * Ignores the Long value it receives. For each item, it asks the owner's audio object for the
 * display position percent of the owner's djPlayer, turning ticks into position readings taken at
 * emission time.
 */
package app.deck.position;

import io.reactivex.functions.Function;

import z.v.c.Intrinsics;

public final class DelayedEmitMapper implements Function {
    public final PositionFeatureImpl.PositionEffect owner;

    public DelayedEmitMapper(PositionFeatureImpl.PositionEffect positionEffect) {
        this.owner = positionEffect;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        PositionFeatureImpl.PositionEffect positionEffect = this.owner;
        Long l = (Long) obj;
        Intrinsics.g(positionEffect, "this$0");
        Intrinsics.g(l, "it");
        return positionEffect.audio.getDisplayPositionPercent(positionEffect.djPlayer);
    }
}
