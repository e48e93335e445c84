/*
 * Handles a tap for the subscription dialog fragment. It sends a Closed event, then launches
 * through the fragment's resultLauncher the value that t_2.r returns for the fragment's context
 * and a fixed address.
 */
package app.tidal.subscription.popup;

import android.content.Context;
import android.view.View;

import com.facebook.login.t_2;

import kotlin.jvm.internal.Intrinsics;

public final class TidalSiteLinkListener implements View.OnClickListener {
    public final TidalSubscriptionDialogFragment fragment;

    public TidalSiteLinkListener(TidalSubscriptionDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TidalSubscriptionDialogFragment fragment = this.fragment;
        TidalSubscriptionDialogFragment.Companion companion = TidalSubscriptionDialogFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.events.accept(TidalSubscriptionPopupEvents.Closed.INSTANCE);
        // requireContext throws if the fragment is not attached, and by that point the Closed
        // event has already been sent.
        Context context = fragment.requireContext();
        fragment.resultLauncher.launch(t_2.r(context, "https://my.tidal.com"), null);
    }
}
