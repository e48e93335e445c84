/*
 * Shows an error dialog whose arguments newInstance writes through ErrorArgsWriter. onAttach finds
 * a Callback in the target fragment, the parent fragment chain, the context or the activity.
 * onViewCreated then fills the views from the arguments and wires the close button to
 * ErrorCloseClickListener.
 */
package app.login.error

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.academy.practice.BaseDialog
import com.facebook.login.t_2
import dj.mixer.music.pro.sound.effects.R

class ErrorDialogFragment : BaseDialog() {
    override val layoutId = R.layout.fragment_dialog_error

    @JvmField var callback: Callback? = null

    companion object {

        fun newInstance(
            text: String? = null,
            closeScreen: Boolean = false,
            internet: Boolean = false
        ) : ErrorDialogFragment =
            ErrorDialogFragment().also { t_2.b(it, ErrorArgsWriter(text, closeScreen, internet)) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The first match wins; if nothing implements Callback, attaching throws
        // IllegalStateException, so every host must supply one.
        callback = targetFragment as? Callback
            ?: generateSequence(parentFragment) { it.parentFragment }.filterIsInstance<Callback>().firstOrNull()
                    ?: this.context as? Callback
                    ?: activity as? Callback
                    ?: error("Can't find Callback in targetFragment, parentFragment or context")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val internet = requireArguments().getBoolean("KEY_ERROR_INTERNET", false)
        // Internet mode replaces the icon, title and text with fixed resources and ignores
        // KEY_ERROR_TEXT.
        if (internet) {
            requireView().findViewById<ImageView>(R.id.ivDriveError).setImageResource(R.drawable.ic_dialog_internet_error)
            requireView().findViewById<TextView>(R.id.tvDriveErrorTitle).text = getString(R.string.no_internet_error_title)
            requireView().findViewById<TextView>(R.id.tvDriveError).text = getString(R.string.no_internet_error_text)

        } else {
            // A null or absent text leaves the message view empty.
            requireView().findViewById<TextView>(R.id.tvDriveError).text =
                    requireArguments().getString("KEY_ERROR_TEXT")
        }
        requireView().findViewById<TextView>(R.id.btnDriveError).setOnClickListener(ErrorCloseClickListener(this))
    }

    interface Callback {
        fun onErrorDismissed(closeScreen: Boolean)
    }
}
