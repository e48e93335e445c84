/*
 * Turns a folder-tracks response into a Pair of the total track count and a list of track models,
 * one per item in input order. Missing totals become 0. The artist name is taken from the single
 * artist object, or else from the first entry of the artist list. Album title and cover come from
 * the album when one is present.
 */
package app.tidal.remote;

import com.dradario.djit.data.tidal.model.TidalAlbumResponse;
import com.dradario.djit.data.tidal.model.TidalArtistResponse;
import com.dradario.djit.data.tidal.model.TidalTrackResponse;
import com.dradario.djit.data.tidal.model.explore.TidalFolderTracksResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import tidal.api.model.TidalItem;

import io.reactivex.functions.Function;

import z.v.c.k;

public final class FolderTracksMapper implements Function {
    public static final FolderTracksMapper INSTANCE = new FolderTracksMapper();

    public FolderTracksMapper() {
    }

    @Override
    public final Object apply(Object o) {
        TidalFolderTracksResponse tracks = (TidalFolderTracksResponse) o;
        k.g(tracks, "tracks");
        Integer valueOf;
        Integer totalNumberOfTracks = tracks.getTotalNumberOfTracks();
        // A null total is replaced with 0, so callers always get a non-null count.
        if (totalNumberOfTracks == null) {
            valueOf = Integer.valueOf(0);
        } else {
            valueOf = totalNumberOfTracks;
        }
        Iterable<TidalTrackResponse> items = tracks.getItems();
        Collection result = new ArrayList(x.a.b0.b.a_2.S(items, 10));
        for (TidalTrackResponse track : items) {
            String artistName;
            TidalArtistResponse firstArtist;
            long id = track.getId();
            String title = track.getTitle();
            long durationSec = track.getDurationSec();
            TidalArtistResponse artist = track.getArtist();
            // A name that is still null after this step triggers the list fallback below. That
            // happens when there is no artist object or when the artist exists but has a null
            // name. Example: artist null and artistList [X, Y] gives X's name.
            if (artist == null) {
                artistName = null;
            } else {
                artistName = artist.getName();
            }
            // Fall back to the first entry of the artist list
            if (artistName == null) {
                firstArtist = (TidalArtistResponse) z.p.h.x(track.getArtistList(), 0);
                if (firstArtist == null) {
                    artistName = null;
                } else {
                    artistName = firstArtist.getName();
                }
            }
            String albumTitle;
            TidalAlbumResponse album = track.getAlbum();
            if (album == null) {
                albumTitle = null;
            } else {
                albumTitle = album.getTitle();
            }
            // The album is read again for the cover, with the same null guard, so a track without
            // an album gets null for both title and cover.
            album = track.getAlbum();
            // The last argument is true only when both flags are true. For example, allowStreaming
            // true and streamReady false gives false.
            result.add(new TidalItem.TidalTrackModel(id, title, durationSec, artistName, albumTitle, album == null ? null : album.getCover(), track.getUrl(), track.getAllowStreaming() && track.getStreamReady()));
        }
        // The count comes from the response, not from the list size. A page of 50 items with a
        // total of 200 yields Pair(200, 50 models), so callers can tell more pages exist.
        return new kotlin.Pair(valueOf, (List) result);
    }
}
