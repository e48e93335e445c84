package app.tidal.playlist.tracks;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final TidalLibraryFolderFragment fragment;

    public RefreshListener(TidalLibraryFolderFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        TidalLibraryFolderFragment fragment = this.fragment;
        TidalLibraryFolderFragment.Companion companion = TidalLibraryFolderFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A swipe refresh is sent as the Stop news, which refreshes. LoadStateConsumer stops the spinner on
        // Loaded or Failed.
        fragment.events.accept(OpenFileNews.OpenFileNewsStop.INSTANCE);
    }
}
