/*
 * Maps each interval tick to a fresh read of the open state for the captured player id. The tick
 * count is ignored, so each emission reflects the state at that moment.
 */
package app.player.opensamples;

import io.reactivex.functions.Function;
import z.v.c.Intrinsics;

public final class OpenStateQuery implements Function {

    @Override
    public final Object apply(Object obj) {
        OpenSamplesFeatureImpl.OpenSamplesActionToEffect openSamplesActionToEffect = this.owner;
        int i = this.playerId;
        Long it = (Long) obj;
        Intrinsics.g(openSamplesActionToEffect, "this$0");
        Intrinsics.g(it, "it");
        return openSamplesActionToEffect.audio.getSamplePlayerOpenState(i);
    }

    public OpenStateQuery(OpenSamplesFeatureImpl.OpenSamplesActionToEffect openSamplesActionToEffect, int i) {
        this.owner = openSamplesActionToEffect;
        this.playerId = i;
    }

    public final OpenSamplesFeatureImpl.OpenSamplesActionToEffect owner;
    public final int playerId;
}
