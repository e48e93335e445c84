/*
 * Shows a no-internet dialog for video lessons and forwards its retry and cancel buttons to a
 * Callback that is found once, when the fragment attaches. onAttach checks the target fragment
 * first, then the nearest ancestor fragment, then the context, then the activity. It also
 * registers a back-press handler owned by this fragment, so the handler is removed along with the
 * fragment's lifecycle. onViewCreated then wires each button to a listener that reads the stored
 * callback at click time.
 */
package academy.video.lesson

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.activity.addCallback

import app.academy.practice.BaseDialog

import dj.mixer.music.pro.sound.effects.R

internal class AcademyVideoLessonInternetErrorDialog : BaseDialog() {
    override val layoutId: Int = R.layout.fragment_dialog_academy_video_lesson_internet_error

    @JvmField var callback: Callback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // checkNotNull throws IllegalStateException with the message below when no candidate
        // implements Callback, so this dialog can only be attached under a host that provides one.
        this.callback = checkNotNull(
            when {
                targetFragment is Callback -> targetFragment as Callback
                else -> {
                    var parent = parentFragment
                    // Stops at the first ancestor that implements Callback, so the nearest one
                    // wins over any further up the chain.
                    while (parent != null && parent !is Callback) {
                        parent = parent.parentFragment
                    }
                    when {
                        parent != null -> parent as Callback

                        this.context is Callback -> this.context as Callback

                        activity is Callback -> activity as Callback

                        else -> null
                    }
                }
            },
        ) { "Can't find Callback in targetFragment, parentFragment or context" }
        // Swallows back presses while the dialog is shown
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
        ) {}
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(
            view,
            savedInstanceState,
        )
        requireView().findViewById<TextView>(
            R.id.btnVideoLessonInternetRetry,
        ).setOnClickListener(
            retryClick(),
        )
        requireView().findViewById<TextView>(
            R.id.btnVideoLessonInternetCancel,
        ).setOnClickListener(
            exitClick(),
        )
    }

    /**
     * Listeners are built fresh per call and read callback when clicked, not when created.
     */
    private fun retryClick(): View.OnClickListener = View.OnClickListener {
        callback?.onRetryClicked()
    }

    private fun exitClick(): View.OnClickListener = View.OnClickListener {
        callback?.close()
    }

    interface Callback {

        fun onRetryClicked()

        fun close()
    }

    companion object {

        const val NO_FLAGS = 0
    }
}
