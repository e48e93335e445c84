/*
 * Maps a PlayState to its playing flag as a Boolean, so downstream mappers see only whether
 * playback is on; the stateless INSTANCE is shared.
 */
package app.player.syncstreams;

import app.player.play.PlayState;
import io.reactivex.functions.Function;
import z.v.c.Intrinsics;

public final class StateValueExtractor implements Function<PlayState, Boolean> {

    @Override
    public final Boolean apply(PlayState obj) {
        PlayState it = (PlayState) obj;
        Intrinsics.g(it, "it");
        return Boolean.valueOf(it.playing);
    }

    public static final StateValueExtractor INSTANCE = new StateValueExtractor();

}
