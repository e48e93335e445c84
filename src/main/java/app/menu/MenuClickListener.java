/*
 * On a click, logs a menu_clicked event through the analyst from the fragment's menu analytics.
 * Then it asks the fragment's callback to close the top panel.
 */
package app.menu;

import android.view.View;

import app.analytics6.PromoEvent;
import app.analytics.sessionholder.SessionAnalystHolder;

import app.dj.analytics.Analyst;

public final class MenuClickListener implements View.OnClickListener {
    public final TopPanelFragment owner;

    public MenuClickListener(TopPanelFragment topPanelFragment) {
        this.owner = topPanelFragment;
    }

    @Override
    public final void onClick(View view) {
        TopPanelFragment topPanelFragment = this.owner;
        Analyst analyst = topPanelFragment.getMenuAnalytics().getIAnalyst();
        PromoEvent event = PromoEvent.EVENT_MENU_OPENED;
        analyst.logEvent("menu_clicked");
        // The callback is read when the click happens, so the fragment must have set it before
        // then.
        TopPanelFragment.Callback callback = topPanelFragment.callback;
        callback.onTopPanelClose();
    }
}
