/*
 * Handles a press on an alert dialog button: it closes the dialog if the controller's own alert
 * dialog is still showing, then passes a new DialogButtonContinuation for the controller to
 * x.a.b0.b.a_2.g1.
 */
package app.activity.coroutines;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.hyprmx.android.sdk.activity.HyprMXBaseViewController;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final HyprMXBaseViewController controller;

    public DialogButtonListener(HyprMXBaseViewController hyprMXBaseViewController) {
        this.controller = hyprMXBaseViewController;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        HyprMXBaseViewController hyprMXBaseViewController = this.controller;
        AlertDialog alertDialog = hyprMXBaseViewController.alertDialog;
        // The test reads the controller's alertDialog, but the dismiss goes to the dialog that
        // raised the click; if the stored dialog is null or already hidden, nothing is dismissed.
        if (alertDialog != null && alertDialog.isShowing()) {
            dialogInterface.dismiss();
        }
        // This runs whether or not a dismiss happened.
        x.a.b0.b.a_2.g1(hyprMXBaseViewController, null, null, new DialogButtonContinuation(hyprMXBaseViewController, null), 3, null);
    }
}
