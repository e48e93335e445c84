/*
 * Click handler that cancels its dialog and then reports a banner click to the exit callbacks.
 */
package app.exit.promo;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class CancelClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final ExitCallbacks callbacks;

    public CancelClickListener(AlertDialog dialog, ExitCallbacks callbacks) {
        this.dialog = dialog;
        this.callbacks = callbacks;
    }

    @Override
    public final void onClick(View view) {
        // Cancel runs first, so the dialog is closed before the callback can finish the activity.
        this.dialog.cancel();
        this.callbacks.onBannerClick();
    }
}
