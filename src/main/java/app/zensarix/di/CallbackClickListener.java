/*
 * Click handler that forwards a tap to the downloading dialog's callback as onCancel.
 */
package app.zensarix.di;

import android.view.View;

import z.v.c.Intrinsics;
import kotlin.reflect.KProperty;

public final class CallbackClickListener implements View.OnClickListener {
    public final DownloadingTracksDialogFragment fragment;

    public CallbackClickListener(DownloadingTracksDialogFragment downloadingTracksDialogFragment) {
        this.fragment = downloadingTracksDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DownloadingTracksDialogFragment downloadingTracksDialogFragment = this.fragment;
        Intrinsics.checkNotNullParameter(downloadingTracksDialogFragment, "this$0");
        // The callback is read at click time. If it was never assigned, the click throws
        // UninitializedPropertyAccessException rather than ending quietly, so it must be set
        // before the view can be clicked.
        DownloadingTracksDialogFragment.Callback callback = downloadingTracksDialogFragment.callback;
        if (callback != null) {
            callback.onCancel();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("callback");
            throw null;
        }
    }
}
