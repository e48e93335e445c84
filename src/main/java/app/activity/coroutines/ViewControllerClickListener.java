/*
 * A click listener that ignores which view was clicked. It passes a new
 * ViewControllerClickContinuation for the base view controller to x.a.b0.b.a_2.g1, with the
 * literal 3 and nulls for the remaining arguments.
 */
package app.activity.coroutines;

import android.view.View;

import com.hyprmx.android.sdk.activity.HyprMXBaseViewController;

public final class ViewControllerClickListener implements View.OnClickListener {
    public final HyprMXBaseViewController controller;

    public ViewControllerClickListener(HyprMXBaseViewController hyprMXBaseViewController) {
        this.controller = hyprMXBaseViewController;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HyprMXBaseViewController hyprMXBaseViewController = this.controller;
        x.a.b0.b.a_2.g1(hyprMXBaseViewController, null, null, new ViewControllerClickContinuation(hyprMXBaseViewController, null), 3, null);
    }
}
