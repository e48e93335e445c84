/*
 * Turns a stored token pair into a track playback request. When a refresh token is present, it
 * asks the remote repository for the track's playback model and flattens that into the download
 * chain built by DownloadTrackFunction. Without one, it emits a single error effect and makes no
 * network call. The captured action must be a PlaybackAction.Load, which supplies the track id.
 */
package app.tidal.playback;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableJust;
import kotlin.Pair;
import z.v.c.k;

public final class PlaybackTrackFunction implements Function {
    public final PlaybackFeatureImpl.PlaybackActor owner;
    public final PlaybackAction action;

    public PlaybackTrackFunction(PlaybackFeatureImpl.PlaybackActor playbackActor, PlaybackAction playbackAction) {
        this.owner = playbackActor;
        this.action = playbackAction;
    }

    @Override
    public final Object apply(Object credentials) {
        PlaybackFeatureImpl.PlaybackActor playbackActor = this.owner;
        PlaybackAction playbackAction = this.action;
        Pair tokens = (Pair) credentials;
        k.g(playbackActor, "this$0");
        k.g(playbackAction, "$action");
        k.g(tokens, "$dstr$accessToken$refreshToken");
        String accessToken = (String) tokens.getFirst();
        String refreshToken = (String) tokens.getSecond();
        // Only the refresh token is checked, so a null access token is still passed to
        // getTrackPlayback. For example, the pair ("a", null) yields just
        // TidalPlaybackEffect.Error.
        if (refreshToken != null) {
            // flatMapObservable waits for the playback model, then hands it to
            // DownloadTrackFunction together with the same action. Every item that follows comes
            // from that download chain.
            Observable observable = playbackActor.tidalRemoteRepository.getTrackPlayback(accessToken, refreshToken, ((PlaybackAction.Load) playbackAction).getTrackInfo().getId()).flatMapObservable(new DownloadTrackFunction(playbackActor, playbackAction));
            k.f(observable, "{\n                                        tidalRemoteRepository.getTrackPlayback(\n                                            accessToken,\n                                            refreshToken,\n                                            action.trackInfo.id\n                                        )\n                                            .flatMapObservable { model ->\n                                                downloadTrack(model.url, action.trackInfo)\n                                            }\n                                    }");
            return observable;
        }
        // This Observable emits one item and completes right away, so callers get an error effect
        // rather than an onError signal.
        Observable errorObservable = new ObservableJust<>(TidalPlaybackEffect.Error.INSTANCE);
        k.f(errorObservable, "{\n                                        Observable.just(TidalPlaybackEffect.Error)\n                                    }");
        return errorObservable;
    }
}
