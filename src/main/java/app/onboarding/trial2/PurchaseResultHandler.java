/*
 * Routes each CloseResult for the owning PremiumTrackOfferFragment. CloseWithPurchase reports
 * onOfferResult(true) to its callback, CloseWithoutPurchase shows the error_cant_purchase string,
 * and any other result is ignored.
 */
package app.onboarding.trial2;

import app.premium.trial2.PremiumTrackOfferFragment;

import dj.mixer.music.pro.sound.effects.R;

import app.onboarding.ui.CloseResult;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class PurchaseResultHandler implements Consumer<CloseResult> {
    public final PremiumTrackOfferFragment owner;

    public PurchaseResultHandler(PremiumTrackOfferFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void accept(CloseResult obj) {
        final PremiumTrackOfferFragment fragment = this.owner;
        CloseResult it = (CloseResult) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // For example, after a successful purchase the callback receives true, while the cancel
        // button sends false for the same offer.
        if (it instanceof CloseResult.CloseWithPurchase) {
            PremiumTrackOfferFragment.Callback callback = fragment.callback;
            if (callback != null) {
                callback.onOfferResult(true);
            } else {
                // Only runs if callback was never assigned; it throws, so the throw null after it
                // never executes.
                Intrinsics.throwUninitializedPropertyAccessException("callback");
                throw null;
            }
        } else if (Intrinsics.areEqual(it, CloseResult.CloseWithoutPurchase.INSTANCE)) {
            fragment.showErrorRes(R.string.error_cant_purchase);
        }
    }
}
