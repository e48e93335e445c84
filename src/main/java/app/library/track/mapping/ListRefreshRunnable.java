package app.library.track.mapping;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import dj.mixer.music.pro.sound.effects.R;

import java.util.List;

import z.v.c.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Deferred refresh that shows the given tracks and may scroll the list to the top.
 */
public final class ListRefreshRunnable implements Runnable {
    public final LibraryFragment fragment;
    public final List items;
    public final LibraryViewModel model;

    public ListRefreshRunnable(LibraryFragment libraryFragment, List list, LibraryViewModel libraryViewModel) {
        this.fragment = libraryFragment;
        this.items = list;
        this.model = libraryViewModel;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LibraryFragment libraryFragment = this.fragment;
        List list = this.items;
        LibraryViewModel libraryViewModel = this.model;
        Intrinsics.checkNotNullParameter(libraryFragment, "this$0");
        Intrinsics.checkNotNullParameter(list, "$items");
        Intrinsics.checkNotNullParameter(libraryViewModel, "$model");
        libraryFragment.onItemsChanged(list);
        // Scrolls to the first row only after a sorting change and after showTracks, so plain data
        // updates keep the scroll position. The scroll is skipped when the fragment's view no
        // longer exists.
        if (libraryViewModel.getSortingChanged()) {
            View view = libraryFragment.getView();
            RecyclerView recyclerView = (RecyclerView) (view == null ? null : view.findViewById(R.id.rvDownloadedLibrary));
            if (recyclerView != null) {
                recyclerView.scrollToPosition(0);
            }
        }
    }
}
