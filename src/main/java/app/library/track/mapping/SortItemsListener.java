/*
 * Receives each new list of sorting options and sets the apply icon's visibility from it. The icon
 * shows when at least one option is selected and is hidden otherwise.
 */
package app.library.track.mapping;

import android.view.View;

import java.util.Iterator;
import java.util.List;

import app.sorting.ui.SortingItem;
import dj.mixer.music.pro.sound.effects.R;
import z.v.c.Intrinsics;
import kotlin.reflect.KProperty;

public final class SortItemsListener implements io.reactivex.functions.Consumer<List<app.sorting.ui.SortingItem>> {
    public final LibraryFragment fragment;

    public SortItemsListener(LibraryFragment libraryFragment) {
        this.fragment = libraryFragment;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(List<app.sorting.ui.SortingItem> obj) {
        LibraryFragment libraryFragment = this.fragment;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(libraryFragment, "this$0");
        View view = libraryFragment.getView();
        boolean noneSelected = true;
        View findViewById = view != null ? view.findViewById(R.id.ivSortApply) : null;
        // Throws when the fragment has no view or the icon is missing, so this consumer must only
        // receive items while the view exists.
        Intrinsics.checkNotNullExpressionValue(findViewById, "ivSortApply");
        Intrinsics.checkNotNullExpressionValue(list, "items");
        boolean notEmpty = true ^ list.isEmpty();
        // An empty list skips the scan and leaves noneSelected true. The scan stops at the first
        // selected item; for example, [off, on, off] stops at the second.
        if (notEmpty) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (((SortingItem) it.next()).isSelected()) {
                    noneSelected = false;
                    break;
                }
            }
        }
        // Visibility 0 is visible and 8 is gone, so a hidden icon also takes no layout space.
        findViewById.setVisibility(!noneSelected ? 0 : 8);
        // The list goes to sortDialog after the icon is updated; a null list fails the check
        // above first.
        libraryFragment.sortDialog.submitList(list, null);
    }
}
