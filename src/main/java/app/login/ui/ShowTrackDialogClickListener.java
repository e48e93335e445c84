/*
 * On a click, opens a TidalExitDialog for the tracks fragment, giving the dialog an EmitUnitAction
 * bound to the same fragment. It then stores the shown dialog in the fragment's dialog field.
 */
package app.login.ui;

import android.content.Context;
import android.view.View;

import app.tidal.exit.TidalExitDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ShowTrackDialogClickListener implements View.OnClickListener {
  public final TidalTracksFragment owner;

  public ShowTrackDialogClickListener(TidalTracksFragment owner) {
    this.owner = owner;
  }

  @Override public final void onClick(final View v) {
    TidalTracksFragment owner = this.owner;
    Intrinsics.checkNotNullParameter(owner, "this$0");
    Context context = owner.requireContext();
    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
    EmitUnitAction emitUnitAction = new EmitUnitAction(owner);
    TidalExitDialog dialog = new TidalExitDialog(context, emitUnitAction);
    dialog.show();
    // Only the latest dialog is kept, so a second click replaces the stored reference to the
    // earlier one.
    owner.dialog = dialog;
  }
}
