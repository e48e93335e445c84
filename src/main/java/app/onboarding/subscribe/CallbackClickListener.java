/*
 * Dismisses the special offer on click by calling onOfferDismissed on the owning
 * SpecialOfferFragment's callback. PurchaseResultHandler makes the same call after a successful
 * purchase, so closing and buying leave the screen the same way.
 */
package app.onboarding.subscribe;

import app.premium.subscribe.SpecialOfferFragment;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class CallbackClickListener implements View.OnClickListener {
    public final SpecialOfferFragment owner;

    public CallbackClickListener(SpecialOfferFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        SpecialOfferFragment fragment = this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        SpecialOfferFragment.Callback specialOfferCallback = fragment.callback;
        // A null field means the callback was never assigned, and the else branch throws
        // UninitializedPropertyAccessException.
        if (specialOfferCallback != null) {
            specialOfferCallback.onOfferDismissed();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("callback");
            throw null;
        }
    }
}
