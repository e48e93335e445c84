/*
 * Turns a click on the More screen into MoreEvent.ObjectMoreEvent, pushed to the fragment's
 * events. ConsentStateConsumer is the shown code that maps that event to opening the
 * contact-support page.
 */
package app.more.privacy;

import android.view.View;

public final class DeclineClickListener implements View.OnClickListener {
    public final MoreFragment fragment;

    public DeclineClickListener(MoreFragment moreFragment) {
        this.fragment = moreFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MoreFragment this_openOrCloseDeclineDialog = this.fragment;
        z.v.c.k.g(this_openOrCloseDeclineDialog, "this$0");
        this_openOrCloseDeclineDialog.events.accept(MoreEvent.ObjectMoreEvent.INSTANCE);
    }
}
