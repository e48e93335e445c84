/*
 * Builds a themed confirmation dialog whose positive button runs the supplied callback through
 * TidalDialogClickListener and whose cancel button only closes it, and hands the dialog and
 * context to a show listener.
 */
package app.tidal.exit

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.facebook.login.t_2
import dj.mixer.music.pro.sound.effects.R

class TidalExitDialog(
    context: Context,
    onExtClicked: () -> Unit,
) : AlertDialog(context, R.style.AlertDialogTheme) {
    init {
        setTitle(context.getString(R.string.tidal_exit_title))
        setMessage(context.getString(R.string.tidal_exit_text))
        setButton(
            BUTTON_POSITIVE,
            context.getString(R.string.tidal_exit_positive),
            null,
            TidalDialogClickListener(
                onExtClicked
            )
        )
        // A null listener still dismisses the dialog when tapped, so the cancel button needs no
        // handler of its own.
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), null, null)

        setOnShowListener(
            TidalDialogShowListener(
                this,
                context
            )
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        window?.let { t_2.O(it) }
    }
}
