/*
 * One-shot pre-draw hook that refreshes the owner's cached ad size, then unregisters itself so
 * later frames skip it.
 */
package app.ads;

import android.view.View;
import android.view.ViewTreeObserver;

public final class PreDrawCallback implements ViewTreeObserver.OnPreDrawListener {

  public final View view;
  public final AdContainer owner;

  public PreDrawCallback(
      View view,
      AdContainer owner
  ) {
    this.view = view;
    this.owner = owner;
  }

  @Override
  public boolean onPreDraw() {
    owner.sizeUpdater.run();
    view.getViewTreeObserver().removeOnPreDrawListener(this);
    // True lets this frame draw.
    return true;
  }
}
