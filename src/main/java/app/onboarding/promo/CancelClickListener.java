/*
 * Reports a declined subscription to the owning SubscriptionFragment's callback: each click calls
 * onSubscriptionResult(false). The purchase handler calls the same method with true after a
 * successful purchase.
 */
package app.onboarding.promo;

import app.premium.promo.SubscriptionFragment;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CancelClickListener implements View.OnClickListener {
    public final SubscriptionFragment owner;

    public CancelClickListener(SubscriptionFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        SubscriptionFragment fragment = this.owner;
        SubscriptionFragment.Companion companion = SubscriptionFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        SubscriptionFragment.Callback callback = fragment.callback;
        // The callback is read at click time. If it was never set, the else branch throws
        // UninitializedPropertyAccessException naming callback.
        if (callback != null) {
            callback.onSubscriptionResult(false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("callback");
            throw null;
        }
    }
}
