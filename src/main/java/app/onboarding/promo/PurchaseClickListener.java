/*
 * On each click, pushes ProductEvent.DismissEvent into the owning SubscriptionFragment's
 * productEvents consumer. This is the same event the other screens' purchase listeners send to
 * their fragments.
 */
package app.onboarding.promo;

import app.premium.promo.SubscriptionFragment;

import android.view.View;

import app.onboarding.ui.ProductEvent;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseClickListener implements View.OnClickListener {
    public final SubscriptionFragment owner;

    public PurchaseClickListener(SubscriptionFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        SubscriptionFragment fragment = this.owner;
        SubscriptionFragment.Companion companion = SubscriptionFragment.Companion;
        // Fails fast if the listener was constructed with a null fragment, before the event is
        // sent.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.productEvents.accept(ProductEvent.DismissEvent.INSTANCE);
    }
}
