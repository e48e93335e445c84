/*
 * Reports that the premium track offer was turned down: each click calls onOfferResult(false) on
 * the owning PremiumTrackOfferFragment's callback. This is the counterpart of the true that
 * PurchaseResultHandler sends after a purchase.
 */
package app.onboarding.trial2;

import app.premium.trial2.PremiumTrackOfferFragment;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class CancelClickListener implements View.OnClickListener {
    public final PremiumTrackOfferFragment owner;

    public CancelClickListener(PremiumTrackOfferFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        PremiumTrackOfferFragment fragment = this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        PremiumTrackOfferFragment.Callback callback = fragment.callback;
        // The callback is read at click time. An unset callback leads to
        // UninitializedPropertyAccessException instead of a silent no-op.
        if (callback != null) {
            callback.onOfferResult(false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("callback");
            throw null;
        }
    }
}
