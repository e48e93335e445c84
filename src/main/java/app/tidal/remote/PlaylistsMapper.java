/*
 * Drops repeated playlists from a list of playlist items and turns each remaining one into a
 * library item model of type PLAYLISTS. Each model carries the playlist's id, title, both image
 * ids and duration.
 */
package app.tidal.remote;

import com.dradario.djit.data.tidal.model.playlists.TidalPlaylistsItemResponse;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import tidal.api.model.LibraryItemType;
import tidal.api.model.TidalLibraryItemModel;

public final class PlaylistsMapper implements Function<List<TidalPlaylistsItemResponse>, List<TidalLibraryItemModel>> {
    public static final PlaylistsMapper INSTANCE = new PlaylistsMapper();

    @Override
    public final List<TidalLibraryItemModel> apply(List<TidalPlaylistsItemResponse> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        Set<Object> set = new HashSet<>();
        List<TidalPlaylistsItemResponse> arrayList = new ArrayList<>();
        // keep only the first item for each playlist id
        for (TidalPlaylistsItemResponse it : list) {
            // HashSet.add returns false for an id already seen, so later duplicates are dropped
            // and first occurrences keep their order. Example: ids a, b, a give a, b.
            if (set.add(it.getPlaylist().getId())) {
                arrayList.add(it);
            }
        }
        list = arrayList;
        List<TidalLibraryItemModel> arrayList2 = new ArrayList<>(x.a.b0.b.a_2.S(list, 10));
        Iterator<TidalPlaylistsItemResponse> iterator = list.iterator();
        while (iterator.hasNext()) {
            TidalPlaylistsItemResponse it2 = iterator.next();
            // The playlist id becomes the model's id, the same key used for deduplication above.
            arrayList2.add(new TidalLibraryItemModel(it2.getPlaylist().getId()
                    , LibraryItemType.PLAYLISTS, it2.getPlaylist().getTitle(), it2.getPlaylist()
                    .getImageId(), it2.getPlaylist().getImageSquareId()
                    , it2.getPlaylist().getPlaylistDuration()));
        }
        return arrayList2;
    }
}
