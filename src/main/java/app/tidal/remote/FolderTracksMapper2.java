/*
 * Converts a folder tracks response into a Pair of the reported total track count and the list of
 * track models for this page. Each track's artist name, album title, cover and playability come
 * from optional nested fields, and any of them except playability may end up null in the model.
 */
package app.tidal.remote;

import com.dradario.djit.data.tidal.model.TidalAlbumResponse;
import com.dradario.djit.data.tidal.model.TidalArtistResponse;
import com.dradario.djit.data.tidal.model.TidalTrackResponse;
import com.dradario.djit.data.tidal.model.explore.TidalFolderTracksResponse;

import java.util.ArrayList;

import io.reactivex.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import tidal.api.model.TidalItem;

public final class FolderTracksMapper2 implements Function {
    public static final FolderTracksMapper2 INSTANCE = new FolderTracksMapper2();

    public FolderTracksMapper2() {
    }

    @Override
    public final Object apply(Object obj) {
        TidalFolderTracksResponse playlistInfo = (TidalFolderTracksResponse) obj;
        Intrinsics.checkNotNullParameter(playlistInfo, "playlistInfo");
        // The total comes from the response, not from the page size, so a caller can keep paging.
        // A missing total becomes 0.
        Integer totalNumberOfTracks = playlistInfo.getTotalNumberOfTracks();
        Integer valueOf = Integer.valueOf(0);
        if (totalNumberOfTracks != null) {
            valueOf = totalNumberOfTracks;
        }
        Iterable items = playlistInfo.getItems();
        ArrayList arrayList = new ArrayList(x.a.b0.b.a_2.S(items, 10));
        for (TidalTrackResponse tidalItem : (Iterable<TidalTrackResponse>) items) {
            String name2;
            String title;
            long id = tidalItem.getId();
            String title2 = tidalItem.getTitle();
            long durationSec = tidalItem.getDurationSec();
            // The track's own artist is preferred. The artist list below supplies a name only when
            // that artist or its name is null.
            TidalArtistResponse artist = tidalItem.getArtist();
            if (artist == null) {
                name2 = null;
            } else {
                name2 = artist.getName();
            }
            // fall back to the first entry of the artist list
            if (name2 == null) {
                TidalArtistResponse tidalArtistResponse = z.p.h.x(tidalItem.getArtistList(), 0);
                name2 = tidalArtistResponse == null ? null : tidalArtistResponse.getName();
            }
            TidalAlbumResponse album = tidalItem.getAlbum();
            if (album == null) {
                title = null;
            } else {
                title = album.getTitle();
            }
            // The album is read again here to get the cover; both title and cover stay null when
            // the track has no album.
            album = tidalItem.getAlbum();
            String cover = album == null ? null : album.getCover();
            String url = tidalItem.getUrl();
            // A track counts as playable only when streaming is allowed and the stream is ready;
            // if either is false, the flag is false.
            boolean z = tidalItem.getAllowStreaming() && tidalItem.getStreamReady();
            arrayList.add(new TidalItem.TidalTrackModel(id, title2, durationSec, name2, title, cover, url, z));
        }
        return new Pair(valueOf, arrayList);
    }
}
