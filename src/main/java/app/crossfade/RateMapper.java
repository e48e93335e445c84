package app.crossfade;

import io.reactivex.functions.Function;

import z.v.c.Intrinsics;

/**
 * Hands each Float from the stream to the owner's setCrossfade and returns whatever that method
 * gives back.
 */
public final class RateMapper implements Function {
    public final CrossfadeFeatureImpl.CrossfadeWishHandler owner;

    public RateMapper(CrossfadeFeatureImpl.CrossfadeWishHandler crossfadeWishHandler) {
        this.owner = crossfadeWishHandler;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        CrossfadeFeatureImpl.CrossfadeWishHandler crossfadeWishHandler = this.owner;
        Float f = (Float) obj;
        Intrinsics.g(crossfadeWishHandler, "this$0");
        Intrinsics.g(f, "it");
        return crossfadeWishHandler.setCrossfade(f);
    }
}
