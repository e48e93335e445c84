/*
 * Converts a folder-playlists response into a pair. The second value is a list of
 * TidalPlaylistModel with one entry per playlist in response order, each copying id, title,
 * duration, image id and square image id. The pair has the same shape that
 * TidalPlaylistTracksMapper and TidalFavoriteTracksMapper return.
 */
package app.tidal.remote;

import com.dradario.djit.data.tidal.model.TidalPlaylistResponse;
import com.dradario.djit.data.tidal.model.explore.TidalFolderPlaylistsResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import tidal.api.model.TidalItem;

public final class TidalFolderPlaylistsMapper implements io.reactivex.functions.Function<TidalFolderPlaylistsResponse, kotlin.Pair<? extends Integer, ? extends List<? extends TidalItem.TidalPlaylistModel>>> {
    /**
     * The mapper holds no fields, so the shared INSTANCE can be reused across calls.
     */
    public static final TidalFolderPlaylistsMapper INSTANCE = new TidalFolderPlaylistsMapper();

    @Override
    public final kotlin.Pair<? extends Integer, ? extends List<? extends TidalItem.TidalPlaylistModel>> apply(TidalFolderPlaylistsResponse tidalFolderPlaylistsResponse) {
        TidalFolderPlaylistsResponse playlistInfo = tidalFolderPlaylistsResponse;
        z.v.c.k.g(playlistInfo, "playlistInfo");
        Iterable<TidalPlaylistResponse> items = playlistInfo.getItems();
        ArrayList arrayList = new ArrayList(x.a.b0.b.a_2.S(items, 10));
        Iterator it = items.iterator();
        while (it.hasNext()) {
            TidalPlaylistResponse tidalPlaylistResponse = (TidalPlaylistResponse) it.next();
            // Values are passed positionally. getPlaylistDuration is forwarded unconverted, and
            // image ids stay ids rather than being turned into URLs.
            arrayList.add(new TidalItem.TidalPlaylistModel(tidalPlaylistResponse.getId(), tidalPlaylistResponse.getTitle(), tidalPlaylistResponse.getPlaylistDuration(), tidalPlaylistResponse.getImageId(), tidalPlaylistResponse.getImageSquareId()));
        }
        // The folder response carries no total count
        return new kotlin.Pair<>(0, arrayList);
    }
}
