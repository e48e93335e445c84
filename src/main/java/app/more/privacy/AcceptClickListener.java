/*
 * Turns a click on the More screen into MoreEvent.DefaultMoreEvent, pushed to the fragment's
 * events. ConsentStateConsumer is the shown code that maps that event to opening the consent
 * privacy settings.
 */
package app.more.privacy;

import android.view.View;

public final class AcceptClickListener implements View.OnClickListener {
    public final MoreFragment fragment;

    public AcceptClickListener(MoreFragment moreFragment) {
        this.fragment = moreFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MoreFragment this_openOrCloseAcceptDialog = this.fragment;
        z.v.c.k.g(this_openOrCloseAcceptDialog, "this$0");
        this_openOrCloseAcceptDialog.events.accept(MoreEvent.DefaultMoreEvent.INSTANCE);
    }
}
