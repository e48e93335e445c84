/*
 * Handles a tap on the retry control by handing the fragment's playlist id to its callback's
 * onRetry.
 */
package app.tidal.playlist.tracks;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class RetryClickListener implements View.OnClickListener {
    public final TidalLibraryFolderFragment fragment;

    public RetryClickListener(TidalLibraryFolderFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TidalLibraryFolderFragment fragment = this.fragment;
        TidalLibraryFolderFragment.Companion companion = TidalLibraryFolderFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        TidalLibraryFolderFragment.Callback callback = fragment.callback;
        // callback is a late-set property; a tap before it is assigned throws
        // UninitializedPropertyAccessException, and the throw null after that call is never
        // reached.
        if (callback != null) {
            callback.onRetry(fragment.getPlaylistId());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("callback");
            throw null;
        }
    }
}
