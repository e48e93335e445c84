/*
 * On a click, empties the search input of the owning search fragment by setting its text to null,
 * which an EditText shows as empty text.
 */
package app.search.ui;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import dj.mixer.music.pro.sound.effects.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ClearSearchClickListener implements View.OnClickListener {
  public final SearchFragment owner;

  public ClearSearchClickListener(SearchFragment owner) {
    this.owner = owner;
  }

  @Override public final void onClick(final View v) {
    Fragment owner = this.owner;
    Intrinsics.checkNotNullParameter(owner, "this$0");
    // getView is null once the fragment's view is gone, and then the cast below gives null and
    // setText throws a NullPointerException.
    View view = owner.getView();
    ((EditText) (view == null ? null : view.findViewById(R.id.etSearchInput))).setText(null);
  }
}
