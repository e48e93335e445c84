/*
 * Maps a ScratchState to its isScratching flag as a Boolean, so scratch changes can feed the
 * Boolean-to-action mappers; the stateless INSTANCE is shared.
 */
package app.player.syncstreams;

import player.reverse.ScratchState;
import io.reactivex.functions.Function;
import z.v.c.Intrinsics;

public final class TrackValueExtractor implements Function<ScratchState, Boolean> {

    @Override
    public final Boolean apply(ScratchState obj) {
        ScratchState it = (ScratchState) obj;
        Intrinsics.g(it, "it");
        return Boolean.valueOf(it.isScratching);
    }

    public static final TrackValueExtractor INSTANCE = new TrackValueExtractor();

}
