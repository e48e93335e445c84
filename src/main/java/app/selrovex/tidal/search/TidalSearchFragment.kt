/*
 * Runs the Tidal search screen. Typed text and scroll-to-end are sent as actions into events,
 * which are bound to the search feature; a watcher receives the combined favorites, search, cache,
 * deck and history states. All bindings are made once in onCreate, before any view exists. View
 * listeners are added in onViewCreated, and the scroll listener is removed again in onDestroyView.
 * Taps on list tracks and add-to-deck choices in the popup both go through trackClickedSubject to
 * the playback observer.
 */
package app.selrovex.tidal.search

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import s.a.h.t1.u1.favorites.FavoritesAction
import tidal.api.model.TidalTrackInfo
import app.library.storage.model.TrackSourceType
import app.drive.browser.tabs.TrackActionListener as TrackSelectedCallback
import app.tidal.interneterror.FragmentConsumerWatcherFunction
import app.tidal.interneterror.MorePopupFragment
import app.tidal.playlist.tracks.item.LibraryItem as TidalItem
import app.tidal.playlist.tracks.item.TidalTracksAdapter
import dj.mixer.music.pro.sound.effects.R
import org.kodein.di.generic.instance
import dev.chrisbanes.insetter.applyInsetter

class TidalSearchFragment : MorePopupFragment() {

    override val layoutId = R.layout.fragment_tidal_search

    /**
     * Looked up from the current view on each read, so it is only usable while the view exists;
     * requireView throws before onViewCreated or after the view is destroyed.
     */
    override val anchorView: View
        get() = requireView().findViewById(R.id.coverView)

    /**
     * Resolved lazily through Kodein on first access, with this fragment's lifecycle passed as the
     * factory argument.
     */
    val bindings: TidalLibraryTracksHost by instance(fArg = { lifecycle })

    /**
     * Must be implemented by a host that onAttach can find; otherwise attaching the fragment
     * fails.
     */
    interface Callback {
        fun onSearchClosed()
        fun onPremiumRequired()
        fun onTrackSelected(track: TidalTrackInfo, playNow: Boolean)
    }

    /**
     * Set in onAttach; reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var callback: Callback
    internal lateinit var trackSelectedCallback: TrackSelectedCallback

    // Looks for the callbacks in the target fragment, the parent fragment chain, the context and the activity
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The order decides which host wins: targetFragment first, then the nearest parent
        // outward, then the context, then the activity. If none match, error throws
        // IllegalStateException and the attach fails.
        callback = (targetFragment as? Callback)
                ?: generateSequence(parentFragment) { it.parentFragment }.filterIsInstance<Callback>().firstOrNull()
                ?: (this.context as? Callback)
                ?: (activity as? Callback)
                    ?: error("Can't find Callback in targetFragment, parentFragment or context")

        // Looked up separately from callback, so the two interfaces may come from different hosts.
        trackSelectedCallback = (targetFragment as? TrackSelectedCallback)
                ?: generateSequence(parentFragment) { it.parentFragment }.filterIsInstance<TrackSelectedCallback>().firstOrNull()
                ?: (this.context as? TrackSelectedCallback)
                ?: (activity as? TrackSelectedCallback)
                    ?: error("Can't find Callback in targetFragment, parentFragment or context")
    }

    // Requests the next page once the end of the loaded list is visible
    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // The cast depends on the LinearLayoutManager set in onViewCreated; any other manager
            // would throw ClassCastException.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager

            val visibleCount = layoutManager.childCount
            val total = layoutManager.itemCount

            val firstVisibleIndex = layoutManager.findFirstVisibleItemPosition()
            // With 10 children visible from index 40 of 50 items, 10 + 40 >= 50, so RetryAction is
            // sent. With only 30 items it never fires. The -1 returned for an empty list is
            // excluded, and the action repeats on every scroll callback while the condition holds.
            if ((visibleCount + firstVisibleIndex) >= total && firstVisibleIndex >= 0 && total >= 50) {
                events.accept(TidalLibraryTrackAction.RetryAction)
            }
        }
    }

    /**
     * Receives actions from the text watcher and the scroll listener; onCreate binds it to
     * tidalSearchFeature through ActionToRequestMapper.
     */
    @JvmField internal val events = s.s.a.c.create<TidalLibraryTrackAction>()
    /**
     * Fed by list taps and TrackAddHandler; onCreate maps it with TrackWithSubscriptionMapper to
     * the playback observer.
     */
    internal val trackClickedSubject = s.s.a.c.create<TidalItem.Track>()
    /**
     * Emits once per onViewCreated; onCreate binds it to tidalSubscriptionFeature.
     */
    internal val tidalSubscriptionRefreshSubject = s.s.a.c.create<Unit>()

    /**
     * Playlist taps are ignored. The more button opens a popup anchored at the tapped view.
     * isInDeck is true when either deck is playing at the moment of the tap.
     */
    val more = TidalTracksAdapter(
        onTrackClicked = { itemTrack -> trackClickedSubject.accept(itemTrack) },
        onPlaylistClicked = {},
        onMoreTrackClicked = { item, view ->
            com.facebook.login.t_2.M(view)
            showMorePopup(
                track = item,
                anchorView = view,
                isFavorite = true,
                isInDeck = bindings.playFeatureA.state.playing || bindings.playFeatureB.state.playing,
                onAddToDeckTrack = TrackAddHandler(this)
            )
        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindings.run {
            // Watcher for TidalSearchViewModel that receives the combined screen state mapped by
            // TracksViewModelMapper.
            val tidalTracksWatcher = bindModel<TidalSearchViewModel> {
                u.q.j0.a_2.G(this, SearchModelIdentity, null, SearchResultsBinder(this@TidalSearchFragment), 2, null)
            }

            val isConnectedWatcher = bindModel(FragmentConsumerWatcherFunction(this@TidalSearchFragment) { isConnected: Boolean ->
                val label = requireView().findViewById<View>(R.id.lTidalSearchFieldLayout)
                label.visibility = if (isConnected) View.VISIBLE else View.GONE

                if (!isConnected) {
                    view?.let { com.facebook.login.t_2.M(it) }
                }
            })

            val newsObserver = TidalSearchResultObserver(this@TidalSearchFragment)
            val tracksObserver = TidalPlaybackObserver(this@TidalSearchFragment)
            val tidalErrorWatcher = TidalSearchErrorObserver(this@TidalSearchFragment)

            tidalFavoriteTracksIdsFeature.accept(FavoritesAction.Idle)
            binder.bindInternetError(isConnectedWatcher)

            // Combines the states the search screen is built from
            val viewModels = x.a.q.combineLatest(
                tidalFavoriteTracksIdsFeature,
                tidalSearchFeature,
                trackCacheStorageRepository.getTracksBySourceType(TrackSourceType.TIDAL, null),
                openFileFeatureA,
                openFileFeatureB,
                playingHistoryFeatureA,
                playingHistoryFeatureB,
                TidalSearchStateCombiner.instance
            )
            // Uses the watcher created above, so it has to be bound after bindModel.
            binder.bind(com.facebook.login.t_2.j0(u.q.j0.a_2.F(viewModels to tidalTracksWatcher, TracksViewModelMapper(this)), binder))
            // This is the only path from UI actions to the search feature.
            binder.bind(u.q.j0.a_2.F(events to tidalSearchFeature, ActionToRequestMapper))
            // distinctUntilChanged makes the watcher run only when connectivity actually flips,
            // not on repeated equal values.
            binder.bind(com.facebook.login.t_2.k0(connectivityRepository.isConnected.distinctUntilChanged() to isConnectedWatcher, binder))
            binder.bind(tidalSearchFeature.news to newsObserver)
            binder.bind(com.facebook.login.t_2.j0(u.q.j0.a_2.F(tidalSubscriptionRefreshSubject to tidalSubscriptionFeature, SubscriptionUnitMapper), binder))
            binder.bind(com.facebook.login.t_2.j0(u.q.j0.a_2.F(trackClickedSubject to tracksObserver, TrackWithSubscriptionMapper(this)), binder))
            // Subscription news goes both to this observer and, on the next line, to the error
            // watcher.
            binder.bind(com.facebook.login.t_2.k0(tidalSubscriptionFeature.news to TidalSubscriptionObserver(this), binder))
            binder.bind(com.facebook.login.t_2.k0(tidalSubscriptionFeature.news to tidalErrorWatcher, binder))
            binder.bind(com.facebook.login.t_2.k0(tidalFavoriteTracksIdsFeature.news to TidalFavTracksObserver(this), binder))
        }
    }

    override fun onDestroy() {
        // Disposed in onDestroy rather than onDestroyView, because the feature is bound in
        // onCreate and outlives view recreation.
        bindings.tidalSearchFeature.dispose()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Pairs with addOnScrollListener in onViewCreated, so a recreated view does not stack
        // listeners.
        requireView().findViewById<RecyclerView>(R.id.rvTidalSearchedTracks).removeOnScrollListener(scrollListener)
        view?.let { com.facebook.login.t_2.M(it) }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pull-to-refresh stays off until the text watcher sees non-empty input.
        requireView().findViewById<SwipeRefreshLayout>(R.id.srlTidalSearchedTracksSwipeRefresh).isEnabled = false
        requireView().findViewById<RecyclerView>(R.id.rvTidalSearchedTracks).addOnScrollListener(scrollListener)
        requireView().findViewById<EditText>(R.id.etTidalSearchInput).setOnEditorActionListener(TidalSearchEditorActionListener.instance)
        requireView().findViewById<ImageView>(R.id.ivTidalSearchClear).setOnClickListener(TidalSearchClearClickListener(this))
        requireView().findViewById<ImageView>(R.id.ivTidalSearchBack).setOnClickListener(TidalSearchBackClickListener(this))
        // Each edit sends a Search action, so typing "abc" sends three. Clearing the field sends
        // Search(null) and hides the no-results label. The non-empty branch leaves that label's
        // visibility unchanged.
        requireView().findViewById<TextView>(R.id.etTidalSearchInput).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(searchText: Editable?) {

                if (searchText.isNullOrEmpty()) {
                    requireView().findViewById<View>(R.id.tvTidalNoResults).visibility = View.GONE
                    requireView().findViewById<View>(R.id.tvTidalSearchInTidal).visibility = View.VISIBLE
                    requireView().findViewById<View>(R.id.ivTidalSearchClear).visibility = View.GONE
                    requireView().findViewById<SwipeRefreshLayout>(R.id.srlTidalSearchedTracksSwipeRefresh).isEnabled = false
                    events.accept(TidalLibraryTrackAction.Search(null))
                } else {
                    requireView().findViewById<View>(R.id.tvTidalSearchInTidal).visibility = View.GONE
                    requireView().findViewById<View>(R.id.ivTidalSearchClear).visibility = View.VISIBLE
                    requireView().findViewById<SwipeRefreshLayout>(R.id.srlTidalSearchedTracksSwipeRefresh).isEnabled = true
                    events.accept(TidalLibraryTrackAction.Search(searchText.toString()))
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        requireView().findViewById<RecyclerView>(R.id.rvTidalSearchedTracks).run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = more
        }
        // ime = true makes the insetter react to the keyboard inset.
        view.applyInsetter {
            type(ime = true, f = TypeConfigurer)
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.srlTidalSearchedTracksSwipeRefresh).setOnRefreshListener(TidalSwipeRefreshListener(this))
        // Sent after the listeners are attached, once for each created view.
        tidalSubscriptionRefreshSubject.accept(Unit)
    }
}
