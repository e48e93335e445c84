/*
 * Shows the items of one Tidal library folder or playlist, chosen by the ID_KEY and TYPE_KEY
 * arguments, in a RecyclerView with pull-to-refresh, retry and a back button. A
 * PlaylistTracksPresenter comes from a delegate given Kodein type tokens for a (lifecycle, id,
 * type) triple. onCreate merges the presenter's favorites, tracks, cache, open-file and
 * playing-history sources into LibraryFolderState, which drives the list, the empty view and the
 * count. Scrolling to the end of a list of at least 50 items pushes OpenFileNewsPlay into events,
 * which reach the tracks feature through LibraryFolderActionHandler. onAttach must resolve both
 * lateinit callbacks before any click is handled.
 */
package app.tidal.playlist.tracks

import org.kodein.di.TT
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.library.storage.model.TrackSourceType
import app.tidal.interneterror.FragmentConsumerWatcherFunction
import app.tidal.interneterror.MorePopupFragment
import app.tidal.playlist.tracks.item.TrackClickListener as TidalTrackClickedCallback
import app.tidal.playlist.tracks.item.TidalTracksAdapter
import app.tidal.playlist.tracks.item.TrackItemDecoration
import tidal.api.model.LibraryItemType as TidalLibraryItemType
import s.a.h.t1.u1.favorites.FavoritesAction
import dj.mixer.music.pro.sound.effects.R
import r.a.a.i0

class TidalLibraryFolderFragment : MorePopupFragment() {

    /**
     * onAttach finds the implementation by searching the target fragment, ancestor fragments,
     * context and activity, in that order. The fragment calls onBackRequested from the back button
     * and openPlaylist when a playlist row is clicked.
     */
    interface Callback {
        fun onBackRequested(parentId: String)

        /**
         * title is the clicked item's title, while playlistTitle is this fragment's own
         * PLAYLIST_TITLE_KEY argument.
         */
        fun openPlaylist(
            itemId: String,
            type: TidalLibraryItemType,
            title: String?,
            playlistTitle: String?,
            playlistDuration: Long?
        )

        /** The retry of the internet error view (RetryClickListener): loads this folder's tracks again. */
        fun onRetry(parentId: String)
    }

    // Add trackSelected Callback
    lateinit var trackClickedCallback: TidalTrackClickedCallback

    /**
     * Set in onAttach, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var callback: Callback

    /**
     * The lambda below supplies the Triple argument that the type tokens describe.
     */
    private val bindings: PlaylistTracksPresenter by x.a.b0.b.a_2.e(
        this,
        TT(object : i0<Triple<Lifecycle, String, TidalLibraryItemType>>() {}),
        TT(object : i0<PlaylistTracksPresenter>() {}),
        null
    ) {
        // requireArguments throws when no arguments are set, and the non-null cast throws when
        // TYPE_KEY is missing. A missing ID_KEY gives an empty id instead.
        Triple(lifecycle, getPlaylistId(), requireArguments().getSerializable(TYPE_KEY) as TidalLibraryItemType)
    }.provideDelegate(this, TidalLibraryFolderFragment::bindings)

    /**
     * Held as a field, so it outlives each view and is attached again in onViewCreated. isInDeck
     * is true whenever deck A or deck B is playing, whatever track it holds, and isFavorite is
     * always false here. Add-to-deck goes through TrackToAddForwarder to the same callback as a
     * plain track click.
     */
    val adapter = TidalTracksAdapter(
        onTrackClicked = {
            trackClickedCallback.onTrackSelected(it)
        },
        onPlaylistClicked = {
            callback.openPlaylist(it.id, it.type, it.title, getPlaylistTitle(), it.playlistDuration)
        },
        onMoreTrackClicked = { track, view ->
            showMorePopup(
                track = track,
                anchorView = view,
                isFavorite = false,
                isInDeck = bindings.playFeatureA.state.playing || bindings.playFeatureB.state.playing,
                onAddToDeckTrack = TrackToAddForwarder(this)
            )
        }
    )

    /**
     * Carries paging requests from scrollListener. onCreate feeds them into tidalTracksFeature
     * through LibraryFolderActionHandler.
     */
    @JvmField val events = s.s.a.c.create<OpenFileNews>()

    /**
     * The cast below needs a LinearLayoutManager; any other layout manager, or none, makes it
     * throw.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val manager = (recyclerView.layoutManager as LinearLayoutManager)
            val currentSize = manager.childCount
            val totalItemCount = manager.itemCount
            val scrolledOutItems = manager.findFirstVisibleItemPosition()
            // Fires once the last item is on screen. For example, with 10 children, first visible
            // position 45 and 55 items, 10 + 45 >= 55. Lists under 50 items never fire, and
            // position -1 (nothing visible) is skipped. It fires again on every scroll callback
            // while the condition still holds.
            if (currentSize + scrolledOutItems >= totalItemCount && scrolledOutItems >= 0 && totalItemCount >= 50) {
                events.accept(OpenFileNews.OpenFileNewsPlay)
            }
        }
    }

    override val layoutId: Int = R.layout.fragment_tidal_tracks

    /**
     * Uses view!!, so it is only valid while the fragment's view exists.
     */
    override val anchorView: View
        get() = view!!.findViewById(R.id.coverView)

    private fun getPlaylistTitle(): String? {
        return requireArguments().getString(PLAYLIST_TITLE_KEY)
    }

    /**
     * Returns an empty string when ID_KEY is absent. The same value feeds the presenter triple,
     * the title check and onBackRequested.
     */
    fun getPlaylistId(): String {
        return requireArguments().getString(ID_KEY) ?: ""
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Order: target fragment, then the nearest ancestor fragment implementing Callback, then
        // context, then activity. If none matches, it throws IllegalStateException, so a missing
        // host fails at attach time rather than on the first click.
        callback = targetFragment as? Callback
            ?: run {
                var parent = parentFragment
                while (parent != null && parent !is Callback) {
                    parent = parent.parentFragment
                }
                parent as? Callback
            }
            ?: this.context as? Callback
            ?: activity as? Callback
            ?: error("Can't find Callback in targetFragment, parentFragment or context")

        // Resolved the same way but separately, so the two callbacks may be different objects.
        trackClickedCallback = targetFragment as? TidalTrackClickedCallback
            ?: run {
                var parent = parentFragment
                while (parent != null && parent !is TidalTrackClickedCallback) {
                    parent = parent?.parentFragment
                }
                parent as? TidalTrackClickedCallback
            }
            ?: this.context as? TidalTrackClickedCallback
            ?: activity as? TidalTrackClickedCallback
            ?: error("Can't find Callback in targetFragment, parentFragment or context")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This local copy shadows the delegated property, so the delegate's getter runs once here
        // instead of on every use below.
        val bindings = this.bindings
        val tracksView = bindModel<LibraryFolderState> {
            // Each G call gets a function of LibraryFolderState and a consumer of its result. The
            // unchanged state goes to TrackListLoader, isContentEmpty to
            // NoTracksVisibilityToggler, and TracksCountMapper's value to TracksNumberUpdater.
            u.q.j0.a_2.G(this, IdentityMapper, null, TrackListLoader(this@TidalLibraryFolderFragment), 2, null)
            u.q.j0.a_2.G(this, TrackCountSelector, null, NoTracksVisibilityToggler(this@TidalLibraryFolderFragment), 2, null)
            u.q.j0.a_2.G(this, TracksCountMapper, null, TracksNumberUpdater(this@TidalLibraryFolderFragment), 2, null)
        }
        val news = LoadStateConsumer(this)
        val internetErrorView = bindModel(FragmentConsumerWatcherFunction(this, null))

        val type = bindings.trackType
        // Mood and genre folders skip sending Idle to the favorites feature; every other type
        // sends it once per onCreate.
        if (type != TidalLibraryItemType.MOOD_FOLDER && type != TidalLibraryItemType.GENRE_FOLDER) {
            bindings.tidalFavoriteTracksIdsFeature.accept(FavoritesAction.Idle)
        }
        val viewBinder = bindings.viewBinder
        // with makes bindings the implicit receiver while bindInternetError is called.
        with(bindings) { viewBinder.bindInternetError(internetErrorView) }
        // CombinedStateFunction merges seven sources: favorite ids, tracks, the TIDAL entries of
        // the track cache, both decks' open-file features and both decks' playing histories.
        val tracksState = x.a.q.combineLatest(
            bindings.tidalFavoriteTracksIdsFeature,
            bindings.tidalTracksFeature,
            bindings.tracksCacheRepository.getTracksBySourceType(TrackSourceType.TIDAL, null),
            bindings.openFileFeatureA,
            bindings.openFileFeatureB,
            bindings.playingHistoryFeatureA,
            bindings.playingHistoryFeatureB,
            CombinedStateFunction()
        )
        // The merged state reaches tracksView through ParamsToStateMapper, which is given the
        // whole presenter.
        viewBinder.bind(
            com.facebook.login.t_2.j0(
                u.q.j0.a_2.F(tracksState to tracksView, ParamsToStateMapper(bindings)),
                bindings.binder
            )
        )
        // Scroll events travel to tidalTracksFeature through LibraryFolderActionHandler.
        viewBinder.bind(u.q.j0.a_2.F(events to bindings.tidalTracksFeature, LibraryFolderActionHandler(bindings)))
        // The tracks feature's news goes to LoadStateConsumer, which is built from this fragment.
        viewBinder.bind(bindings.tidalTracksFeature.news to news)
        // Bound on bindings.binder rather than viewBinder, unlike the three connections above.
        bindings.binder.bind(bindings.tidalFavoriteTracksIdsFeature.news to ActionConsumer(bindings))
    }

    override fun onDestroyView() {
        // Runs before super while requireView still returns the view. onViewCreated adds the same
        // listener again to the next view.
        requireView().findViewById<RecyclerView>(R.id.rvTidalPlaylistTracksList).removeOnScrollListener(scrollListener)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val tvTitle = requireView().findViewById<TextView>(R.id.tTidalTracksPlaylistTitle)
        // An id equal to FAVORITE_TRACKS.toString() with no PLAYLIST_TITLE_KEY shows
        // tidal_favorites_tracks_title, and RISING_TRACKS works the same way. Any other case shows
        // the title argument, which may be null and then leaves the text empty.
        if (getPlaylistId() == TidalLibraryItemType.FAVORITE_TRACKS.toString() && getPlaylistTitle() == null) {
            tvTitle.text = getString(R.string.tidal_favorites_tracks_title)
        } else if (getPlaylistId() == TidalLibraryItemType.RISING_TRACKS.toString() && getPlaylistTitle() == null) {
            tvTitle.text = getString(R.string.tidal_rising_tracks_title)
        } else {
            tvTitle.text = getPlaylistTitle()
        }
        val tvRootText = requireView().findViewById<TextView>(R.id.tTidalTracksPlaylistRoot)
        // Null when no root folder was written.
        tvRootText.text = requireArguments().getString(ROOT_FOLDER_KEY)
        // A back click reports this folder's id to callback.onBackRequested.
        com.facebook.login.t_2.q0(
            requireView().findViewById<View>(R.id.ivTidalTracksPlaylistBack),
            0L,
            { callback.onBackRequested(getPlaylistId()) },
            1
        )

        // Reuses the field adapter, so its last submitted list appears again after the view is
        // recreated.
        requireView().findViewById<RecyclerView>(R.id.rvTidalPlaylistTracksList).adapter = adapter

        requireView().findViewById<SwipeRefreshLayout>(R.id.srlTidalPlaylistTracksSwipeRefresh).setOnRefreshListener(RefreshListener(this))
        requireView().findViewById<View>(R.id.btnTidalPlaylistTracksRetry).setOnClickListener(RetryClickListener(this))

        // Added on each onViewCreated, but always to a new RecyclerView, so decorations do not
        // accumulate.
        requireView().findViewById<RecyclerView>(R.id.rvTidalPlaylistTracksList).addItemDecoration(
            TrackItemDecoration(resources)
        )

        requireView().findViewById<RecyclerView>(R.id.rvTidalPlaylistTracksList).apply {
            // Paired with removeOnScrollListener in onDestroyView.
            addOnScrollListener(scrollListener)
        }
    }

    companion object {
        /**
         * These are the argument keys, and TrackArgsWriter fills every one of them.
         */
        const val ID_KEY = "ID_KEY"
        const val TYPE_KEY = "TYPE_KEY"
        const val ROOT_FOLDER_KEY = "ROOT_FOLDER_KEY"
        const val PLAYLIST_TITLE_KEY = "PLAYLIST_TITLE_KEY"
        const val PLAYLIST_DURATION_KEY = "PLAYLIST_DURATION_KEY"
    }
}
