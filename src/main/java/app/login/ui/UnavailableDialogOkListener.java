/*
 * Click handler for the OK button of the unavailable-track alert. It does no work itself, because
 * an AlertDialog closes after a button press.
 */
package app.login.ui;

import android.content.DialogInterface;

import kotlin.reflect.KProperty;

public final class UnavailableDialogOkListener implements DialogInterface.OnClickListener {
  public static final UnavailableDialogOkListener INSTANCE = new UnavailableDialogOkListener();

  @Override public final void onClick(final DialogInterface dialog, final int which) {
  }
}
