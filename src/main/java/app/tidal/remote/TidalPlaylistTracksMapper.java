/*
 * Converts a playlist-tracks response into a pair: the reported total track count, and a list of
 * TidalTrackModel with one entry per track in response order. It uses the same field rules as
 * TidalFavoriteTracksMapper, except that each item here is a track itself rather than a wrapper
 * around one.
 */
package app.tidal.remote;

import com.dradario.djit.data.tidal.model.TidalAlbumResponse;
import com.dradario.djit.data.tidal.model.TidalArtistResponse;
import com.dradario.djit.data.tidal.model.TidalTrackResponse;
import com.dradario.djit.data.tidal.model.playlists.TidalPlaylistTracksResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import tidal.api.model.TidalItem;

public final class TidalPlaylistTracksMapper implements io.reactivex.functions.Function<TidalPlaylistTracksResponse, kotlin.Pair<? extends Integer, ? extends List<? extends TidalItem.TidalTrackModel>>> {
    /**
     * The mapper holds no fields, so the shared INSTANCE can be reused across calls.
     */
    public static final TidalPlaylistTracksMapper INSTANCE = new TidalPlaylistTracksMapper();

    @Override
    public final kotlin.Pair<? extends Integer, ? extends List<? extends TidalItem.TidalTrackModel>> apply(TidalPlaylistTracksResponse tidalPlaylistTracksResponse) {
        String artistName;
        String albumTitle;
        TidalPlaylistTracksResponse playlistInfo = tidalPlaylistTracksResponse;
        z.v.c.k.g(playlistInfo, "playlistInfo");
        Integer totalNumberOfTracks = playlistInfo.getTotalNumberOfTracks();
        // A missing total becomes 0. This is the response's total field, not the item count, so a
        // page of 20 tracks can report 300.
        int size = totalNumberOfTracks == null ? 0 : totalNumberOfTracks.intValue();
        Iterable<TidalTrackResponse> items = playlistInfo.getItems();
        ArrayList arrayList = new ArrayList(x.a.b0.b.a_2.S(items, 10));
        Iterator it = items.iterator();
        while (it.hasNext()) {
            TidalTrackResponse tidalTrackResponse = (TidalTrackResponse) it.next();
            long id = tidalTrackResponse.getId();
            String title = tidalTrackResponse.getTitle();
            long durationSec = tidalTrackResponse.getDurationSec();
            TidalArtistResponse artist = tidalTrackResponse.getArtist();
            String albumCover = null;
            if (artist == null) {
                artistName = null;
            } else {
                artistName = artist.getName();
            }
            // Fall back to the first entry of the artist list
            if (artistName == null) {
                // This runs only when the main artist or its name is null. Index 0 of the artist
                // list is asked for through z.p.h.x, and a null result leaves artistName null.
                TidalArtistResponse tidalArtistResponse = (TidalArtistResponse) z.p.h.x(tidalTrackResponse.getArtistList(), 0);
                if (tidalArtistResponse == null) {
                    artistName = null;
                } else {
                    artistName = tidalArtistResponse.getName();
                }
            }
            // A null album leaves both the album title and the cover null.
            TidalAlbumResponse album = tidalTrackResponse.getAlbum();
            if (album == null) {
                albumTitle = null;
            } else {
                albumTitle = album.getTitle();
            }
            TidalAlbumResponse album2 = tidalTrackResponse.getAlbum();
            if (album2 != null) {
                albumCover = album2.getCover();
            }
            String coverUrl = albumCover;
            String trackUrl = tidalTrackResponse.getUrl();
            boolean streamable = false;
            // Both flags must be true for the track to count as streamable.
            if (tidalTrackResponse.getAllowStreaming() && tidalTrackResponse.getStreamReady()) {
                streamable = true;
            }
            // Arguments follow TidalTrackModel's constructor order, so changing that order
            // silently swaps fields of the same type.
            arrayList.add(new TidalItem.TidalTrackModel(id, title, durationSec, artistName, albumTitle, coverUrl, trackUrl, streamable));
        }
        return new kotlin.Pair<>(Integer.valueOf(size), arrayList);
    }
}
