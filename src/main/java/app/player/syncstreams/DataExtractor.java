/*
 * Maps a LoopState to whether it currently has an active loop, giving a Boolean stream; the
 * stateless INSTANCE is shared.
 */
package app.player.syncstreams;

import app.loop.LoopState;
import io.reactivex.functions.Function;
import z.v.c.Intrinsics;

public final class DataExtractor implements Function<LoopState, Boolean> {

    @Override
    public final Boolean apply(LoopState obj) {
        LoopState it = (LoopState) obj;
        Intrinsics.g(it, "it");
        return Boolean.valueOf(it.getHasActiveLoop());
    }

    public static final DataExtractor INSTANCE = new DataExtractor();

}
