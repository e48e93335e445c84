package app.tidal.playlist.tracks;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class RetryClickListener implements View.OnClickListener {
    public final TidalTracksFragment fragment;

    public RetryClickListener(TidalTracksFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TidalTracksFragment fragment = this.fragment;
        TidalTracksFragment.Companion companion = TidalTracksFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Retries by the current playlist id. An unassigned callback throws rather than doing
        // nothing.
        TidalTracksFragment.Callback callback = fragment.callback;
        if (callback != null) {
            callback.onRetry(fragment.getPlaylistId());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("callback");
            throw null;
        }
    }
}
