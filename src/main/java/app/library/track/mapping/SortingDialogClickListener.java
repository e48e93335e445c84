/*
 * Click handler that opens and closes the sorting dialog inside the fragment's fcvSortingDialog
 * container. The container's child count is the only state it reads: children mean the dialog is
 * open, so a click clears them. No children means it is closed, so a click inflates the dialog
 * layout, attaches the fragment's sortDialog adapter to its list and shows the cover view.
 */
package app.library.track.mapping;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dj.mixer.music.pro.sound.effects.R;
import z.v.c.Intrinsics;
import kotlin.reflect.KProperty;

public final class SortingDialogClickListener implements View.OnClickListener {
    public final LibraryFragment fragment;

    public SortingDialogClickListener(LibraryFragment libraryFragment) {
        this.fragment = libraryFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LibraryFragment libraryFragment = this.fragment;
        Intrinsics.checkNotNullParameter(libraryFragment, "this$0");
        View view1 = libraryFragment.getView();
        View view2 = null;
        // Toggles the sorting dialog: close it when shown, otherwise inflate and show it.
        if (((FrameLayout) (view1 == null ? null : view1.findViewById(R.id.fcvSortingDialog))).getChildCount() != 0) {
            // The closing branch only removes the dialog views from the container; coverView's
            // visibility is not touched here.
            View view3 = libraryFragment.getView();
            if (view3 != null) {
                view2 = view3.findViewById(R.id.fcvSortingDialog);
            }
            ((FrameLayout) view2).removeAllViews();
            return;
        }
        // Inflated with a null parent, so the view is built detached and joins the container only
        // through the addView call below.
        View inflate = LayoutInflater.from(libraryFragment.requireContext()).inflate(R.layout.fragment_selrovex_sorting_dialog, null);
        ((RecyclerView) inflate.findViewById(R.id.rvSortingsList)).setLayoutManager(new LinearLayoutManager(libraryFragment.requireContext()));
        ((RecyclerView) inflate.findViewById(R.id.rvSortingsList)).setAdapter(libraryFragment.sortDialog);
        View view4 = libraryFragment.getView();
        ((FrameLayout) (view4 == null ? null : view4.findViewById(R.id.fcvSortingDialog))).addView(inflate);
        View view5 = libraryFragment.getView();
        if (view5 != null) {
            view2 = view5.findViewById(R.id.coverView);
        }
        Intrinsics.checkNotNullExpressionValue(view2, "coverView");
        view2.setVisibility(0);
    }
}
