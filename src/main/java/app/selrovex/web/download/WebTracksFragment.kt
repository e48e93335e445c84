/*
 * Shows a track list for a web source with a URL box above it, and links both to two feature
 * bindings. onCreate binds the library bindings (track list, sorting, playback) and the download
 * bindings (news, combined view state, paste events) before any view exists. onViewCreated then
 * wires the views, and the text watcher feeds paste states into the same relay the download binder
 * already consumes. Two relays carry events: libraryEvents into the library bindings and
 * downloadEvents into the download feature. onAttach must resolve both host callbacks first,
 * because the adapter and listeners call them.
 */
package app.selrovex.web.download

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.track.model2.MixerSource.ControllerSource
import app.library.storage.model.RawTrackInfo
import app.drive.browser.tabs.TrackActionListener as TrackSelectedCallback
import app.drive.browser.tabs.panel.TrackMorePopupFragment
import app.library.track.mapping.LibraryPresenter as LibraryBindings
import app.selrovex.web.download.WebPasteState as WebDownloadTrackEvent
import app.utils.consumerWatcher
import app.library.track.mapping.LibraryEvent
import app.library.track.mapping.SelrovexTracksAdapter
import app.sorting.ui.SortingAdapter
import app.youtube.track.WebSource as WebTrackSource
import app.drive.tracks.TrackSource
import com.badoo.mvicore.binder.using
import com.facebook.login.t_2
import com.jakewharton.rxrelay2.PublishRelay
import dj.mixer.music.pro.sound.effects.R
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import org.kodein.di.generic.instance

class WebTracksFragment : TrackMorePopupFragment() {

    override val layoutId = R.layout.fragment_selrovex_web_tracks
    /**
     * The same source goes into the bindings Triple and into each RawTrackInfo the adapter builds.
     */
    private val trackSource = WebTrackSource

    /**
     * Sort events from sortingDialog reach the library bindings through this relay, which onCreate
     * passes to bindings.bind.
     */
    @JvmField internal val libraryEvents = PublishRelay.create<LibraryEvent>()
    /**
     * A PublishRelay drops values sent before it has a subscriber, so onCreate binds it before the
     * text watcher can emit.
     */
    private val downloadEvents = PublishRelay.create<WebDownloadTrackEvent>()

    /**
     * The same relay, for the host and the listeners of this screen that send paste states.
     */
    @JvmField val webEvents: PublishRelay<WebDownloadTrackEvent> = downloadEvents

    /**
     * Returns the same relay object as webEvents and downloadEvents, so an accept on any of the
     * three reaches WebDownloadEventConsumer.
     */
    val events: PublishRelay<WebDownloadTrackEvent> get() = webEvents

    private val disposable = CompositeDisposable()

    /**
     * Set in onViewCreated and read in onDestroyView, so that teardown relies on onViewCreated
     * having run.
     */
    private lateinit var layoutChangeListener: LayoutChangeListener

    /**
     * Hides the paste hint and drops any sorting view left in its container. The childCount check
     * skips removeAllViews when the container is already empty.
     */
    override fun onPopupDismissed() {
        requireView().findViewById<View>(R.id.tvWebUrlPaste).visibility = View.GONE
        if (requireView().findViewById<FrameLayout>(R.id.fcvSortingDialog).childCount != 0) {
            requireView().findViewById<FrameLayout>(R.id.fcvSortingDialog).removeAllViews()
        }
    }

    override val anchorView: View
        get() = requireView().findViewById(R.id.coverView)

    /**
     * The factory runs on first access, in onCreate, and passes this fragment's lifecycle with the
     * web track source.
     */
    private val bindings: LibraryBindings by instance<Triple<Lifecycle, TrackSource, ControllerSource>, LibraryBindings> {
        Triple(lifecycle, trackSource, t_2.B(this))
    }

    private val downloadingBinding: WebDownloadTrackBindings by instance<Lifecycle, WebDownloadTrackBindings> {
        lifecycle
    }

    /**
     * The adapter exists before onAttach, but its lambdas only run on item events, after
     * trackSelectedCallback has been set. The first and last handlers do nothing.
     */
    @JvmField val adapter = SelrovexTracksAdapter({}, { item ->
        val rawTrackInfo = RawTrackInfo(
            id = item.id,
            path = item.path.orEmpty(),
            title = item.title.orEmpty(),
            artist = item.artist,
            lengthSec = item.lengthSec,
            image = item.imageBytes,
            source = t_2.p(trackSource)
        )
        // Null path and title become empty strings above. canPlay is false, so the host is told of
        // the track without being allowed to play it.
        trackSelectedCallback.onPlayingChanged(rawTrackInfo, canPlay = false)
    }, { item, anchor, position ->
        requireView().findViewById<View>(R.id.tvWebUrlPaste).visibility = View.GONE
        // isAnyPlaying is read at click time, so the popup reflects the player state at that
        // moment.
        show(
            item,
            anchor,
            bindings.isAnyPlaying(),
            position = position
        )
    }, {}
    )

    interface Callback {
        fun onUrlDownloadRequested(url: String, fromPaste: Boolean)
        fun onPasteRequested()
        fun onTracksClosed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The library view model reaches LibraryViewModelRenderer unchanged through
        // IdentityMapper.
        bindings.bind(
            consumerWatcher { watch(IdentityMapper, callback = LibraryViewModelRenderer(this@WebTracksFragment)) },
            PlayerActionHandler(this),
            libraryEvents
        )
        val view = consumerWatcher {
            watch(WebViewModelMapper, callback = WebViewModelRenderer(this@WebTracksFragment))
        }
        val newsUI = ControllerNewsChanges(this)
        val events = downloadEvents
        val downloadView = consumerWatcher {
            watch(DownloadViewModelMapper, callback = DownloadViewModelRenderer(this@WebTracksFragment))
        }
        val binding = downloadingBinding
        // Feature news and state go to the views, URL events go back to the feature
        binding.viewBinder.bind(
            t_2.j0((binding.ixriLiaFeature.news to newsUI) using FeatureNewsTransformer(binding), binding.binder)
        )
        // combineLatest emits nothing until both features have emitted once; after that, a change
        // in either one sends a fresh combined state.
        binding.viewBinder.bind(
            Observable.combineLatest(binding.ixriLiaFeature, binding.webAnalyzeViewFeature, WebViewStateCombiner.INSTANCE) to downloadView
        )
        binding.viewBinder.bind((binding.ixriLiaFeature to view) using WebStateTransformer)
        binding.binder.bind(events to WebDownloadEventConsumer(binding))
    }

    override fun onDestroy() {
        // Disposes the library binder before super.onDestroy.
        bindings.binder.dispose()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // This runs before super.onDestroyView, so requireView still returns the view and the same
        // listener instance can be removed.
        disposable.clear()
        requireView().findViewById<ConstraintLayout>(R.id.clWebDownloadLayout)
            .removeOnLayoutChangeListener(layoutChangeListener)
        super.onDestroyView()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.tToolbar).setText(R.string.selrovex_web)

        // The listener is also stored in a field so onDestroyView can remove that exact instance.
        requireView().findViewById<ConstraintLayout>(R.id.clWebDownloadLayout)
            .addOnLayoutChangeListener(LayoutChangeListener(this).also { layoutChangeListener = it })

        requireView().findViewById<RecyclerView>(R.id.rvWebDownloadedTracks).layoutManager =
            LinearLayoutManager(requireContext())

        requireView().findViewById<RecyclerView>(R.id.rvWebDownloadedTracks).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.rvWebDownloadedTracks)
            .setOnTouchListener(PasteHideTouchListener(this))
        requireView().findViewById<ImageView>(R.id.btnSort)
            .setOnClickListener(SortClickListener(this))
        requireView().findViewById<ImageView>(R.id.btnSearch)
            .setOnClickListener(SearchClickListener(this))
        requireView().findViewById<EditText>(R.id.etWebUrl)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
                    Unit

                // Runs on every edit. Download text, icon and delete button follow whether the box
                // has any characters, while Paste gets null for blank text. For example, "  "
                // enables the download controls yet sends Paste(null).
                override fun afterTextChanged(s: Editable) {
                    requireView().findViewById<TextView>(R.id.tvWebDownload).isEnabled =
                        requireView().findViewById<EditText>(R.id.etWebUrl).text?.isNotEmpty() == true
                    requireView().findViewById<ImageView>(R.id.ivWebDownloadIcon).isEnabled =
                        requireView().findViewById<EditText>(R.id.etWebUrl).text?.isNotEmpty() == true
                    requireView().findViewById<View>(R.id.ivWebUrlDelete).isVisible =
                        requireView().findViewById<EditText>(R.id.etWebUrl).text?.isNotEmpty() == true
                    downloadEvents.accept(
                        WebDownloadTrackEvent.Paste(
                            requireView().findViewById<EditText>(R.id.etWebUrl)
                                .text.takeIf { it.isNotBlank() }?.toString())
                    )
                }
            })
        requireView().findViewById<EditText>(R.id.etWebUrl)
            .setOnClickListener(WebSourceSelectListener(this))

        requireView().findViewById<ImageView>(R.id.ivWebUrlDelete).setOnClickListener(
            DeleteUrlListener(this)
        )

        requireView().findViewById<TextView>(R.id.tvWebDownload)
            .setOnClickListener(DownloadListener(this))
        requireView().findViewById<ImageView>(R.id.ivWebDownloadIcon)
            .setOnClickListener(DownloadIconListener(this))

        requireView().findViewById<View>(R.id.clWebAnalyzeAllLayout)
            .setOnClickListener(AnalyzeAllListener(this))
        requireView().findViewById<TextView>(R.id.tvWebUrlPaste).background =
            TutorialHintDrawable(requireContext())
        requireView().findViewById<TextView>(R.id.tvWebUrlPaste)
            .setOnClickListener(PasteClickListener(this))
    }

    /**
     * A sort click clears the dialog container, hides the cover view and forwards the chosen
     * sorting and its selected flag as LibraryEvent.Sort. It calls requireView, so it needs a live
     * view.
     */
    @JvmField val sortingDialog = SortingAdapter(
        onSortClicked = {
            requireView().findViewById<FrameLayout>(R.id.fcvSortingDialog).removeAllViews()
            requireView().findViewById<View>(R.id.coverView).visibility = View.GONE
            libraryEvents.accept(LibraryEvent.Sort(it.trackSorting, it.isSelected))
        }
    )

    /**
     * Assigned in onAttach. Reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var trackSelectedCallback: TrackSelectedCallback

    lateinit var callback: Callback

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Checks targetFragment first, then findCallback. If neither gives an implementation,
        // attach fails with an IllegalStateException.
        trackSelectedCallback = targetFragment as? TrackSelectedCallback
            ?: findCallback<TrackSelectedCallback>()
            ?: throw IllegalStateException("Can't find Callback in targetFragment, parentFragment or context")
        // Resolved on its own, so the host for this callback can differ from the track callback's
        // host.
        callback = targetFragment as? Callback
            ?: findCallback<Callback>()
            ?: throw IllegalStateException("Can't find Callback in targetFragment, parentFragment or context")
    }

    // Looks for a T among the parent fragments, then in the context and the activity
    private inline fun <reified T> findCallback(): T? {
        // Walks upward from the nearest parent and returns the first match. If only the
        // grandparent implements T, the grandparent is returned.
        var fragment = parentFragment
        while (fragment != null) {
            if (fragment is T) return fragment
            fragment = fragment.parentFragment
        }
        // Reached only when no ancestor fragment matches. The context wins over the activity, and
        // null means neither implements T.
        return when {
            context is T -> context as T
            activity is T -> activity as T
            else -> null
        }
    }
}
