package app.player.syncstreams;

import app.track.model2.MixerSource;
import io.reactivex.functions.Function;
import z.v.c.Intrinsics;

/**
 * Wraps each boolean in a SetScratch action for the fixed player.
 */
public final class SeekMapper implements Function {

    @Override
    public final Object apply(Object obj) {
        Boolean it = (Boolean) obj;
        Intrinsics.g(it, "it");
        return new DjPlayerAction.SetScratch(this.player, it);
    }

    public SeekMapper(MixerSource mixerSource) {
        this.player = mixerSource;
    }

    public final MixerSource player;
}
