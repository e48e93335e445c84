/*
 * Reacts to Tidal track loading results on the playlist tracks screen by stopping the
 * swipe-refresh spinner once a load ends, and on failure also showing a generic error message.
 */
package app.tidal.playlist.tracks;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.feed.sorted.TidalTracksEvent;
import dj.mixer.music.pro.sound.effects.R;

import kotlin.jvm.internal.Intrinsics;

public final class LoadStateConsumer implements io.reactivex.functions.Consumer {
    public final TidalLibraryFolderFragment fragment;

    public LoadStateConsumer(TidalLibraryFolderFragment fragment) {
        this.fragment = fragment;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        TidalLibraryFolderFragment fragment = this.fragment;
        TidalTracksEvent event = (TidalTracksEvent) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Events are compared by equality with their singleton instances, so only Loaded and
        // Failed have an effect; any other event leaves the spinner as it is.
        if (Intrinsics.areEqual(event, TidalTracksEvent.Loaded.INSTANCE)) {
            View view = fragment.getView();
            ((SwipeRefreshLayout) (view == null ? null : view.findViewById(R.id.srlTidalPlaylistTracksSwipeRefresh))).setRefreshing(false);
        } else if (Intrinsics.areEqual(event, TidalTracksEvent.Failed.INSTANCE)) {
            View view4 = fragment.getView();
            ((SwipeRefreshLayout) (view4 == null ? null : view4.findViewById(R.id.srlTidalPlaylistTracksSwipeRefresh))).setRefreshing(false);
            // The spinner is stopped before the error message appears, so a failed load never
            // leaves both showing.
            fragment.showErrorRes(R.string.tidal_something_went_wrong_error);
        }
    }
}
