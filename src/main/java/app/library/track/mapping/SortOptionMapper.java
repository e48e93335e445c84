package app.library.track.mapping;

import java.util.ArrayList;

import app.core.sorting.SortKey;
import app.library.sorttracks.GetSourceLibraryTracksState;
import app.player.event.OpenFileState;
import app.sorting.ui.SortingItem;
import io.reactivex.functions.BiFunction;
import z.v.c.k;

/**
 * Builds the sort options in SortKey declaration order and marks the current sorting as selected.
 */
public final class SortOptionMapper implements BiFunction<GetSourceLibraryTracksState, OpenFileState, java.util.List<SortingItem>> {
    public static final SortOptionMapper instance = new SortOptionMapper();

    @Override
    public final java.util.List<SortingItem> apply(GetSourceLibraryTracksState tracksStateValue, OpenFileState openStateValue) {
        GetSourceLibraryTracksState libraryTracksState = (GetSourceLibraryTracksState) tracksStateValue;
        OpenFileState openState = (OpenFileState) openStateValue;
        k.g(libraryTracksState, "libraryTracksState");
        k.g(openState, "openState");
        SortKey[] values = SortKey.values();
        ArrayList<SortKey> arrayList = new ArrayList<>();
        for (SortKey element : values) {
            boolean available;
            // Best match needs an open track with a known key
            if (element == SortKey.BEST_MATCH) {
                // A loaded file and its key are both required; if either is null, best match is
                // left out.
                available = (openState.getFileInfo() == null || openState.getOpenKey() == null) ? false : true;
                if (!available) {
                    continue;
                }
            }
            arrayList.add(element);
        }
        ArrayList<SortingItem> arrayList2 = new ArrayList<>(x.a.b0.b.a_2.S(arrayList, 10));
        for (SortKey key : arrayList) {
            // If best match is the current sorting but is hidden, no item is marked selected.
            arrayList2.add(new SortingItem(key, libraryTracksState.getSorting() == key));
        }
        return arrayList2;
    }
}
