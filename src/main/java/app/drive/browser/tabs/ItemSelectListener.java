/*
 * Binds one TrackItem to a click that forwards only the item to the adapter's onTrackClicked;
 * unlike ItemClickListener, the clicked View is not passed. The callback is fetched from the
 * adapter on each click.
 */
package app.drive.browser.tabs;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import z.v.c.Intrinsics;

public final class ItemSelectListener implements View.OnClickListener {
    public final TrackListAdapter adapter;
    public final TrackItem item;

    @Override
    public final void onClick(View view) {
        TrackListAdapter trackListAdapter = this.adapter;
        TrackItem trackItem = this.item;
        Intrinsics.g(trackListAdapter, "this$0");
        Function1<TrackItem, Unit> onTrackClicked = trackListAdapter.onTrackClicked;
        Intrinsics.f(trackItem, "item");
        onTrackClicked.invoke(trackItem);
    }

    public ItemSelectListener(TrackListAdapter trackListAdapter, TrackItem trackItem) {
        this.adapter = trackListAdapter;
        this.item = trackItem;
    }
}
