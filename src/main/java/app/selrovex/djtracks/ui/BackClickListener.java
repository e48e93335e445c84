/*
 * Turns a click into a dismiss request by calling onDismiss on the fragment's callback.
 */
package app.selrovex.djtracks.ui;

import android.view.View;

import app.drive.browser.tabs.TrackActionListener;

public final class BackClickListener
implements View.OnClickListener {
    public final DjTracksFragment fragment;

    public BackClickListener(DjTracksFragment djTracksFragment) {
        this.fragment = djTracksFragment;
    }

    @Override
    public final void onClick(View view) {
        DjTracksFragment djTracksFragment = this.fragment;
        z.v.c.k.g((Object)djTracksFragment, (String)"this$0");
        TrackActionListener trackActionListener = djTracksFragment.callback;
        // The callback must be assigned before any click. If it is still null, the else branch
        // ends in throw null, which raises a NullPointerException.
        if (trackActionListener != null) {
            trackActionListener.onDismiss();
        } else {
            z.v.c.k.n((String)"callback");
            throw null;
        }
    }
}
