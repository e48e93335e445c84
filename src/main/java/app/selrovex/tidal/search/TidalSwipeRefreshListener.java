/*
 * Pull-to-refresh listener for the search screen. Each swipe becomes a RetryAction pushed into the
 * fragment's events stream.
 */
package app.selrovex.tidal.search;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import z.v.c.Intrinsics;
import kotlin.reflect.KProperty;

public final class TidalSwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final TidalSearchFragment owner;

    public TidalSwipeRefreshListener(TidalSearchFragment tidalSearchFragment) {
        this.owner = tidalSearchFragment;
    }

    @Override
    public final void onRefresh() {
        TidalSearchFragment tidalSearchFragment = this.owner;
        Intrinsics.g(tidalSearchFragment, "this$0");
        // Nothing is reloaded directly here. Whatever subscribes to events performs the retry.
        tidalSearchFragment.events.accept(TidalLibraryTrackAction.RetryAction.INSTANCE);
    }
}
