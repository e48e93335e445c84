/*
 * Maps an EffectState to its enabled flag as a Boolean, for streams that only track whether the
 * effect is on; the stateless INSTANCE is shared.
 */
package app.player.syncstreams;

import app.dj.fx.state.EffectState;
import io.reactivex.functions.Function;
import z.v.c.Intrinsics;

public final class SourceValueExtractor implements Function<EffectState, Boolean> {

    @Override
    public final Boolean apply(EffectState obj) {
        EffectState it = (EffectState) obj;
        Intrinsics.g(it, "it");
        return Boolean.valueOf(it.enabled);
    }

    public static final SourceValueExtractor INSTANCE = new SourceValueExtractor();

}
