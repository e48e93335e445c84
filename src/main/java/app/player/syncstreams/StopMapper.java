package app.player.syncstreams;

import app.track.model2.MixerSource;
import io.reactivex.functions.Function;
import z.v.c.Intrinsics;

/**
 * Wraps each boolean in a SetHasBpm action for the fixed player.
 */
public final class StopMapper implements Function {

    @Override
    public final Object apply(Object obj) {
        Boolean it = (Boolean) obj;
        Intrinsics.g(it, "it");
        return new DjPlayerAction.SetHasBpm(this.player, it);
    }

    public StopMapper(MixerSource mixerSource) {
        this.player = mixerSource;
    }

    public final MixerSource player;
}
