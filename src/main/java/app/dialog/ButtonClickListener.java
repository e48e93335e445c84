/*
 * Handles a click on one alert dialog button. It first dismisses the dialog, then hands the
 * button's label to the presenter held by the dialog view. The presenter's handleButtonClick then
 * maps that label to an action string for the web view.
 */
package app.dialog;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonClickListener implements DialogInterface.OnClickListener {
    public final JsAlertDialogView dialogView;
    public final String buttonName;

    /**
     * The button name is both the text shown on the button and the key the presenter looks up in
     * its action map, so one listener is made per button.
     */
    public ButtonClickListener(JsAlertDialogView jsAlertDialogView, String str) {
        this.dialogView = jsAlertDialogView;
        this.buttonName = str;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        JsAlertDialogView jsAlertDialogView = this.dialogView;
        String str = this.buttonName;
        Intrinsics.checkNotNullParameter(jsAlertDialogView, "this$0");
        Intrinsics.checkNotNullParameter(str, "$buttonName");
        dialogInterface.dismiss();
        jsAlertDialogView.getPresenter().handleButtonClick(str);
    }
}
