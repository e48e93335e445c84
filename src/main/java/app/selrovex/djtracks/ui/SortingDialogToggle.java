/*
 * On each click, toggles the sorting dialog inside the fcvSortingDialog container. A non-empty
 * container is cleared. An empty one receives a freshly inflated dialog whose list shows the
 * fragment's sortView adapter. The container's child count is the only state that decides which
 * branch runs.
 */
package app.selrovex.djtracks.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dj.mixer.music.pro.sound.effects.R;

public final class SortingDialogToggle
implements View.OnClickListener {
    public final DjTracksFragment fragment;

    public SortingDialogToggle(DjTracksFragment djTracksFragment) {
        this.fragment = djTracksFragment;
    }

    @Override
    public final void onClick(View view) {
        DjTracksFragment djTracksFragment = this.fragment;
        z.v.c.k.g((Object)djTracksFragment, (String)"this$0");
        View rootView = djTracksFragment.getView();
        View dialogContainer = rootView == null ? null : rootView.findViewById(R.id.fcvSortingDialog);
        // A child count of zero means the dialog is closed. Any child means it is open, and
        // removeAllViews closes it. This path does not change coverView.
        if (((FrameLayout)dialogContainer).getChildCount() != 0) {
            View currentRootView = djTracksFragment.getView();
            View currentContainer = currentRootView == null ? null : currentRootView.findViewById(R.id.fcvSortingDialog);
            ((FrameLayout)currentContainer).removeAllViews();
        } else {
            // The layout is inflated with a null parent, so it is attached to the container
            // afterwards by addView.
            View dialogView = LayoutInflater.from(djTracksFragment.requireContext()).inflate(R.layout.fragment_selrovex_sorting_dialog, null);
            RecyclerView recyclerView = (RecyclerView)dialogView.findViewById(R.id.rvSortingsList);
            recyclerView.setLayoutManager(new LinearLayoutManager(djTracksFragment.requireContext()));
            // The list gets its LinearLayoutManager before the shared sortView adapter is
            // attached.
            recyclerView = (RecyclerView)dialogView.findViewById(R.id.rvSortingsList);
            recyclerView.setAdapter(djTracksFragment.sortView);
            View containerRootView = djTracksFragment.getView();
            View container = containerRootView == null ? null : containerRootView.findViewById(R.id.fcvSortingDialog);
            ((FrameLayout)container).addView(dialogView);
            View coverRootView = djTracksFragment.getView();
            View coverView = coverRootView == null ? null : coverRootView.findViewById(R.id.coverView);
            z.v.c.k.f((Object)coverView, (String)"coverView");
            // Opening the dialog also makes coverView visible (0 is View.VISIBLE).
            coverView.setVisibility(0);
        }
    }
}
