/*
 * Applies TidalLibraryListState values to the common library list screen. When Intrinsics.c holds
 * for Loading.INSTANCE, it stops the swipe-refresh spinner. When it holds for Loaded.INSTANCE, it
 * stops the spinner, shows the generic error and sends Dismiss into the fragment's events stream.
 * Any other state changes nothing.
 */
package app.tidal.library.common;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dj.mixer.music.pro.sound.effects.R;

import io.reactivex.functions.Consumer;

import z.v.c.Intrinsics;

public final class TidalLibraryStateConsumer implements Consumer<TidalLibraryListState> {
    public final CommonTidalLibraryListFragment owner;

    public TidalLibraryStateConsumer(CommonTidalLibraryListFragment commonTidalLibraryListFragment) {
        this.owner = commonTidalLibraryListFragment;
    }

    @Override
    public final void accept(TidalLibraryListState obj) {
        CommonTidalLibraryListFragment commonTidalLibraryListFragment = this.owner;
        TidalLibraryListState tidalLibraryListState = (TidalLibraryListState) obj;
        int noValue = CommonTidalLibraryListFragment.NO_VALUE;
        Intrinsics.g(commonTidalLibraryListFragment, "this$0");
        if (Intrinsics.c(tidalLibraryListState, TidalLibraryListState.Loading.INSTANCE)) {
            // The SwipeRefreshLayout is looked up from the fragment's current view for each state,
            // so that view must exist when a state arrives.
            View view = commonTidalLibraryListFragment.getView();
            ((SwipeRefreshLayout) (view != null ? view.findViewById(R.id.srlTidalLibrarySwipeRefresh) : null))
                    .setRefreshing(false);
        } else if (Intrinsics.c(tidalLibraryListState, TidalLibraryListState.Loaded.INSTANCE)) {
            View view = commonTidalLibraryListFragment.getView();
            ((SwipeRefreshLayout) (view != null ? view.findViewById(R.id.srlTidalLibrarySwipeRefresh) : null))
                    .setRefreshing(false);
            // Dismiss is sent only after the spinner is stopped and the error is shown. Whoever
            // consumes events decides what dismissing does.
            commonTidalLibraryListFragment.showErrorRes(R.string.tidal_something_went_wrong_error);
            commonTidalLibraryListFragment.events.accept(CommonTidalLibraryListEvents.Dismiss.INSTANCE);
        }
    }
}
