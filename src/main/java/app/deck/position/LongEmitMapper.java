/*
 * Discards the incoming Long. For every item, it returns the owner's audio
 * getDisplayPositionPercent result for the owner's djPlayer, so the stream carries a fresh
 * position reading per tick.
 */
package app.deck.position;

import io.reactivex.functions.Function;

import z.v.c.Intrinsics;

public final class LongEmitMapper implements Function {
    public final PositionFeatureImpl.PositionEffect owner;

    public LongEmitMapper(PositionFeatureImpl.PositionEffect positionEffect) {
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
