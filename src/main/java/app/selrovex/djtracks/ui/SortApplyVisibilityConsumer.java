package app.selrovex.djtracks.ui;

import android.view.View;

import app.sorting.ui.SortingItem;
import dj.mixer.music.pro.sound.effects.R;

import java.util.Iterator;
import java.util.List;

/**
 * This class is a consumer for sorting items in a DJ tracks player.
 *
 * It shows the sort apply view only when one of the given items is selected,
 * then submits the items to the sorting list.
 */
public final class SortApplyVisibilityConsumer
implements io.reactivex.functions.Consumer {
    public final DjTracksFragment fragment;

    public SortApplyVisibilityConsumer(DjTracksFragment djTracksFragment) {
        this.fragment = djTracksFragment;
    }

    /**
     * Apply is visible only when at least one item is selected, and an empty list hides it. Every
     * path then submits the same list to sortView with no callback.
     */
    @Override
    public final void accept(Object object) {
        boolean showApply;
        boolean anySelected;
        DjTracksFragment djTracksFragment = this.fragment;
        List list = (List)object;
        kotlin.reflect.KProperty<Object>[] properties = DjTracksFragment.properties;
        z.v.c.k.g((Object)djTracksFragment, (String)"this$0");
        View view = djTracksFragment.getView();
        View applyView = view == null ? null : view.findViewById(R.id.ivSortApply);
        z.v.c.k.f((Object)applyView, (String)"ivSortApply");
        z.v.c.k.f((Object)list, (String)"items");
        boolean hasItems = !list.isEmpty();
        boolean selectionFound = false;
        if (hasItems) {
            Iterator iterator = list.iterator();
            // The loop stops at the first selected item. Reaching the end without one leaves
            // selectionFound false, so Apply is hidden.
            do {
                if (iterator.hasNext()) continue;
                showApply = selectionFound;
                applyView.setVisibility(showApply ? 0 : 8);
                djTracksFragment.sortView.a.b(list, null);
                return;
            } while (!((SortingItem)iterator.next()).isSelected());
            anySelected = true;
            showApply = anySelected;
            applyView.setVisibility(showApply ? 0 : 8);
            djTracksFragment.sortView.a.b(list, null);
            return;
        }
        anySelected = false;
        showApply = anySelected;
        applyView.setVisibility(showApply ? 0 : 8);
        djTracksFragment.sortView.a.b(list, null);
    }
}
