/*
 * On a click, hands the adapter's moreClickListener both the row's TrackItem and the exact view
 * that was tapped. This differs from the item-only itemClickListener path.
 */
package app.search.ui;

import android.view.View;

import app.drive.browser.tabs.TrackItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ItemViewClickListener implements View.OnClickListener {
  public final SearchTracksAdapter host;
  public final TrackItem item;

  public ItemViewClickListener(SearchTracksAdapter host, TrackItem item) {
    this.host = host;
    this.item = item;
  }

  @Override public final void onClick(final View v) {
    SearchTracksAdapter host = this.host;
    TrackItem item = this.item;
    Intrinsics.checkNotNullParameter(host, "this$0");
    Intrinsics.checkNotNullParameter(item, "$item");
    Function2<TrackItem, View, Unit> moreClickListener = host.moreClickListener;
    // The clicked view must be non-null here, since the function takes it as a required argument.
    Intrinsics.checkNotNullExpressionValue(v, "it");
    moreClickListener.invoke(item, v);
  }
}
