/*
 * Turns each Boolean into a SetHasBpm action for the MixerSource captured at construction, so one
 * instance serves one player's stream of flags.
 */
package app.player.syncstreams;

import app.track.model2.MixerSource;
import io.reactivex.functions.Function;
import z.v.c.Intrinsics;

public final class StopMapper implements Function<Boolean, DjPlayerAction> {

    @Override
    public final DjPlayerAction apply(Boolean obj) {
        Boolean it = (Boolean) obj;
        Intrinsics.g(it, "it");
        return new DjPlayerAction.SetHasBpm(this.player, it);
    }

    public StopMapper(MixerSource mixerSource) {
        this.player = mixerSource;
    }

    public final MixerSource player;
}
