/*
 * Forwards a click to the adapter's onTrackClicked function with the track captured at
 * construction; the clicked view itself is ignored.
 */
package app.tidal.playlist.tracks.item;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final TidalTracksAdapter adapter;
    public final LibraryItem.Track item;

    public ItemClickListener(TidalTracksAdapter adapter, LibraryItem.Track item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TidalTracksAdapter adapter = this.adapter;
        LibraryItem.Track item = this.item;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        // adapter.onTrackClicked is read at click time, not when the listener is built.
        adapter.onTrackClicked.invoke(item);
    }
}
