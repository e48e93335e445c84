/*
 * Pull-to-refresh listener for the common library list. Each swipe is forwarded as
 * CommonTidalLibraryListEvents.Refresh into the fragment's events stream.
 */
package app.tidal.library.common;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import z.v.c.Intrinsics;

public final class TidalRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CommonTidalLibraryListFragment owner;

    public TidalRefreshListener(CommonTidalLibraryListFragment commonTidalLibraryListFragment) {
        this.owner = commonTidalLibraryListFragment;
    }

    @Override
    public final void onRefresh() {
        CommonTidalLibraryListFragment commonTidalLibraryListFragment = this.owner;
        int noValue = CommonTidalLibraryListFragment.NO_VALUE;
        Intrinsics.g(commonTidalLibraryListFragment, "this$0");
        // The spinner is not cleared here. TidalLibraryStateConsumer calls setRefreshing(false)
        // later, on its Loading and Loaded branches.
        commonTidalLibraryListFragment.events.accept(CommonTidalLibraryListEvents.Refresh.INSTANCE);
    }
}
