/*
 * Shows a folder browser for a Dropbox or local-files source. Folder fragments stack in
 * fcvFolderContainer, one back-stack entry per opened folder, and showDialog keeps a single dialog
 * in fcvBrowserDialog under TAG_DIALOG. onCreate connects the save feature's state to the download
 * button, UI events to the feature, and feature news to a listener while logging additions.
 * Closing goes to a host Callback located in onAttach.
 */
package app.selrovex.downloadtracks.browser

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.drive.tracks.TrackSource
import app.drive.tracks.repository.model.DriveFile
import app.drive.save.SaveAction
import app.drive.save.SaveDriveNews
import app.dropbox.di.DropBoxSourceName
import app.academy.practice.BaseFragment
import app.login.error.ErrorDialogFragment
import app.zensarix.di.DownloadingTracksDialogFragment
import app.selrovex.drive.files.DriveFolderArgs
import app.selrovex.drive.files.DriveFolderFragment
import app.library.successdialog.DownloadSuccessDialog
import dj.mixer.music.pro.sound.effects.R
import org.kodein.di.generic.instance

class TrackBrowserFragment : BaseFragment(), DriveFolderFragment.Callback, DownloadSuccessDialog.Callback2,
    ErrorDialogFragment.Callback, DownloadingTracksDialogFragment.Callback {

    private val layoutResId = R.layout.fragment_selrovex_drive_browser

    /**
     * This is resolved by DI with the lifecycle and source as the factory argument. It is first
     * read in onCreate, so downloadTrackSource must be readable by then.
     */
    private val bindings: TrackBrowserBindings by instance(fArg = { Pair(lifecycle, downloadTrackSource) })
    /**
     * Computed once on first access through t_2.F, then reused for dialogs, the toolbar title and
     * child folders.
     */
    internal val downloadTrackSource: TrackSource by lazy { com.facebook.login.t_2.F(this) }
    /**
     * Stream of TrackBrowserEvent values, which onCreate binds to the save feature through
     * TrackBrowserEventMapper.
     */
    @JvmField val events = s.s.a.c.create<TrackBrowserEvent>()
    /**
     * Id of the folder fragment that resumed last, taken from its KEY_FOLDER_ID argument.
     */
    @JvmField var folderId: String? = null

    lateinit var callback: Callback

    override val layoutId: Int
        get() = layoutResId

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Look up the callback in the target fragment, then the parent chain, then the context and activity
        val target = if (targetFragment is Callback) {
            targetFragment
        } else {
            var parent = parentFragment
            // Walks up the parents until one implements Callback or the top is passed.
            while (parent != null && parent !is Callback) {
                parent = parent.parentFragment
            }
            parent ?: when {
                getContext() is Callback -> getContext()
                activity is Callback -> activity
                else -> null
            }
        }
        // Attaching fails at once when no host implements Callback.
        callback = target as? Callback ?: throw IllegalStateException("Can't find Callback in targetFragment, parentFragment or context")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bind = bindings
        // The download button is VISIBLE while hasTracksToSave holds and GONE otherwise.
        val f = bindModel<TrackBrowserViewModel> {
            u.q.j0.a_2.G(this, TrackBrowserViewModel::hasTracksToSave, null, { visible: Boolean ->
                view?.findViewById<View>(R.id.btnBrowserDownload)!!.visibility = if (visible) View.VISIBLE else View.GONE
            }, 2, null)
        }
        val newsConsumer = StateChangeListener(this)

        bind.viewBinder.bind(u.q.j0.a_2.F(Pair(bind.saveDriveTracksFeature, f), TrackBrowserStateMapper))
        bind.viewBinder.bind(u.q.j0.a_2.F(Pair(events, bind.saveDriveTracksFeature), TrackBrowserEventMapper))
        // NoNews logs an addition and becomes Loading. Failed and Cancelled log only when tracks
        // were already saved; Failed becomes Empty and Cancelled yields null.
        bind.viewBinder.bind(com.facebook.login.t_2.j0(u.q.j0.a_2.F(Pair(bind.saveDriveTracksFeature.news, newsConsumer)) { news: SaveDriveNews ->
            when (news) {
                SaveDriveNews.NoNews -> {
                    bind.logTrackAdded()
                    TrackBrowserNews.Loading
                }
                is SaveDriveNews.Failed -> {
                    if (news.hasSavedTracks) bind.logTrackAdded()
                    TrackBrowserNews.Empty
                }
                is SaveDriveNews.Cancelled -> {
                    if (news.hasSavedTracks) bind.logTrackAdded()
                    null
                }
            }
        }, bind.binder))

        // The false flag limits these callbacks to direct children.
        childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(fm: FragmentManager, fragment: Fragment) {
                if (fragment is DriveFolderFragment) {
                    folderId = fragment.requireArguments().getString("KEY_FOLDER_ID")
                    // Without a KEY_FOLDER_NAME argument, the title falls back to dropbox for the
                    // Dropbox source and to files for any other source.
                    view?.findViewById<TextView>(R.id.tToolbar)!!.text = fragment.requireArguments().getString("KEY_FOLDER_NAME") ?: getString(if (downloadTrackSource == DropBoxSourceName) R.string.dropbox else R.string.files)
                }
            }

        }, false)
    }

    override fun onDestroy() {
        // Each destruction sends SaveAction.Refresh to the feature before the base teardown runs.
        bindings.saveDriveTracksFeature.accept(SaveAction.Refresh)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the child manager restores the folder stack itself, so the root is
        // opened only on first creation.
        if (savedInstanceState == null) {
            openFolder(null)
        }
        view.findViewById<TextView>(R.id.btnBrowserDownload).setOnClickListener(RetryClickListener(this))
        view.findViewById<ImageView>(R.id.btnClose).setOnClickListener(DriveFolderClickListener(this))
    }

    override fun onDriveSuccessConfirmed() {
        callback.closeBrowser()
    }

    override fun onErrorDismissed(close: Boolean) {
        clearDialogs()
        // The dialog is always cleared, and the browser closes only when close is true.
        if (close) {
            callback.closeBrowser()
        }
    }

    override fun onBackPressed() {
        showDialog { ErrorDialogFragment.newInstance(requireContext().getString(R.string.error_unknown), true) }
    }

    override fun onTrackSelected(folder: DriveFile) {
        openFolder(folder)
    }

    override fun onCancel() {
        clearDialogs()
        // The mapper turns CloseRequested into SaveAction.Dismiss.
        events.accept(TrackBrowserEvent.CloseRequested)
    }

    private fun clearDialogs() {
        // Runs pending commits first, so that a dialog committed moments earlier is already on the
        // back stack and gets popped as well.
        childFragmentManager.executePendingTransactions()
        childFragmentManager.popBackStack("TAG_DIALOG", FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /**
     * Pops any earlier TAG_DIALOG entry and everything above it before the new dialog replaces
     * fcvBrowserDialog.
     */
    fun showDialog(create: () -> Fragment) {
        childFragmentManager.executePendingTransactions()
        childFragmentManager.popBackStack("TAG_DIALOG", FragmentManager.POP_BACK_STACK_INCLUSIVE)
        childFragmentManager.beginTransaction().apply {
            replace(R.id.fcvBrowserDialog, create.invoke(), null)
            addToBackStack("TAG_DIALOG")
            commit()
        }
    }

    /**
     * A null folder opens the root with no back-stack entry, so Back cannot empty the container.
     * Each real folder adds an entry named TAG_DRIVE_FOLDER plus its id.
     */
    private fun openFolder(folder: DriveFile?) {
        childFragmentManager.executePendingTransactions()
        childFragmentManager.beginTransaction().apply {
            val folderFragment = DriveFolderFragment()
            com.facebook.login.t_2.b(folderFragment, DriveFolderArgs(folder?.id, folder?.name))
            com.facebook.login.t_2.N0(folderFragment, downloadTrackSource)
            replace(R.id.fcvFolderContainer, folderFragment, null)
            folder?.apply { addToBackStack("TAG_DRIVE_FOLDER" + id) }
            commit()
        }
    }

    interface Callback {

        fun closeBrowser()
    }
}
