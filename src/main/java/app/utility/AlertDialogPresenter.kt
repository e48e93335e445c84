package app.utility

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.net.ConnectivityManager
import dj.mixer.music.pro.sound.effects.R

/**
 * Shows an error dialog with one OK button, using a no-internet message when the device is
 * offline.
 */
class AlertDialogPresenter : AdDisplay {

    private var dialog: AlertDialog? = null

    override fun show(activity: Activity, onClickAction: () -> Unit) {
        // pick the message depending on whether the device is currently online
        val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network counts as offline.
        val intactInternet = connectivityManager.activeNetworkInfo?.isConnected == true
        val messageToShow = if(intactInternet) R.string.hyprmx_ad_display_error else R.string.hyprmx_no_internet_error_message

        val buttonAction = ButtonAction(DialogClickListener(this, onClickAction))

        val alertDialog = AlertDialog.Builder(activity)
        .setMessage(activity.getString(messageToShow))
        .setNegativeButton(
            activity.getString(android.R.string.ok),
            buttonAction
        )
        .setCancelable(false)
        .create()

        // prevent the dialog from being dismissed by tapping outside the view bounds
        alertDialog.setCanceledOnTouchOutside(false)
        // don't show the dialog if the activity is finishing.
        if (!activity.isFinishing) {
            alertDialog.show()
        }

        // The button is bound to the dialog even when it was not shown.
        buttonAction.bindDialog(alertDialog)

        dialog = alertDialog
    }

    /**
     * True only while the dialog is on screen.
     */
    override fun isReady() = dialog?.isShowing ?: false

    override fun dismiss() {
        dialog?.dismiss()
    }
}
