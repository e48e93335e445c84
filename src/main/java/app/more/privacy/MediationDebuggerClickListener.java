/*
 * Opens the AppLovin mediation debugger when the bound view is clicked, using the SDK instance
 * obtained from the More fragment's context.
 */
package app.more.privacy;

import android.view.View;

import com.applovin.sdk.AppLovinSdk;

public final class MediationDebuggerClickListener implements View.OnClickListener {
    public final MoreFragment fragment;

    public MediationDebuggerClickListener(MoreFragment moreFragment) {
        this.fragment = moreFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MoreFragment moreFragment = this.fragment;
        z.v.c.k.g(moreFragment, "this$0");
        // requireContext throws IllegalStateException when the fragment is not attached, so a
        // click that arrives after detach fails here.
        AppLovinSdk.getInstance(moreFragment.requireContext()).showMediationDebugger();
    }
}
