package app.deck.position;

import app.player.feature.syncbpm.SyncBpmState;

import io.reactivex.functions.Function;

import z.v.c.Intrinsics;

/**
 * Maps each SyncBpmState to true when its syncBpm is null and to false otherwise. This gives a
 * Boolean check for states that have no sync BPM set.
 */
public final class NullBodyFilter implements Function {
    public static final NullBodyFilter INSTANCE = new NullBodyFilter();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        SyncBpmState syncBpmState2 = (SyncBpmState) obj;
        Intrinsics.g(syncBpmState2, "new");
        return Boolean.valueOf(syncBpmState2.syncBpm == null);
    }
}
