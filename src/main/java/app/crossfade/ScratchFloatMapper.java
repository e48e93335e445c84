package app.crossfade;

import io.reactivex.functions.Function;

import z.v.c.Intrinsics;

/**
 * Passes each Float to the owner's setCrossfade and returns that result as the mapped item.
 */
public final class ScratchFloatMapper implements Function {
    public final CrossfadeFeatureImpl.CrossfadeWishHandler owner;

    public ScratchFloatMapper(CrossfadeFeatureImpl.CrossfadeWishHandler crossfadeWishHandler) {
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
