package app.utility

import android.content.DialogInterface

/**
 * The OK button of the presenter's error dialog: dismisses the dialog, then runs the action the
 * dialog was shown with.
 */
class DialogClickListener(
    private val presenter: AlertDialogPresenter,
    private val onClickAction: () -> Unit
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        presenter.dismiss()
        onClickAction()
    }
}
