package app.selrovex.djtracks.ui;

import java.util.ArrayList;

import app.core.sorting.SortKey;
import app.dj.tracks2.GetDjTracksState;
import app.player.event.OpenFileState;
import app.sorting.ui.SortingItem;

/**
 * This class combines the sort items from GetDjTracksState and OpenFileState.
 *
 * It generates a list of SortingItem objects based on the sorting key and whether the
 * OpenFileState has a file info and open key. If the OpenFileState does not have file
 * info or open key, the BEST_MATCH sort key is excluded from the list.
 *
 * The resulting list contains the remaining sort keys with the sort key from the
 * GetDjTracksState marked as selected.
 */
public final class SortItemsCombiner
implements io.reactivex.functions.BiFunction {
    /**
     * The class is stateless, so one shared instance serves every combine.
     */
    public static final SortItemsCombiner INSTANCE = new SortItemsCombiner();

    @Override
    public final Object apply(Object object, Object object2) {
        GetDjTracksState getDjTracksState = (GetDjTracksState)object;
        OpenFileState openFileState = (OpenFileState)object2;
        z.v.c.k.g((Object)getDjTracksState, (String)"cynoMexState");
        z.v.c.k.g((Object)openFileState, (String)"openState");
        SortKey[] sortKeys = SortKey.values();
        ArrayList<SortKey> availableKeys = new ArrayList<SortKey>();
        int index = 0;
        // The loop bound is fixed at 5. SortKey must have at least five constants: fewer throws
        // ArrayIndexOutOfBoundsException, and any extra ones are never offered.
        while (index < 5) {
            SortKey sortKey = sortKeys[index];
            // BEST_MATCH is offered only when the open file has both fileInfo and openKey. Every
            // other key is always included.
            boolean include = sortKey != SortKey.BEST_MATCH || openFileState.fileInfo != null && openFileState.openKey != null;
            if (include) {
                availableKeys.add(sortKey);
            }
            ++index;
        }
        ArrayList<SortingItem> items = new ArrayList<SortingItem>(x.a.b0.b.a_2.S(availableKeys, 10));
        for (SortKey sortKey : availableKeys) {
            // An item is selected when it equals the current sorting. If the current sorting is an
            // excluded BEST_MATCH, no item is selected.
            SortingItem sortingItem = new SortingItem(sortKey, getDjTracksState.sorting == sortKey);
            items.add(sortingItem);
        }
        return items;
    }
}
