/*
 * On a click, passes a VastClickContinuation to x.a.b0.b.a_2.g1, marks the VAST controller as
 * clicked, and then passes a VastStateUpdateContinuation built with false.
 */
package app.activity.coroutines;

import android.view.View;

import com.hyprmx.android.sdk.activity.HyprMXVastViewController;

public final class VastClickListener implements View.OnClickListener {
    public final HyprMXVastViewController controller;

    public VastClickListener(HyprMXVastViewController hyprMXVastViewController) {
        this.controller = hyprMXVastViewController;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HyprMXVastViewController hyprMXVastViewController = this.controller;
        x.a.b0.b.a_2.g1(hyprMXVastViewController, null, null, new VastClickContinuation(hyprMXVastViewController, null), 3, null);
        // The flag is set between the two g1 calls, and nothing here sets it back to false.
        hyprMXVastViewController.wasClicked = true;
        x.a.b0.b.a_2.g1(hyprMXVastViewController, null, null, new VastStateUpdateContinuation(hyprMXVastViewController, false, null), 3, null);
    }
}
