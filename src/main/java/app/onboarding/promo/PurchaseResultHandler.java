/*
 * Maps each CloseResult for the owning SubscriptionFragment onto its callback. A completed
 * purchase reports onSubscriptionResult(true), mirroring the false sent by the cancel button. A
 * close without purchase only shows the error_cant_purchase message.
 */
package app.onboarding.promo;

import app.premium.promo.SubscriptionFragment;

import dj.mixer.music.pro.sound.effects.R;

import app.onboarding.ui.CloseResult;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseResultHandler implements Consumer<CloseResult> {
    public final SubscriptionFragment owner;

    public PurchaseResultHandler(SubscriptionFragment subscriptionFragment) {
        this.owner = subscriptionFragment;
    }

    @Override
    public final void accept(CloseResult obj) {
        final SubscriptionFragment fragment = this.owner;
        CloseResult it = (CloseResult) obj;
        SubscriptionFragment.Companion companion = SubscriptionFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // For example, a CloseWithPurchase reaches onSubscriptionResult(true), while
        // CloseWithoutPurchase.INSTANCE skips this branch and shows the error. Any other
        // CloseResult does nothing.
        if (it instanceof CloseResult.CloseWithPurchase) {
            SubscriptionFragment.Callback callback = fragment.callback;
            if (callback != null) {
                callback.onSubscriptionResult(true);
            } else {
                // Reached only with an unassigned callback; this call throws, so the throw below
                // never runs.
                Intrinsics.throwUninitializedPropertyAccessException("callback");
                throw null;
            }
        } else if (Intrinsics.areEqual(it, CloseResult.CloseWithoutPurchase.INSTANCE)) {
            fragment.showErrorRes(R.string.error_cant_purchase);
        }
    }
}
