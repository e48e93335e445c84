/*
 * Binds one TrackItem to a click: each click passes that item and the clicked View to the
 * adapter's onMoreTrackClicked callback. The callback is read from the adapter at click time, not
 * when the listener is built.
 */
package app.drive.browser.tabs;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import z.v.c.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final TrackListAdapter adapter;
    public final TrackItem item;

    @Override
    public final void onClick(View view) {
        TrackListAdapter trackListAdapter = this.adapter;
        TrackItem trackItem = this.item;
        Intrinsics.g(trackListAdapter, "this$0");
        Function2<TrackItem, View, Unit> onMoreTrackClicked = trackListAdapter.onMoreTrackClicked;
        Intrinsics.f(trackItem, "item");
        Intrinsics.f(view, "it");
        onMoreTrackClicked.invoke(trackItem, view);
    }

    public ItemClickListener(TrackListAdapter trackListAdapter, TrackItem trackItem) {
        this.adapter = trackListAdapter;
        this.item = trackItem;
    }
}
