/*
 * Turns each tick of a Long stream into a query of the owning handler's audio, returning whether
 * its player is playing; the tick value itself is ignored.
 */
package app.player.play;

import io.reactivex.functions.Function;

import z.v.c.Intrinsics;

public final class SeekAfterTick implements Function<Long, Object> {
    public final PlayFeatureImpl.WishHandler owner;

    public SeekAfterTick(PlayFeatureImpl.WishHandler wishHandler) {
        this.owner = wishHandler;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Long l) {
        Intrinsics.g(l, "it");
        return this.owner.audio.isPlaying(this.owner.player);
    }
}
