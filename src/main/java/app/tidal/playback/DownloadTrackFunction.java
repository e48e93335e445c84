/*
 * Takes the playback model for one track and saves the track from the model's URL through the
 * owning PlaybackActor's track repository. It then emits the single effect that
 * SaveTrackToCacheFunction builds once the saved file's path is known. The captured action
 * supplies the track info and must be a PlaybackAction.Load. The save has to finish before the
 * path is looked up, and andThen enforces that order.
 */
package app.tidal.playback;

import tidal.api.model.TidalTrackInfo;
import tidal.api.model.TidalTrackPlaybackModel;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import z.v.c.k;

public final class DownloadTrackFunction implements Function {
    public final PlaybackFeatureImpl.PlaybackActor owner;
    public final PlaybackAction action;

    public DownloadTrackFunction(PlaybackFeatureImpl.PlaybackActor playbackActor, PlaybackAction playbackAction) {
        this.owner = playbackActor;
        this.action = playbackAction;
    }

    @Override
    public final Object apply(Object playbackModel) {
        PlaybackFeatureImpl.PlaybackActor playbackActor = this.owner;
        PlaybackAction playbackAction = this.action;
        TidalTrackPlaybackModel tidalTrackPlaybackModel = (TidalTrackPlaybackModel) playbackModel;
        k.g(playbackActor, "this$0");
        k.g(playbackAction, "$action");
        k.g(tidalTrackPlaybackModel, "model");
        String url = tidalTrackPlaybackModel.getUrl();
        // The cast assumes the captured action is a Load. Any other PlaybackAction fails here with
        // a ClassCastException.
        TidalTrackInfo tidalTrackInfo = ((PlaybackAction.Load) playbackAction).getTrackInfo();
        // getTrackPath is called while the chain is being built, but the Single it returns is only
        // subscribed after saveTrack's Completable completes. If saveTrack errors, the path is
        // never looked up and the error goes downstream. Turning the Single into an Observable
        // gives exactly one path, which is mapped using the same track info.
        Observable observable = playbackActor.tidalTrackRepository.saveTrack(url, tidalTrackInfo).andThen(playbackActor.tidalTrackRepository.getTrackPath(tidalTrackInfo.getId()).toObservable().map(new SaveTrackToCacheFunction(playbackActor, tidalTrackInfo)));
        k.f(observable, "tidalTrackRepository\n                .saveTrack(url, trackInfo)\n                .andThen(\n                    tidalTrackRepository\n                        .getTrackPath(trackInfo.id)\n                        .toObservable()\n                        .map { trackPath ->\n                            saveTrackInfoToCacheStorageIfNeeded(\n                                trackInfo,\n                                trackPath\n                            )\n                            TidalPlaybackEffect.DownloadSuccess(\n                                trackInfo.toRawTrackInfo()\n                                    .copy(\n                                        path = trackPath,\n                                        image = tidalTrackRepository.getAlbumCoverBytes(trackInfo.id)\n                                    )\n                            )\n                        }\n                )");
        return observable;
    }
}
