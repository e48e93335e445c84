/*
 * Receives each emitted list of sorting options, shows the ivSortApply icon when at least one
 * option is selected, and passes the same list to the fragment's sortingDialog adapter.
 */
package app.selrovex.web.download;

import android.view.View;

import app.sorting.ui.SortingItem;

import dj.mixer.music.pro.sound.effects.R;

import io.reactivex.functions.Consumer;

import java.util.List;

// Shows the apply icon when any sorting is selected and updates the sorting list
public final class SortApplyObserver implements Consumer<List<SortingItem>> {
    public final WebTracksFragment fragment;

    public SortApplyObserver(WebTracksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(List<SortingItem> items) {
        WebTracksFragment callback = fragment;

        View ivSortApply = callback.getView() == null ? null : callback.getView().findViewById(R.id.ivSortApply);
        // The loop stops at the first selected item. An empty list leaves the flag false, which
        // hides the icon.
        boolean showIcon = false;
        for (SortingItem item : items) {
            if (item.isSelected()) {
                showIcon = true;
                break;
            }
        }
        ivSortApply.setVisibility(showIcon ? View.VISIBLE : View.GONE);
        // The icon is updated before the list is submitted.
        callback.sortingDialog.submitList(items, null);
    }
}
