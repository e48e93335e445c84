package app.utility

import android.app.Dialog
import android.content.DialogInterface
import android.view.ViewTreeObserver

/**
 * A dialog button's click listener that lets go of the listener it wraps once the dialog's window
 * is detached, so a dismissed dialog does not keep its presenter.
 */
class ButtonAction(private var delegate: DialogInterface.OnClickListener?) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        delegate?.onClick(dialog, which)
    }

    /** Ties this action to the dialog's window: the wrapped listener is dropped when it detaches. */
    fun bind(dialog: Dialog) {
        dialog.window?.decorView?.viewTreeObserver?.addOnWindowAttachListener(
            object : ViewTreeObserver.OnWindowAttachListener {
                override fun onWindowAttached() {}

                override fun onWindowDetached() {
                    delegate = null
                }
            }
        )
    }

    fun bindDialog(dialog: Dialog) = bind(dialog)
}
