/*
 * Shows one Drive folder as a paged list in which folders can be opened and files can be ticked
 * for saving. On create it asks the track feature for the folder. It then wires feature states
 * into the adapter, the shared flag into the empty-folder container, save state into the
 * checkboxes, and checkbox events back into the save feature. Folder taps leave through the
 * Callback found on attach. The RecyclerView holds the adapter only from onViewCreated to
 * onDestroyView, and the features, flag and executor are released in onDestroy.
 */
package app.selrovex.drive.files

import app.dj.mixer.extensions.addArgs
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.annotation.MainThread
import androidx.core.content.ContextCompat
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import app.academy.practice.BaseFragment
import app.drive.save.SaveAction
import app.drive.tracks.getfiles.GetDriveTracksAction
import app.drive.tracks.getfiles.GetDriveTracksEvent
import app.drive.tracks.repository.model.DriveFile
import com.badoo.mvicore.binder.using
import com.jakewharton.rxrelay2.PublishRelay
import dj.mixer.music.pro.sound.effects.R
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.fragment_drive_folder.*
import org.kodein.di.generic.instance
import java.util.concurrent.Executors

class DriveFolderFragment : BaseFragment() {

    companion object {
        private const val KEY_FOLDER_ID = "KEY_FOLDER_ID"
        private const val KEY_FOLDER_NAME = "KEY_FOLDER_NAME"

        /**
         * Stores the folder id and name in the arguments. The dependencies later read the id back
         * with requireArguments, which throws if the fragment was built without arguments.
         */
        operator fun invoke(folderId: String, folderName: String) =
            DriveFolderFragment().addArgs {
                putString(KEY_FOLDER_ID, folderId)
                putString(KEY_FOLDER_NAME, folderName)
            }
    }

    interface Callback {
        fun onTrackSelected(track: DriveFile)
        fun onBackPressed()
    }

    @LayoutRes
    override val layoutId: Int = R.layout.fragment_drive_folder

    lateinit var callback: Callback

    /**
     * Resolved lazily from the DI container, with a factory argument that carries the lifecycle
     * and the folder id, so it must first be used after the arguments are set.
     */
    private val viewModel: DriveFolderDependencies by instance {
        Triple(lifecycle, com.facebook.login.t_2.F(this), requireArguments().getString(KEY_FOLDER_ID))
    }

    /**
     * Carries checkbox taps to the save feature. It keeps no history, so any event sent before the
     * binding exists is dropped.
     */
    private val events = PublishRelay.create<DriveFolderEvent>()

    /**
     * A single background thread, so pages load one at a time off the main thread.
     */
    private val fetchExecutor = Executors.newSingleThreadExecutor()

    /**
     * Folders go to the callback whatever the flag says. For files, the flag is the checkbox state
     * being asked for, and it becomes an add or a remove event.
     */
    @JvmField val adapter = DriveFilesAdapter { track, isChecked ->
        if (track.type == DriveFile.FileType.FOLDER) {
            callback.onTrackSelected(track)
        } else if (isChecked) {
            events.accept(DriveFolderEvent.AddTrackEvent(track))
        } else if (!isChecked){
            events.accept(DriveFolderEvent.RemoveTrackEvent(track))
        }
    }

    @MainThread
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Target fragment first, then every parent fragment up the chain, then the host.
        callback = targetFragment as? Callback
            ?: generateSequence(parentFragment) { it.parentFragment }.filterIsInstance<Callback>().firstOrNull()
            ?: (this.context as? Callback)
            ?: (activity as? Callback)
            ?: error("Can't find Callback in targetFragment, parentFragment or context")
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each new paged list goes to the adapter, which diffs it against the list it already
        // shows.
        val filesView = Consumer<DriveFilesViewModel> { adapter.submitList(it.files) }
        val emptyFolderView = Consumer<Boolean> { isEmpty ->
            flDriveFolderEmptyFolderContainer.visibility = if (isEmpty) View.VISIBLE else View.GONE
        }
        // The whole list is redrawn, because the checkbox of any row may have changed.
        val selectionsView = Consumer<DriveSelectionsViewModel> {
            adapter.tracks = it.selectedFiles
            adapter.notifyDataSetChanged()
        }
        val news = ErrorStateListener(this) as Consumer<FolderUiState>

        with(viewModel) {
            // The fetch is requested before the bindings below are made.
            getDriveTracksFeature.accept(GetDriveTracksAction.Get(viewModel.folderId))
            // Each mapped state first resets the flag to false, which hides the empty-folder
            // container until a new list again reports zero items.
            viewBinder.bind(com.facebook.login.t_2.j0(
                ((Observable.wrap(getDriveTracksFeature).distinctUntilChanged() to filesView) using { state ->
                    loadingSubject.onNext(false)
                    // Each distinct state builds a fresh paged list from its data source. Pages
                    // hold 20 items, and the first load is 60 items, which is three pages. The
                    // next page is fetched once scrolling comes within 20 items of the loaded end.
                    // Placeholders keep the full count in the list, and with a maximum size of
                    // Int.MAX_VALUE no loaded page is ever dropped. Loading runs on fetchExecutor,
                    // and results are delivered on the main thread.
                    DriveFilesViewModel(
                        state.loading,
                        state.files?.let { dataSource ->
                            PagedList.Builder(
                                dataSource,
                                PagedList.Config.Builder()
                                    .setPageSize(20)
                                    .setPrefetchDistance(20)
                                    .setEnablePlaceholders(true)
                                    .setInitialLoadSizeHint(60)
                                    .setMaxSize(Int.MAX_VALUE)
                                    .build()
                            )
                                .setFetchExecutor(fetchExecutor)
                                .setNotifyExecutor(ContextCompat.getMainExecutor(context))
                                .setBoundaryCallback(DriveFilesBoundaryCallback(this))
                                .build()
                        }
                    )
                }), binder)
            )

            // The flag turns true only through the boundary callback on zero items, so here it
            // drives the empty-folder container.
            viewBinder.bind(loadingSubject to emptyFolderView)

            viewBinder.bind(
                (saveDriveTracksFeature to selectionsView) using { state -> DriveSelectionsViewModel(state.tracks) }
            )

            viewBinder.bind(
                (events to saveDriveTracksFeature) using {
                    // Each event maps to exactly one save action, so the sealed when needs no else
                    // branch.
                    when(it) {
                        is DriveFolderEvent.AddTrackEvent -> SaveAction.AddToSave(it.track)
                        is DriveFolderEvent.RemoveTrackEvent -> SaveAction.RemoveFromSave(it.track)
                    }
                }
            )

            // Error news from the track feature becomes an Idle state for the error listener.
            viewBinder.bind(
                (getDriveTracksFeature.news to news) using { event ->
                    when (event) {
                        is GetDriveTracksEvent.Error -> FolderUiState.Idle
                    }
                }
            )
        }


    }

    override fun onDestroy() {
        // The feature is disposed and the flag completed before the executor stops. shutdown lets
        // queued page loads finish but accepts no new ones.
        viewModel.getDriveTracksFeature.dispose()
        viewModel.loadingSubject.onComplete()
        fetchExecutor.shutdown()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The adapter is a fragment field that outlives the view, so detaching it here lets the
        // destroyed RecyclerView be collected.
        rvDriveFolder.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvDriveFolder.adapter = adapter
        rvDriveFolder.layoutManager = LinearLayoutManager(requireContext())

    }
}
