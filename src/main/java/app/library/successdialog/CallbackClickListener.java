/*
 * Handles a click on the download success dialog by telling the dialog's callback that the drive
 * success was confirmed.
 */
package app.library.successdialog;

import android.view.View;

import z.v.c.k;

public final class CallbackClickListener implements View.OnClickListener {
    public final DownloadSuccessDialog owner;

    public CallbackClickListener(DownloadSuccessDialog downloadSuccessDialog) {
        this.owner = downloadSuccessDialog;
    }

    @Override
    public final void onClick(View view) {
        DownloadSuccessDialog downloadSuccessDialog = this.owner;
        int defaultValue = DownloadSuccessDialog.defaultValue;
        k.g(downloadSuccessDialog, "this$0");
        DownloadSuccessDialog.Callback2 callback = downloadSuccessDialog.callback;
        // The callback field must be set before any click; if it is null, the click ends in an
        // exception instead of a call.
        if (callback != null) {
            callback.onDriveSuccessConfirmed();
        } else {
            k.n("callback");
            throw null;
        }
    }
}
