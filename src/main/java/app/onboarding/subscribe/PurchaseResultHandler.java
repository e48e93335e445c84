/*
 * Applies CloseResult outcomes to the owning SpecialOfferFragment. A purchase dismisses the offer
 * through onOfferDismissed on its callback. A close without purchase keeps the offer open and
 * shows error_cant_purchase.
 */
package app.onboarding.subscribe;

import app.premium.subscribe.SpecialOfferFragment;

import dj.mixer.music.pro.sound.effects.R;

import app.onboarding.ui.CloseResult;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class PurchaseResultHandler implements Consumer<CloseResult> {
    public final SpecialOfferFragment owner;

    public PurchaseResultHandler(SpecialOfferFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void accept(CloseResult obj) {
        final SpecialOfferFragment fragment = this.owner;
        CloseResult it = (CloseResult) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // This is a type test, so any CloseWithPurchase instance matches. CloseWithoutPurchase is
        // matched below by equality with its singleton, and other results are ignored.
        if (it instanceof CloseResult.CloseWithPurchase) {
            SpecialOfferFragment.Callback callback = fragment.callback;
            if (callback != null) {
                callback.onOfferDismissed();
            } else {
                // Throws because callback was never assigned, so the following throw is
                // unreachable.
                Intrinsics.throwUninitializedPropertyAccessException("callback");
                throw null;
            }
        } else if (Intrinsics.areEqual(it, CloseResult.CloseWithoutPurchase.INSTANCE)) {
            fragment.showErrorRes(R.string.error_cant_purchase);
        }
    }
}
