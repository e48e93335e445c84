/*
 * Runs after a track list has been submitted and passes that same model's tracks to the fragment's
 * onItemsChanged. TracksStateConsumer creates one of these for each state and gives it to
 * submitList as the completion callback.
 */
package app.selrovex.djtracks.ui;

import app.drive.browser.tabs.panel.TrackMorePopupFragment;

public final class ApplyTracksRunnable
implements Runnable {
    public final DjTracksFragment fragment;
    public final DjTracksSourceModel state;

    public ApplyTracksRunnable(DjTracksFragment djTracksFragment, DjTracksSourceModel djTracksSourceModel) {
        this.fragment = djTracksFragment;
        this.state = djTracksSourceModel;
    }

    @Override
    public final void run() {
        TrackMorePopupFragment trackMorePopupFragment = this.fragment;
        DjTracksSourceModel djTracksSourceModel = this.state;
        z.v.c.k.g((Object)trackMorePopupFragment, (String)"this$0");
        trackMorePopupFragment.onItemsChanged(djTracksSourceModel.tracks);
    }
}
