/*
 * When called, sends the crossfade value captured at construction to the owner's audio object,
 * together with the owner's isAcademyMode flag, and returns Unit.
 */
package app.crossfade;

import java.util.concurrent.Callable;

import kotlin.Unit;
import z.v.c.Intrinsics;

public final class RateSetTask implements Callable {
    public final float value;
    public final CrossfadeFeatureImpl.CrossfadeWishHandler owner;

    public RateSetTask(CrossfadeFeatureImpl.CrossfadeWishHandler crossfadeWishHandler, float f) {
        this.owner = crossfadeWishHandler;
        this.value = f;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        CrossfadeFeatureImpl.CrossfadeWishHandler crossfadeWishHandler = this.owner;
        float f = this.value;
        Intrinsics.g(crossfadeWishHandler, "this$0");
        // isAcademyMode is read when call runs, not when the task is built, so a change made on
        // the owner in between is used.
        crossfadeWishHandler.audio.setCrossfade(f, crossfadeWishHandler.isAcademyMode);
        return Unit.INSTANCE;
    }
}
