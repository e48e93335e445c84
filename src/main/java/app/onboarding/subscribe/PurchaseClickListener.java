/*
 * Each click sends ProductEvent.DismissEvent into the owning SpecialOfferFragment's events
 * consumer, which here is named events rather than productEvents. The clicked view itself is not
 * used.
 */
package app.onboarding.subscribe;

import app.premium.subscribe.SpecialOfferFragment;

import android.view.View;

import app.onboarding.ui.ProductEvent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class PurchaseClickListener implements View.OnClickListener {
    public final SpecialOfferFragment owner;

    public PurchaseClickListener(SpecialOfferFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        SpecialOfferFragment fragment = this.owner;
        // Fails fast on a null fragment before anything is sent.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.events.accept(ProductEvent.DismissEvent.INSTANCE);
    }
}
