package app.drive.browser;

import android.view.View;

import z.v.c.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Closes the selrovex. The web-download event is emitted first, so it fires even when no callback
 * is set.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final MainSelrovexFragment fragment;

    @Override
    public final void onClick(View view) {
        MainSelrovexFragment mainSelrovexFragment = this.fragment;
        Intrinsics.g(mainSelrovexFragment, "this$0");
        mainSelrovexFragment.emitDownloadWebEvent();
        MainSelrovexFragment.Callback callback = mainSelrovexFragment.callback;
        // The callback must be set before the first click. Otherwise this branch ends in a thrown
        // exception.
        if (callback != null) {
            callback.onSelrovexClosed();
        } else {
            Intrinsics.n("callback");
            throw null;
        }
    }

    public CloseClickListener(MainSelrovexFragment mainSelrovexFragment) {
        this.fragment = mainSelrovexFragment;
    }
}
