/*
 * Holds the alert dialog currently on screen and the presenter that drives it. The presenter
 * installs itself through setPresenter when it is constructed; getPresenter throws if it is called
 * before that.
 */
package app.dialog;

import android.app.AlertDialog;

import app.presenter.PresenterAware;
import kotlin.jvm.internal.Intrinsics;

public final class JsAlertDialogView implements PresenterAware {
    /**
     * Null when no dialog is up; showDialog sets it and DismissListener clears it.
     */
    public AlertDialog alertDialog;
    public AlertPresenter presenter;

    public final AlertPresenter getPresenter() {
        AlertPresenter alertPresenter = this.presenter;
        if (alertPresenter != null) {
            return alertPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public void setPresenter(Object alertPresenter) {
        // Any argument that is not an AlertPresenter fails this cast with ClassCastException.
        AlertPresenter alertPresenter2 = (AlertPresenter) alertPresenter;
        Intrinsics.checkNotNullParameter(alertPresenter2, "<set-?>");
        this.presenter = alertPresenter2;
    }
}
