/*
 * Dialog button listener that forwards a click to an ExitCallbacks target, with the id choosing
 * which callback runs.
 */
package unnamed;

import android.content.DialogInterface;

import app.exit.promo.ExitCallbacks;

public final class DialogClickListener implements DialogInterface.OnClickListener {
  public final int $id;
  public final Object target;
  
  @Override
  public final void onClick(final DialogInterface dialogInterface, final int n) {
    // Id 0 calls onExitYes, 1 calls onExitNo and 2 calls onMoreAppsClick. The dialog and button
    // arguments are ignored, and any other id throws.
    switch ($id) {
      default: {
        throw null;
      }
      case 2: {
        ((ExitCallbacks)target).onMoreAppsClick();
        return;
      }
      case 1: {
        ((ExitCallbacks)target).onExitNo();
        return;
      }
      case 0: {
        ((ExitCallbacks)target).onExitYes();
      }
    }
  }
  
  public DialogClickListener(final int $id, final Object target) {
    this.$id = $id;
    this.target = target;
  }
}
