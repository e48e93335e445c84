/*
 * Shows a download's progress and link in a dialog that cannot be dismissed with Back and can only
 * be cancelled through its button. When the fragment is created, a lifecycle-scoped binder maps
 * each IxriLiaState into a DownloadingWebViewModel, which then updates the title, progress bar and
 * file name. The Cancel button forwards to a Callback, which must be found in onAttach or
 * attaching fails.
 */
package app.tutorial.click

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import app.academy.practice.BaseDialog
import app.ixrilia.IxriLiaState
import com.badoo.mvicore.binder.using
import dj.mixer.music.pro.sound.effects.R
import kotlinx.android.synthetic.main.fragment_drive_dialog_downloading.*
import org.kodein.di.generic.instance

class DownloadingWebDialogFragment : BaseDialog() {
    private val layoutRes = R.layout.fragment_drive_dialog_downloading

    interface Callback {
        fun onCancel()
    }


    @JvmField var callback: Callback? = null
    /**
     * A new DownloadingWebBindings is built from this fragment's lifecycle, so the binder follows
     * the fragment's start and stop.
     */
    private val bindings: DownloadingWebBindings by instance<Lifecycle, DownloadingWebBindings>(fArg = { lifecycle })

    override val layoutId: Int
        get() = layoutRes

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Lookup order is the target fragment, then the nearest ancestor fragment that implements
        // Callback, then the context, then the activity. If none implements it, error throws
        // IllegalStateException.
        callback = (targetFragment as? Callback)
                ?: generateSequence(parentFragment) { it.parentFragment }.firstOrNull { it is Callback } as? Callback
                ?: this.context as? Callback
                ?: activity as? Callback
                ?: error("Can't find Callback in targetFragment, parentFragment or context")
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each watched property drives its own views, so a progress change and a link change
        // update different widgets.
        val consumer = bindModel<DownloadingWebViewModel> {
            watch(DownloadingWebViewModel::trackProgress) { itemScale ->

                tvZensaRixTitle.text = getString(R.string.downloading, itemScale)
                pbZensaRix.progress = itemScale
            }
            watch(DownloadingWebViewModel::trackUrl) {
                tvZensaRixFileName.text = it
            }
        }
        // For example, progress 0.375 becomes 37.5, which toInt truncates to 37, and a null link
        // shows as an empty name.
        bindings.binder.bind(bindings.ixriLiaFeature to consumer using { state: IxriLiaState ->
            DownloadingWebViewModel(
                    trackUrl = state.link ?: "",
                    trackProgress = (state.progress * 100).toInt()
            )
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tvZensaRixFilePosition.visibility = View.GONE
        btnZensaRixCancel.setOnClickListener { callback?.onCancel() }
        // Registered with viewLifecycleOwner, so the back handler is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressCallback())
    }

    // Consumes back presses so the dialog can't be dismissed with Back.
    private class BackPressCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
        }
    }


}
