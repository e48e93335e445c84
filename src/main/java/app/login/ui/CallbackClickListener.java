/*
 * Passes a view click on to the owning tracks fragment's callback as a logout request. If the
 * fragment's callback has not been assigned yet, the click throws an uninitialized-property
 * exception instead.
 */
package app.login.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class CallbackClickListener implements View.OnClickListener {
  public final TidalTracksFragment owner;

  public CallbackClickListener(TidalTracksFragment owner) {
    this.owner = owner;
  }

  @Override public final void onClick(final View v) {
    TidalTracksFragment owner = this.owner;
    Intrinsics.checkNotNullParameter(owner, "this$0");
    TidalTracksFragment.Callback callback = owner.callback;
    if (callback == null) {
      Intrinsics.throwUninitializedPropertyAccessException("callback");
      throw null;
    }
    callback.onLogout();
  }
}
