/*
 * Reads the access and refresh tokens from the owning PlaybackActor's local repository each time
 * call() runs. It returns them as a Pair with the access token first, the order in which
 * PlaybackTrackFunction unpacks them.
 */
package app.tidal.playback;

import java.util.concurrent.Callable;

import kotlin.Pair;
import z.v.c.k;

public final class PlaybackTokenCallable implements Callable {
    public final PlaybackFeatureImpl.PlaybackActor owner;

    public PlaybackTokenCallable(PlaybackFeatureImpl.PlaybackActor playbackActor) {
        this.owner = playbackActor;
    }

    @Override
    public final Object call() {
        PlaybackFeatureImpl.PlaybackActor playbackActor = this.owner;
        k.g(playbackActor, "this$0");
        return new Pair<>(playbackActor.tidalLocalRepository.getAccessToken(), playbackActor.tidalLocalRepository.getRefreshToken());
    }
}
