/*
 * Click handler bound to one track row that passes the captured track to the adapter's
 * onTrackClicked callback.
 */
package app.library.track.mapping;

import android.view.View;

import app.drive.browser.tabs.TrackItem;
import z.v.c.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final SelrovexTracksAdapter adapter;
    public final TrackItem item;

    public ItemClickListener(SelrovexTracksAdapter selrovexTracksAdapter, TrackItem trackItem) {
        this.adapter = selrovexTracksAdapter;
        this.item = trackItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SelrovexTracksAdapter selrovexTracksAdapter = this.adapter;
        TrackItem trackItem = this.item;
        Intrinsics.checkNotNullParameter(selrovexTracksAdapter, "this$0");
        Intrinsics.checkNotNullParameter(trackItem, "$item");
        // The callback is read from the adapter on each click and invoked with the track fixed at
        // construction.
        selrovexTracksAdapter.onTrackClicked.invoke(trackItem);
    }
}
