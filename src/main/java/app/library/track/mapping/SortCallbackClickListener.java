/*
 * Click handler that tells the library fragment's callback to dismiss.
 */
package app.library.track.mapping;

import android.view.View;

import z.v.c.Intrinsics;
import kotlin.reflect.KProperty;

public final class SortCallbackClickListener implements View.OnClickListener {
    public final LibraryFragment fragment;

    public SortCallbackClickListener(LibraryFragment libraryFragment) {
        this.fragment = libraryFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LibraryFragment libraryFragment = this.fragment;
        Intrinsics.checkNotNullParameter(libraryFragment, "this$0");
        // The callback is read at click time. If it was never assigned, the click throws
        // UninitializedPropertyAccessException instead of doing nothing.
        LibraryFragment.Callback callback = libraryFragment.callback;
        if (callback != null) {
            callback.onDismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("callback");
            throw null;
        }
    }
}
