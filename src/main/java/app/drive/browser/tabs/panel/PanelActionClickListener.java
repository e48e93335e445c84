/*
 * On click, closes the fragment's more popup and then calls onPopupDismissed, in that order, so
 * the dismissal callback always runs after the close.
 */
package app.drive.browser.tabs.panel;

import android.view.View;

import z.v.c.Intrinsics;
import kotlin.reflect.KProperty;

public final class PanelActionClickListener implements View.OnClickListener {
    public final BaseMorePopupFragment fragment;

    @Override
    public final void onClick(View view) {
        BaseMorePopupFragment baseMorePopupFragment = this.fragment;
        Intrinsics.g(baseMorePopupFragment, "this$0");
        baseMorePopupFragment.closeMorePopup();
        baseMorePopupFragment.onPopupDismissed();
    }

    public PanelActionClickListener(BaseMorePopupFragment baseMorePopupFragment) {
        this.fragment = baseMorePopupFragment;
    }
}
