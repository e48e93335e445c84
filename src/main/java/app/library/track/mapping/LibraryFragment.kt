package app.library.track.mapping

import org.kodein.di.TT
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.drive.browser.tabs.panel.TrackMorePopupFragment
import app.drive.signout.DriveSignOutComponent
import app.drive.signout.DriveSignOutState as DriveSignOutEvent
import app.drive.signout.ConnectClickListener
import app.drive.tracks.TrackSource
import app.library.storage.model.RawTrackInfo
import app.localtrack.LocalFilesSource
import app.dropbox.di.DropBoxSourceName
import app.track.model2.MixerSource.ControllerSource
import app.sorting.ui.SortingAdapter
import dj.mixer.music.pro.sound.effects.R

internal class LibraryFragment : TrackMorePopupFragment() {

    override val layoutId = R.layout.fragment_selrovex_downloaded_library

    override fun onPopupDismissed() {
        // Relies on the view existing; a null view fails the cast to FrameLayout.
        val container = view?.findViewById<View>(R.id.fcvSortingDialog) as FrameLayout
        if (container.childCount != 0) {
            container.removeAllViews()
        }
    }

    override val anchorView: View get() = view?.findViewById<View>(R.id.coverView)!!

    private var permissions: s.x.a.e? = null
    lateinit var callback: Callback
    private val events = s.s.a.c.create<LibraryEvent>()

    interface Callback {
        fun onTrackSelected(track: RawTrackInfo)
        fun onSignInRequired()
        fun onDismiss()
    }

    /**
     * Computed once, then reused for the toolbar title, the presenter arguments and each clicked
     * track's source.
     */
    private val sourceLazy by lazy { com.facebook.login.t_2.F(this) }
    private val source
        get() = sourceLazy

    /**
     * Each (lifecycle, source, controller) triple resolves its own presenter; the lambda builds
     * that triple from this fragment.
     */
    private val bindings: LibraryPresenter by x.a.b0.b.a_2.e(
        this,
        TT(FragmentArgsType()),
        TT(FragmentPresenterType()),
        null
    ) {
        Triple(lifecycle, source, com.facebook.login.t_2.B(
            this
        ))
    }

    val adapter = SelrovexTracksAdapter(
        onSignInRequired = {
            if (source is LocalFilesSource) {
                // permissions is set only from onViewCreated until onDestroyView, so a click
                // outside that window requests nothing.
                permissions?.let { p ->
                    // request read access to local storage for each emitted permission result
                    disposables.add(
                        x.a.q.wrap(
                            p.ensure<Any>("android.permission.READ_EXTERNAL_STORAGE")
                                .apply(x.a.e0.e.e.j0(s.x.a.e.TRIGGER))
                        )
                            .flatMap(PermissionCheckFunction(p, this), false, Int.MAX_VALUE)
                            .subscribe(
                                PermissionResultListener(this),
                                x.a.e0.b.a_2.ON_ERROR_MISSING,
                                x.a.e0.b.a_2.EMPTY_ACTION,
                                x.a.e0.b.a_2.emptyConsumer()
                            )
                    )
                }
            } else {
                callback.onSignInRequired()
            }
        },
        onTrackClicked = {
            callback.onTrackSelected(
                RawTrackInfo(
                    id = it.id,
                    path = it.path ?: "",
                    title = it.title ?: "",
                    artist = it.artist,
                    lengthSec = it.lengthSec,
                    image = it.imageBytes,
                    source = com.facebook.login.t_2.p(source)
                )
            )
        },
        onMoreClicked = { track, anchor, position ->
            val isAnyPlaying = bindings.isAnyPlaying()
            show(track, anchor, isAnyPlaying, position = position)
        },
        onBatchAnalyze = { tracks -> events.accept(LibraryEvent.AnalyzeTracks(tracks)) }
    )

    /**
     * When an item is picked, the dialog is removed and coverView hidden before the Sort event
     * goes out.
     */
    @JvmField
    val sortDialog = SortingAdapter {
        val container = view?.findViewById<View>(R.id.fcvSortingDialog) as FrameLayout
        container.removeAllViews()
        view?.findViewById<View>(R.id.coverView)!!.visibility = View.GONE
        events.accept(
            LibraryEvent.Sort(
                trackSorting = it.trackSorting,
                wasChecked = it.isSelected
            )
        )
    }

    internal class FragmentArgsType :
            r.a.a.i0<Triple<u.q.h, TrackSource, ControllerSource>>()

    internal class FragmentPresenterType :
            r.a.a.i0<LibraryPresenter>()

    internal class LifecycleSourceArgsType :
            r.a.a.i0<Pair<u.q.h, TrackSource>>()

    internal class DriveStateType :
            r.a.a.i0<DriveSignOutComponent>()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // look up the callback in the target fragment, then up the parent chain, then in the context or activity
        val found = targetFragment as? Callback
            ?: generateSequence(parentFragment) { it.parentFragment }
                .firstOrNull { it is Callback } as Callback?
            ?: when {
                this.context is Callback -> this.context as Callback
                activity is Callback -> activity as Callback
                else -> null
            }

        /**
         * Fails at attach time, so later callback calls never read an uninitialized lateinit.
         */
        callback = found
            ?: throw IllegalStateException("Can't find Callback in targetFragment, parentFragment or context")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bound in onCreate, not onViewCreated. The events relay is created with the fragment, so
        // the binding outlives view recreation.
        bindings.bind(
            bindModel<LibraryViewModel> {
                watch(LibraryModelIdentity, callback = LibraryViewUpdater(this@LibraryFragment))
            },
            SortItemsListener(this),
            events
        )
        // Only non-local sources get a sign-out component, keyed by (lifecycle, source).
        if (source != LocalFilesSource) {
            val bindingsDrive: DriveSignOutComponent by x.a.b0.b.a_2.e(
                this,
                TT(LifecycleSourceArgsType()),
                TT(DriveStateType()),
                null
            ) { Pair(lifecycle, source) }
            bindingsDrive.binder.bind(driveSignOutEvents to ConnectClickListener(bindingsDrive))
        }
    }

    /**
     * Property initializers run at construction, so this relay exists before onCreate uses it.
     */
    @JvmField
    val driveSignOutEvents = s.s.a.c.create<DriveSignOutEvent>()

    override fun onDestroy() {
        // The tracks feature is released here, before the superclass tears down the fragment.
        bindings.getSourceLibraryTracksFeature.dispose()
        super.onDestroy()
    }

    private val disposables = x.a.c0.b()
    override fun onDestroyView() {
        disposables.clear()
        // Cleared so no permission request starts while no view is attached.
        permissions = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the Dropbox and local-files sources have a title; any other source throws
        // IllegalArgumentException.
        val resId = when (source) {
            DropBoxSourceName -> R.string.dropbox
            LocalFilesSource -> R.string.files
            else -> throw IllegalArgumentException()
        }
        (requireView().findViewById(R.id.tToolbar) as TextView).setText(resId)
        // The sign-out button is hidden for local files.
        requireView().findViewById<View>(R.id.btnDriveSignOut).isVisible =
            (source !is LocalFilesSource)
        (requireView().findViewById(R.id.btnDriveSignOut) as ImageView).setOnClickListener(
            SortClickListener(this)
        )
        (requireView().findViewById(R.id.rvDownloadedLibrary) as RecyclerView).layoutManager =
            LinearLayoutManager(requireContext())
        (requireView().findViewById(R.id.rvDownloadedLibrary) as RecyclerView).adapter = adapter
        (requireView().findViewById(R.id.btnSort) as ImageView).setOnClickListener(
            SortingDialogClickListener(this)
        )
        (requireView().findViewById(R.id.btnSearch) as ImageView).setOnClickListener(
            SortCallbackClickListener(this)
        )

        // Set last, once the list and buttons are wired; until then the local-files branch of
        // onSignInRequired does nothing.
        permissions = s.x.a.e(this)
    }
}
