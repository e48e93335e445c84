/*
 * Handles editor actions on a text field. For the search action it passes the field to t_2.M. It
 * returns true for every action, so the event always counts as consumed.
 */
package app.search.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ImeSearchActionListener implements TextView.OnEditorActionListener {
  public static final ImeSearchActionListener INSTANCE = new ImeSearchActionListener();

  @Override public final boolean onEditorAction(final TextView v, final int actionId,
      final KeyEvent event) {
    // 3 is EditorInfo.IME_ACTION_SEARCH
    if (actionId == 3) {
      Intrinsics.checkNotNullExpressionValue(v, "textView");
      com.facebook.login.t_2.M(v);
    }
    return true;
  }
}
