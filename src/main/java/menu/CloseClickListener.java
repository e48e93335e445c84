/*
 * Whatever the class name suggests, a click calls onPremiumClicked on the menu fragment's
 * callback. If the callback was never set, the handler throws instead of doing nothing.
 */
package menu;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final MenuFragment fragment;

    public CloseClickListener(MenuFragment menuFragment) {
        this.fragment = menuFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MenuFragment menuFragment = this.fragment;
        z.v.c.k.g(menuFragment, "this$0");
        MenuFragment.Callback callback2 = menuFragment.callback;
        if (callback2 != null) {
            callback2.onPremiumClicked();
        } else {
            z.v.c.k.n("callback");
            throw null;
        }
    }
}
