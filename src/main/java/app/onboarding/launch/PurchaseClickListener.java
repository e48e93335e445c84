/*
 * On every click, sends ProductEvent.DismissEvent into the owning OnLaunchFragment's productEvents
 * consumer, whichever view was clicked.
 */
package app.onboarding.launch;

import android.view.View;

import app.onboarding.ui.ProductEvent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class PurchaseClickListener implements View.OnClickListener {
    public final OnLaunchFragment owner;

    public PurchaseClickListener(OnLaunchFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        OnLaunchFragment fragment = this.owner;
        // Fails fast if the listener was built with a null fragment, before any event is sent.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.productEvents.accept(ProductEvent.DismissEvent.INSTANCE);
    }
}
