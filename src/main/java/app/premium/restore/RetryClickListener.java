/*
 * Closes the owning PushOfferFragment on click by calling onClose on its callback.
 * RestoreResultHandler takes the same action after a purchase, and the clicked view is not used.
 */
package app.premium.restore;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class RetryClickListener implements View.OnClickListener {
    public final PushOfferFragment owner;

    public RetryClickListener(PushOfferFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        PushOfferFragment fragment = this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        PushOfferFragment.Callback pushOfferCallback = fragment.callback;
        // An unassigned callback makes the else branch throw UninitializedPropertyAccessException
        // naming callback.
        if (pushOfferCallback != null) {
            pushOfferCallback.onClose();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("callback");
            throw null;
        }
    }
}
