/*
 * Runs whenever the alert dialog is dismissed, whatever caused it. It clears the view's dialog
 * reference, so a later dismissDialog does nothing, then resumes the ad that showDialog paused,
 * through the presenter.
 */
package app.dialog;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final JsAlertDialogView dialogView;

    public DismissListener(JsAlertDialogView jsAlertDialogView) {
        this.dialogView = jsAlertDialogView;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        JsAlertDialogView jsAlertDialogView = this.dialogView;
        Intrinsics.checkNotNullParameter(jsAlertDialogView, "this$0");
        jsAlertDialogView.alertDialog = null;
        jsAlertDialogView.getPresenter().resumeAd();
    }
}
