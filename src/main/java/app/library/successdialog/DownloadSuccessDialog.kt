/*
 * Shows a success dialog from fragment_drive_dialog_success and routes its confirm button to a
 * Callback2 host. onAttach finds the host and stores it in callback. onViewCreated then attaches a
 * CallbackClickListener built from this dialog to btnDriveSuccess, so attaching must happen before
 * the view is created.
 */
package app.library.successdialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.academy.practice.BaseDialog
import dj.mixer.music.pro.sound.effects.R

class DownloadSuccessDialog : BaseDialog() {

    companion object {

        const val defaultValue = 0
    }

    private val layoutRes = R.layout.fragment_drive_dialog_success

    /**
     * Set only in onAttach, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var callback: Callback2

    override val layoutId: Int get() = layoutRes

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Looks for the callback in the target fragment, then up the parent chain, then the context and activity
        val callback = when {
            // A target fragment wins even when a parent fragment also implements Callback2.
            targetFragment is Callback2 -> targetFragment as Callback2
            else -> {
                var fragment: Fragment? = parentFragment
                // Stops at the nearest ancestor that implements Callback2, and ends as null when
                // no ancestor does.
                while (fragment != null) {
                    if (fragment is Callback2) break
                    fragment = fragment.parentFragment
                }
                when (fragment) {
                    is Callback2 -> fragment
                    else -> when (this.context) {
                        is Callback2 -> this.context as Callback2
                        else -> when (activity) {
                            is Callback2 -> activity as Callback2
                            else -> null
                        }
                    }
                }
            }
        }
        // Throws IllegalStateException, so the attach fails when no host implements Callback2.
        checkNotNull(callback) {
            "Can't find Callback in targetFragment, parentFragment or context"
        }
        this.callback = callback
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the view is null or lacks the button.
        this.view?.findViewById<TextView>(R.id.btnDriveSuccess)!!
            .setOnClickListener(CallbackClickListener(this))
    }

    interface Callback2 {
        fun onDriveSuccessConfirmed()
    }
}
