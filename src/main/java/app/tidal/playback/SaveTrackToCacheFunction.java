/*
 * Last step of a track download. Given the saved file's path, it stores a track record in cache
 * storage only if none exists yet for this id. It then returns a Loaded effect that carries the
 * path and the album cover bytes.
 */
package app.tidal.playback;

import com.facebook.login.t_2;

import java.io.IOException;

import app.library.storage.model.RawTrackInfo;
import app.library.storage.model.TrackSourceType;
import tidal.api.model.TidalTrackInfo;
import io.reactivex.functions.Function;
import z.v.c.k;

public final class SaveTrackToCacheFunction implements Function {
    public final PlaybackFeatureImpl.PlaybackActor owner;
    public final TidalTrackInfo trackInfo;

    public SaveTrackToCacheFunction(PlaybackFeatureImpl.PlaybackActor playbackActor, TidalTrackInfo tidalTrackInfo) {
        this.owner = playbackActor;
        this.trackInfo = tidalTrackInfo;
    }

    /**
     * An IOException thrown here, like any exception thrown from apply, reaches the surrounding
     * map operator and is delivered downstream as onError.
     */
    @Override
    public final Object apply(Object path) throws IOException {
        PlaybackFeatureImpl.PlaybackActor playbackActor = this.owner;
        TidalTrackInfo tidalTrackInfo = this.trackInfo;
        String trackPath = (String) path;
        k.g(playbackActor, "this$0");
        k.g(tidalTrackInfo, "$trackInfo");
        k.g(trackPath, "trackPath");
        // One RawTrackInfo is built and used for both the cached record and the returned effect.
        // Each copy keeps every field it does not override.
        RawTrackInfo track = t_2.C0(tidalTrackInfo);
        // The lookup matches both the id and the TIDAL source. An existing record is left
        // untouched, so a repeated download never writes a second entry or updates the stored
        // path.
        if (playbackActor.trackCacheStorageRepository.getTrackById(tidalTrackInfo.getId(), TrackSourceType.TIDAL) == null) {
            // Only the path replaces the converted track's value
            playbackActor.trackCacheStorageRepository.saveTrack(track.copy(track.getId(), trackPath, track.getTitle(), track.getArtist(), track.getLengthSec(), track.getImage(), track.getDownloadedTime(), track.getSource()));
        }
        // The path and the album cover replace the converted track's values
        return new TidalPlaybackEffect.Loaded(track.copy(track.getId(), trackPath, track.getTitle(), track.getArtist(), track.getLengthSec(), playbackActor.tidalTrackRepository.getAlbumCoverBytes(tidalTrackInfo.getId()), track.getDownloadedTime(), track.getSource()));
    }
}
