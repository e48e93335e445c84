/*
 * Forwards a click to the adapter's onMoreTrackClicked function, passing both the captured track
 * and the view that was clicked.
 */
package app.tidal.playlist.tracks.item;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ItemViewClickListener implements View.OnClickListener {
    public final TidalTracksAdapter adapter;
    public final LibraryItem.Track item;

    public ItemViewClickListener(TidalTracksAdapter adapter, LibraryItem.Track item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TidalTracksAdapter adapter = this.adapter;
        LibraryItem.Track item = this.item;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        Function2<LibraryItem.Track, View, Unit> onMoreTrackClicked = adapter.onMoreTrackClicked;
        // Unlike the other item listeners, this one passes the clicked view on, so the view is
        // checked for null first; a null view throws before the adapter's function is called.
        Intrinsics.checkNotNullExpressionValue(view, "it");
        onMoreTrackClicked.invoke(item, view);
    }
}
