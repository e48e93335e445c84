/*
 * Sends ProductEvent.DismissEvent to the owning PushOfferFragment's events consumer on each click,
 * regardless of which view was clicked.
 */
package app.premium.restore;

import android.view.View;

import app.onboarding.ui.ProductEvent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class PurchaseClickListener implements View.OnClickListener {
    public final PushOfferFragment owner;

    public PurchaseClickListener(PushOfferFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        PushOfferFragment fragment = this.owner;
        // Fails fast on a null fragment before sending.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.events.accept(ProductEvent.DismissEvent.INSTANCE);
    }
}
