/*
 * Maps each SyncBpmState to a SetSyncBpm action and, as a side effect, tells the TrackMixedFeature
 * whether sync mode is on. Sync counts as on whenever syncBpm is non-null, and the feature and the
 * returned action always get that same flag.
 */
package app.player.syncstreams;

import app.player.feature.syncbpm.SyncBpmState;
import app.track.model2.MixerSource;
import app.dradelix.TrackMixedAction;
import app.dradelix.TrackMixedFeature;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import z.v.c.Intrinsics;

public final class TrackMixedMapper implements Function<SyncBpmState, DjPlayerAction> {

    @Override
    public final DjPlayerAction apply(SyncBpmState obj) throws Exception {
        Consumer consumer = this.trackMixedFeature;
        Intrinsics.g(consumer, "$trackMixedFeature");
        SyncBpmState it = (SyncBpmState) obj;
        Intrinsics.g(it, "it");

        // This call runs for every mapped state, repeats included, because nothing here filters
        // duplicates. The feature is told before the action is built.
        consumer.accept(new TrackMixedAction.SetSyncModeAction(it.syncBpm != null));

        // Fall back to the default controller when no main player is set
        MixerSource source;
        if ((source = it.mainPlayer) == null) {
            source = MixerSource.ControllerSource.ControllerB.INSTANCE;
        }
        return new DjPlayerAction.SetSyncBpm(source, it.syncBpm != null);
    }

    public TrackMixedMapper(TrackMixedFeature trackMixedFeature) {
        this.trackMixedFeature = trackMixedFeature;
    }

    public final TrackMixedFeature trackMixedFeature;
}
