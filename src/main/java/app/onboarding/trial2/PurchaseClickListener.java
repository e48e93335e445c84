/*
 * On each click, sends ProductEvent.DismissEvent to the owning PremiumTrackOfferFragment's
 * productEvents consumer. The view argument is ignored, so every attached view sends the same
 * event.
 */
package app.onboarding.trial2;

import app.premium.trial2.PremiumTrackOfferFragment;

import android.view.View;

import app.onboarding.ui.ProductEvent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class PurchaseClickListener implements View.OnClickListener {
    public final PremiumTrackOfferFragment owner;

    public PurchaseClickListener(PremiumTrackOfferFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        PremiumTrackOfferFragment fragment = this.owner;
        // Fails fast on a null fragment before any event is sent.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.productEvents.accept(ProductEvent.DismissEvent.INSTANCE);
    }
}
