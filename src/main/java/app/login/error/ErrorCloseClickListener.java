/*
 * Handles the close click on an error dialog by telling the dialog's callback whether the screen
 * behind it should close too. That flag is read from the dialog's arguments.
 */
package app.login.error;

import android.view.View;

import z.v.c.Intrinsics;

public final class ErrorCloseClickListener implements View.OnClickListener {
    public final ErrorDialogFragment fragment;

    public ErrorCloseClickListener(ErrorDialogFragment errorDialogFragment) {
        this.fragment = errorDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ErrorDialogFragment errorDialogFragment = this.fragment;
        ErrorDialogFragment.Companion companion = ErrorDialogFragment.Companion;
        Intrinsics.g(errorDialogFragment, "this$0");
        ErrorDialogFragment.Callback callback = errorDialogFragment.callback;
        if (callback != null) {
            // requireArguments throws if the fragment was created without arguments; when
            // arguments exist but hold no KEY_ERROR_CLOSE_SCREEN entry, the flag is false.
            callback.onErrorDismissed(errorDialogFragment.requireArguments().getBoolean("KEY_ERROR_CLOSE_SCREEN", false));
        } else {
            Intrinsics.n("callback");
            throw null;
        }
    }
}
