/*
 * Reports a menu action to the menu fragment's callback, tagged with EntryPoint.MENU so the
 * receiver knows it came from this menu. An unassigned callback makes the click throw.
 */
package menu;

import android.view.View;

import app.analytics6.PopupEventTracker;

public final class MenuClickListener implements View.OnClickListener {
    public final MenuFragment fragment;

    public MenuClickListener(MenuFragment menuFragment) {
        this.fragment = menuFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MenuFragment menuFragment = this.fragment;
        z.v.c.k.g(menuFragment, "this$0");
        MenuFragment.Callback callback2 = menuFragment.callback;
        if (callback2 != null) {
            callback2.onMenuAction(PopupEventTracker.EntryPoint.MENU);
        } else {
            z.v.c.k.n("callback");
            throw null;
        }
    }
}
