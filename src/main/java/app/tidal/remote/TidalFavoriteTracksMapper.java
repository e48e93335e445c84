/*
 * Converts a favorite-tracks response into a pair: the reported total track count, and a list of
 * TidalTrackModel with one entry per item in response order. Each item wraps a track whose fields
 * are copied with fallbacks. The artist name comes from the main artist or else the first
 * artist-list entry, the album title and cover come from the album, and the streamable flag is
 * derived from two track flags.
 */
package app.tidal.remote;

import com.dradario.djit.data.tidal.model.TidalAlbumResponse;
import com.dradario.djit.data.tidal.model.TidalArtistResponse;
import com.dradario.djit.data.tidal.model.playlists.TidalFavoriteTracksResponse;
import com.dradario.djit.data.tidal.model.playlists.TidalPlaylistTrackItemResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import tidal.api.model.TidalItem;

public final class TidalFavoriteTracksMapper implements io.reactivex.functions.Function<TidalFavoriteTracksResponse, kotlin.Pair<? extends Integer, ? extends List<? extends TidalItem.TidalTrackModel>>> {
    /**
     * The mapper keeps no fields, so the shared INSTANCE can be reused across calls and streams.
     */
    public static final TidalFavoriteTracksMapper INSTANCE = new TidalFavoriteTracksMapper();

    @Override
    public final kotlin.Pair<? extends Integer, ? extends List<? extends TidalItem.TidalTrackModel>> apply(TidalFavoriteTracksResponse tidalFavoriteTracksResponse) {
        String artistName;
        String albumTitle;
        TidalFavoriteTracksResponse playlistInfo = tidalFavoriteTracksResponse;
        z.v.c.k.g(playlistInfo, "playlistInfo");
        Integer totalNumberOfTracks = playlistInfo.getTotalNumberOfTracks();
        // A missing total becomes 0. It comes from the response's total field rather than from
        // counting items, so it can differ from the list's size.
        int size = totalNumberOfTracks == null ? 0 : totalNumberOfTracks.intValue();
        Iterable<TidalPlaylistTrackItemResponse> items = playlistInfo.getItems();
        ArrayList arrayList = new ArrayList(x.a.b0.b.a_2.S(items, 10));
        Iterator it = items.iterator();
        while (it.hasNext()) {
            // Each item is a wrapper, and all track data is read through getTrack(), so a null
            // track there would throw NullPointerException.
            TidalPlaylistTrackItemResponse tidalPlaylistTrackItemResponse = (TidalPlaylistTrackItemResponse) it.next();
            long id = tidalPlaylistTrackItemResponse.getTrack().getId();
            String title = tidalPlaylistTrackItemResponse.getTrack().getTitle();
            long durationSec = tidalPlaylistTrackItemResponse.getTrack().getDurationSec();
            TidalArtistResponse artist = tidalPlaylistTrackItemResponse.getTrack().getArtist();
            String albumCover = null;
            if (artist == null) {
                artistName = null;
            } else {
                artistName = artist.getName();
            }
            // Fall back to the first entry of the artist list
            if (artistName == null) {
                // This fallback runs only when the main artist or its name is null. It asks
                // z.p.h.x for index 0 of the artist list, and if that gives null too, artistName
                // stays null.
                TidalArtistResponse tidalArtistResponse = (TidalArtistResponse) z.p.h.x(tidalPlaylistTrackItemResponse.getTrack().getArtistList(), 0);
                if (tidalArtistResponse == null) {
                    artistName = null;
                } else {
                    artistName = tidalArtistResponse.getName();
                }
            }
            TidalAlbumResponse album = tidalPlaylistTrackItemResponse.getTrack().getAlbum();
            if (album == null) {
                albumTitle = null;
            } else {
                albumTitle = album.getTitle();
            }
            // The album is read twice, once for the title and once for the cover; a null album
            // leaves both values null.
            TidalAlbumResponse album2 = tidalPlaylistTrackItemResponse.getTrack().getAlbum();
            if (album2 != null) {
                albumCover = album2.getCover();
            }
            String coverUrl = albumCover;
            String trackUrl = tidalPlaylistTrackItemResponse.getTrack().getUrl();
            boolean streamable = false;
            // A track counts as streamable only when allowStreaming and streamReady are both true;
            // for example, allowed but not ready gives false.
            if (tidalPlaylistTrackItemResponse.getTrack().getAllowStreaming() && tidalPlaylistTrackItemResponse.getTrack().getStreamReady()) {
                streamable = true;
            }
            // Arguments are positional and must follow TidalTrackModel's constructor order: id,
            // title, duration in seconds, artist name, album title, cover, track URL, streamable.
            arrayList.add(new TidalItem.TidalTrackModel(id, title, durationSec, artistName, albumTitle, coverUrl, trackUrl, streamable));
        }
        return new kotlin.Pair<>(Integer.valueOf(size), arrayList);
    }
}
