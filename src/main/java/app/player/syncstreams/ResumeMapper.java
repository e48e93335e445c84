/*
 * Maps each Unit signal to a SetPlayPosition action for the captured MixerSource. The signal
 * carries no data, so only its timing matters.
 */
package app.player.syncstreams;

import app.track.model2.MixerSource;
import io.reactivex.functions.Function;
import kotlin.Unit;
import z.v.c.Intrinsics;

public final class ResumeMapper implements Function<Unit, DjPlayerAction> {

    @Override
    public final DjPlayerAction apply(Unit obj) {
        Unit it = (Unit) obj;
        Intrinsics.g(it, "it");
        return new DjPlayerAction.SetPlayPosition(this.player);
    }

    public ResumeMapper(MixerSource mixerSource) {
        this.player = mixerSource;
    }

    public final MixerSource player;
}
