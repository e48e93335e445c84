/*
 * On a back click, passes the clicked view to t_2.M and then tells the search fragment's callback
 * that search was dismissed. If the callback is unassigned, it throws an uninitialized-property
 * exception.
 */
package app.search.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class SearchBackClickListener implements View.OnClickListener {
  public final SearchFragment owner;

  public SearchBackClickListener(SearchFragment owner) {
    this.owner = owner;
  }

  @Override public final void onClick(final View v) {
    SearchFragment owner = this.owner;
    Intrinsics.checkNotNullParameter(owner, "this$0");
    Intrinsics.checkNotNullExpressionValue(v, "it");
    com.facebook.login.t_2.M(v);
    SearchFragment.Callback callback = owner.searchCallback;
    if (callback == null) {
      Intrinsics.throwUninitializedPropertyAccessException("callback");
      throw null;
    }
    callback.onSearchDismissed();
  }
}
