/*
 * Reacts to each CloseResult for the owning UnsubscribeOfferFragment. A completed purchase closes
 * the offer through onOfferClosed on the fragment's callback. A close without purchase keeps the
 * offer open and shows the error_cant_purchase message.
 */
package app.onboarding.family;

import app.premium.family.UnsubscribeOfferFragment;

import dj.mixer.music.pro.sound.effects.R;

import app.onboarding.ui.CloseResult;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class PurchaseResultHandler implements Consumer<CloseResult> {
    public final UnsubscribeOfferFragment owner;

    public PurchaseResultHandler(UnsubscribeOfferFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void accept(CloseResult obj) {
        final UnsubscribeOfferFragment fragment = this.owner;
        CloseResult it = (CloseResult) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // CloseWithPurchase is matched by type, and CloseWithoutPurchase by equality with its
        // singleton. Any other CloseResult falls through both branches and does nothing.
        if (it instanceof CloseResult.CloseWithPurchase) {
            UnsubscribeOfferFragment.Callback callback = fragment.callback;
            if (callback != null) {
                callback.onOfferClosed();
            } else {
                // Only reached when callback was never assigned; this call throws, so the throw
                // null below never runs.
                Intrinsics.throwUninitializedPropertyAccessException("callback");
                throw null;
            }
        } else if (Intrinsics.areEqual(it, CloseResult.CloseWithoutPurchase.INSTANCE)) {
            fragment.showErrorRes(R.string.error_cant_purchase);
        }
    }
}
