/*
 * Replaces any playback error with the single TidalPlaybackEffect.Error item, dropping the
 * throwable's type and message. One shared INSTANCE is used, and it holds no state.
 */
package app.tidal.playback;

import io.reactivex.functions.Function;
import z.v.c.k;

public final class PlaybackErrorRecovery implements Function {
    public static final PlaybackErrorRecovery INSTANCE = new PlaybackErrorRecovery();

    @Override
    public final Object apply(Object error) {
        Throwable throwable = (Throwable) error;
        k.g(throwable, "it");
        return TidalPlaybackEffect.Error.INSTANCE;
    }
}
