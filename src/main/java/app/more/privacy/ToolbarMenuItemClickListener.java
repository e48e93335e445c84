/*
 * Closes the More screen when any toolbar menu item is clicked, by calling onMoreClosed on the
 * fragment's callback. The clicked item is never inspected.
 */
package app.more.privacy;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarMenuItemClickListener implements Toolbar.OnMenuItemClickListener {
    public final MoreFragment fragment;

    public ToolbarMenuItemClickListener(MoreFragment moreFragment) {
        this.fragment = moreFragment;
    }

    @Override // androidx.appcompat.widget.Toolbar.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        MoreFragment this_run = this.fragment;
        z.v.c.k.g(this_run, "this$0");
        MoreFragment.Callback callback2 = this_run.callback;
        // The callback must be assigned before the toolbar can be used; if it is still null, the
        // handler ends by throwing.
        if (callback2 == null) {
            z.v.c.k.n("callback");
            throw null;
        }
        callback2.onMoreClosed();
        // Returning true marks the menu click as consumed.
        return true;
    }
}
