package player.reverse;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Ref.FloatRef;
import z.v.c.Intrinsics;

public final class DecelerateStep implements Function<Long, Object> {
    public final FloatRef rateHolder;
    public final float targetRate;
    public final ScratchStore.ScratchActionHandler owner;

    public DecelerateStep(FloatRef floatRef, float f, ScratchStore.ScratchActionHandler scratchActionHandler) {
        this.rateHolder = floatRef;
        this.targetRate = f;
        this.owner = scratchActionHandler;
    }

    // Each tick halves the distance to the target rate; ends the scratch once it is close enough.
    @Override // io.reactivex.functions.Function
    public final Object apply(Long l) {
        Intrinsics.g(l, "it");
        float element = this.rateHolder.element - this.targetRate;
        // The new rate is written back to the shared holder, so the next tick continues from it.
        // For example, going from 1.0 toward 0 gives 0.5, 0.25, 0.125 and 0.0625, and then the
        // scratch ends.
        return (Math.abs(element) < 0.1f) ? this.owner.endScratch() : this.owner.scratch(this.rateHolder.element -= element / 2);
    }
}
