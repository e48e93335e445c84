/*
 * Forwards a click to the owning UnsubscribeOfferFragment by pushing ProductEvent.DismissEvent
 * into the fragment's productEvents consumer. The view argument is ignored, so any view it is
 * attached to sends the same event.
 */
package app.onboarding.family;

import app.premium.family.UnsubscribeOfferFragment;

import android.view.View;

import app.onboarding.ui.ProductEvent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class PurchaseClickListener implements View.OnClickListener {
    public final UnsubscribeOfferFragment owner;

    public PurchaseClickListener(UnsubscribeOfferFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        UnsubscribeOfferFragment fragment = this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.productEvents.accept(ProductEvent.DismissEvent.INSTANCE);
    }
}
