/*
 * Closes the more popup of one BaseMorePopupFragment when a Boolean stream emits false, and does
 * nothing on true. Unlike PanelActionClickListener, it never calls onPopupDismissed.
 */
package app.drive.browser.tabs.panel;

import z.v.c.Intrinsics;
import kotlin.reflect.KProperty;

public final class PanelToggleConsumer implements io.reactivex.functions.Consumer {
    public final BaseMorePopupFragment fragment;

    @Override
    public final void accept(Object obj) {
        BaseMorePopupFragment baseMorePopupFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        Intrinsics.g(baseMorePopupFragment, "this$0");
        if (!bool.booleanValue()) {
            baseMorePopupFragment.closeMorePopup();
        }
    }

    public PanelToggleConsumer(BaseMorePopupFragment baseMorePopupFragment) {
        this.fragment = baseMorePopupFragment;
    }
}
