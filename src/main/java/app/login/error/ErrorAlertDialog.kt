package app.login.error

import android.content.Context
import android.content.DialogInterface
import com.facebook.login.t_2
import dj.mixer.music.pro.sound.effects.R

class ErrorAlertDialog(
    context: Context,
    errorText: String
) : u.b.c.h(context, R.style.AlertDialogTheme) {

    init {
        // Sets the dialog message on the alert controller and its message view.
        setMessage(errorText)
        // A single button with the platform's OK label and no listener.
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(android.R.string.ok), null, null)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs on every attach and is skipped while there is no window.
        window?.let { t_2.O(it) }
    }
}
