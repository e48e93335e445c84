/*
 * Ties a SortingItem to a click handler that passes it to the adapter's onSortClicked function,
 * leaving the adapter to decide how the chosen sort is applied.
 */
package app.sorting.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SortingItemClickListener implements View.OnClickListener {
  public final SortingAdapter host;

  public final SortingItem sortingItem;

  public SortingItemClickListener(SortingAdapter host, SortingItem sortingItem) {
    this.host = host;
    this.sortingItem = sortingItem;
  }

  @Override public final void onClick(final View v) {
    SortingAdapter host = this.host;
    SortingItem sortingItem = this.sortingItem;
    Intrinsics.checkNotNullParameter(host, "this$0");
    Function1<SortingItem, Unit> onSortClicked = host.onSortClicked;
    // Throws if the item captured at construction is null, before the callback is invoked.
    Intrinsics.checkNotNullExpressionValue(sortingItem, "sortingItem");
    onSortClicked.invoke(sortingItem);
  }
}
