/*
 * Shows the progress of tracks being saved from a cloud source: the current file's name, its place
 * in the list and its percent. Back presses are held, so the dialog stays open. Kodein builds the
 * bindings from the fragment's lifecycle and a track source. onCreate maps each save state to a
 * small view model, and watchers on its fields update the views. The Binder connects only between
 * start and stop, after the view exists, so the watchers can reach the synthetic views even though
 * binding happens in onCreate. onAttach must find a Callback, or attaching fails.
 */
package app.zensarix.di

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import app.academy.practice.BaseDialog
import app.drive.save.SaveDriveState
import app.drive.tracks.TrackSource
import com.badoo.mvicore.binder.using
import dj.mixer.music.pro.sound.effects.R
import kotlinx.android.synthetic.main.fragment_drive_dialog_downloading.*
import org.kodein.di.generic.instance

/**
 * Shows the file being saved from a cloud folder and its progress, with a cancel button.
 */
class DownloadingTracksDialogFragment : BaseDialog() {

    interface Callback {
        fun onCancel()
    }

    lateinit var callback: Callback

    /**
     * Resolved lazily on first use in onCreate. The factory makes a new Binder on each resolution,
     * so each dialog instance gets its own.
     */
    private val bindings: DownloadingTracksBindings by instance<Pair<Lifecycle, TrackSource>, DownloadingTracksBindings>(
            fArg = { Pair(lifecycle, com.facebook.login.t_2.F(this)) })

    override val layoutId: Int = R.layout.fragment_drive_dialog_downloading

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Checks in order: the target fragment, the nearest ancestor fragment that is a Callback,
        // the context, then the activity. If none of them matches, error throws
        // IllegalStateException while attaching.
        callback = (targetFragment as? Callback)
                ?: generateSequence(parentFragment) { it.parentFragment }.firstOrNull { it is Callback } as? Callback
                ?: this.context as? Callback
                ?: activity as? Callback
                ?: error("Can't find Callback in targetFragment, parentFragment or context")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val consumer = bindModel<DownloadingTracksViewModel> {
            // The percent is truncated, so a progress of 0.999 shows 99 in both the title and the
            // bar.
            watch(DownloadingTracksViewModel::progress) { percent ->
                tvZensaRixTitle.text = getString(R.string.downloading, percent)
                pbZensaRix.progress = percent
            }
            watch(DownloadingTracksViewModel::fileName) { tvZensaRixFileName.text = it }
            // The position arrives already formatted: the third of five tracks shows 3/5. With no
            // loading track, indexOf gives -1, so it shows 0/5.
            watch(DownloadingTracksViewModel::position) { tvZensaRixFilePosition.text = it }
        }
        // Progress is shown in percent; the position is the file's place among those being saved.
        bindings.binder.bind(bindings.saveDriveFeature to consumer using { state: SaveDriveState ->
            DownloadingTracksViewModel(
                    fileName = state.loadingTrack?.name ?: "",
                    progress = (state.loadingTrackProgress * 100).toInt(),
                    position = "${state.tracks.indexOf(state.loadingTrack) + 1}/${state.tracks.size}"
            )
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        btnZensaRixCancel.setOnClickListener(CallbackClickListener(this))
        // Back presses are consumed, so only the cancel button closes the download.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            }
        })
    }

    private data class DownloadingTracksViewModel(val fileName: String, val progress: Int, val position: String)
}
