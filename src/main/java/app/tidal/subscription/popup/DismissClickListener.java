/*
 * Handles a dismiss tap for the subscription dialog fragment by sending a ClosedAfterRedirect
 * event and then closing the popup through the fragment's callback.
 */
package app.tidal.subscription.popup;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements View.OnClickListener {
    public final TidalSubscriptionDialogFragment fragment;

    public DismissClickListener(TidalSubscriptionDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TidalSubscriptionDialogFragment fragment = this.fragment;
        TidalSubscriptionDialogFragment.Companion companion = TidalSubscriptionDialogFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The event is sent before the callback is read, so it goes out even when an unset
        // callback makes the close throw UninitializedPropertyAccessException.
        fragment.events.accept(TidalSubscriptionPopupEvents.ClosedAfterRedirect.INSTANCE);
        TidalSubscriptionDialogFragment.Callback callback = fragment.callback;
        if (callback != null) {
            callback.closeTidalSubscriptionPopup();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("callback");
            throw null;
        }
    }
}
