/*
 * Click handler bound to one track row that calls the adapter's onMoreClicked with the row's
 * track, the clicked view and the row position. The track and position are fixed when the listener
 * is created; only the view comes from the click.
 */
package app.library.track.mapping;

import android.view.View;

import app.drive.browser.tabs.TrackItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import z.v.c.Intrinsics;

public final class IndexedItemClickListener implements View.OnClickListener {
    public final SelrovexTracksAdapter adapter;
    public final TrackItem item;
    public final int position;

    public IndexedItemClickListener(SelrovexTracksAdapter selrovexTracksAdapter, TrackItem trackItem, int i) {
        this.adapter = selrovexTracksAdapter;
        this.item = trackItem;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SelrovexTracksAdapter selrovexTracksAdapter = this.adapter;
        TrackItem trackItem = this.item;
        // The position is the value captured at construction and is not re-read at click time, so
        // it is the row's index from when the listener was made.
        int i = this.position;
        Intrinsics.checkNotNullParameter(selrovexTracksAdapter, "this$0");
        Intrinsics.checkNotNullParameter(trackItem, "$item");
        Function3<TrackItem, View, Integer, Unit> function3 = selrovexTracksAdapter.onMoreClicked;
        // The clicked view is passed through as the second argument; a null view fails this check
        // and throws before the callback runs.
        Intrinsics.checkNotNullExpressionValue(view, "it");
        function3.invoke(trackItem, view, Integer.valueOf(i));
    }
}
