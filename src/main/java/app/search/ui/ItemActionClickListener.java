/*
 * Ties one adapter row's TrackItem to a click handler that passes that item to the adapter's
 * itemClickListener function, leaving the adapter to decide what the tap does.
 */
package app.search.ui;

import android.view.View;

import app.drive.browser.tabs.TrackItem;
import kotlin.jvm.internal.Intrinsics;

public final class ItemActionClickListener implements View.OnClickListener {
  public final SearchTracksAdapter host;
  public final TrackItem item;

  public ItemActionClickListener(SearchTracksAdapter host, TrackItem item) {
    this.host = host;
    this.item = item;
  }

  @Override public final void onClick(final View v) {
    SearchTracksAdapter host = this.host;
    TrackItem item = this.item;
    Intrinsics.checkNotNullParameter(host, "this$0");
    Intrinsics.checkNotNullParameter(item, "$item");
    host.itemClickListener.invoke(item);
  }
}
