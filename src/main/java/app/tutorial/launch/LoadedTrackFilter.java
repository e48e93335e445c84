/*
 * Passes a SyncBpmState only when its syncBpm field is non-null, so a state whose syncBpm is null
 * is dropped.
 */
package app.tutorial.launch;

import app.player.feature.syncbpm.SyncBpmState;
import io.reactivex.functions.Predicate;
import z.v.c.k;

public final class LoadedTrackFilter implements Predicate {
    public static final LoadedTrackFilter INSTANCE = new LoadedTrackFilter();

    @Override
    public final boolean test(Object obj) {
        SyncBpmState it = (SyncBpmState) obj;
        k.g(it, "it");
        return it.syncBpm != null;
    }
}
