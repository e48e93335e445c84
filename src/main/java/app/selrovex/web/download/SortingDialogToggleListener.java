/*
 * Opens or closes the sorting panel hosted in the fcvSortingDialog container, using the
 * container's child count as the open flag. Every click first hides the tvWebUrlPaste view.
 * Closing removes all children. Opening inflates the sorting dialog layout, gives its
 * rvSortingsList a LinearLayoutManager and the fragment's sortingDialog adapter, adds the layout
 * to the container, and shows coverView.
 */
package app.selrovex.web.download;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dj.mixer.music.pro.sound.effects.R;

// Closes the sorting dialog if it is open, otherwise inflates and shows it
public final class SortingDialogToggleListener implements View.OnClickListener {
    public final WebTracksFragment fragment;

    public SortingDialogToggleListener(WebTracksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        WebTracksFragment callback = fragment;

        View tvWebUrlPaste = callback.getView() == null ? null : callback.getView().findViewById(R.id.tvWebUrlPaste);
        tvWebUrlPaste.setVisibility(View.GONE);

        FrameLayout fcvSortingDialog = callback.getView() == null ? null : callback.getView().findViewById(R.id.fcvSortingDialog);
        // Any child counts as open, not only the dialog layout, so the container must hold nothing
        // else.
        if (fcvSortingDialog.getChildCount() != 0) {
            FrameLayout fcvSortingDialog2 = callback.getView() == null ? null : callback.getView().findViewById(R.id.fcvSortingDialog);
            // coverView is not hidden in this branch; it only empties the container.
            fcvSortingDialog2.removeAllViews();
        } else {
            // The layout is inflated with a null parent, so the layout params of its XML root are
            // dropped and the container applies its defaults when the view is added.
            View fragmentSortingDialog = LayoutInflater.from(callback.requireContext()).inflate(R.layout.fragment_selrovex_sorting_dialog, null);

            RecyclerView rvSortingsList = fragmentSortingDialog.findViewById(R.id.rvSortingsList);
            rvSortingsList.setLayoutManager(new LinearLayoutManager(callback.requireContext()));

            RecyclerView rvSortingsList2 = fragmentSortingDialog.findViewById(R.id.rvSortingsList);
            // This is the same adapter SortApplyObserver submits lists to, so the dialog shows
            // whatever list that observer last submitted.
            rvSortingsList2.setAdapter(callback.sortingDialog);

            FrameLayout fcvSortingDialog3 = callback.getView() == null ? null : callback.getView().findViewById(R.id.fcvSortingDialog);
            fcvSortingDialog3.addView(fragmentSortingDialog);

            View coverView = callback.getView() == null ? null : callback.getView().findViewById(R.id.coverView);
            coverView.setVisibility(View.VISIBLE);
        }
    }
}
