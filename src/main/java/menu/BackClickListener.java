/*
 * Whatever the class name suggests, a click calls onAcademyClicked on the menu fragment's
 * callback. The callback must be assigned before the click; an unassigned one makes the handler
 * throw.
 */
package menu;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final MenuFragment fragment;

    public BackClickListener(MenuFragment menuFragment) {
        this.fragment = menuFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MenuFragment menuFragment = this.fragment;
        z.v.c.k.g(menuFragment, "this$0");
        MenuFragment.Callback callback22 = menuFragment.callback;
        if (callback22 != null) {
            callback22.onAcademyClicked();
        } else {
            z.v.c.k.n("callback");
            throw null;
        }
    }
}
