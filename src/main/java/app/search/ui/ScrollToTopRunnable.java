/*
 * Scrolls the search results list back to its first item after a state is rendered, but only when
 * that state marks a new search. Later states of the same search leave the scroll position alone.
 */
package app.search.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import dj.mixer.music.pro.sound.effects.R;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollToTopRunnable implements Runnable {
  public final SearchState model;

  public final SearchFragment owner;

  public ScrollToTopRunnable(SearchState model, SearchFragment owner) {
    this.model = model;
    this.owner = owner;
  }

  @Override public final void run() {
    SearchState model = this.model;
    Fragment owner = this.owner;
    Intrinsics.checkNotNullParameter(model, "$model");
    Intrinsics.checkNotNullParameter(owner, "this$0");
    if (model.isNewSearch()) {
      View view = owner.getView();
      // A list diffed after the screen was closed (back during a search) finds no view: nothing to scroll.
      if (view == null) return;
      ((RecyclerView) (view == null ? null : view.findViewById(R.id.rvSearchedTracks))).scrollToPosition(0);
    }
  }
}
