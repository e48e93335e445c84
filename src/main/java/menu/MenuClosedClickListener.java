/*
 * Logs a "menu_closed" analytics event through the menu's Analyst and then calls onBackPressed on
 * the fragment's callback.
 */
package menu;

import android.view.View;

import app.dj.analytics.Analyst;
import app.analytics6.PromoEvent;
import app.analytics.sessionholder.SessionAnalystHolder;

public final class MenuClosedClickListener implements View.OnClickListener {
    public final MenuFragment fragment;

    public MenuClosedClickListener(MenuFragment menuFragment) {
        this.fragment = menuFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MenuFragment menuFragment = this.fragment;
        z.v.c.k.g(menuFragment, "this$0");
        Analyst analyst = menuFragment.getMenuAnalytics().getIAnalyst();
        PromoEvent promoEvent = PromoEvent.EVENT_MENU_CLOSED;
        // The event is logged before the callback is checked, so it is still recorded when an
        // unassigned callback makes the handler throw below.
        analyst.logEvent("menu_closed");
        MenuFragment.Callback callback2 = menuFragment.callback;
        if (callback2 != null) {
            // The close is delegated to the callback's back handling rather than being done here.
            callback2.onBackPressed();
        } else {
            z.v.c.k.n("callback");
            throw null;
        }
    }
}
