/*
 * Hosts the Tidal tab: a child container that LoginStateHandler switches between login and
 * library, plus folder track screens stacked over the root layout by showTracksFragment. onAttach
 * must resolve the host Callback before onCreate connects models and event sources to the features
 * in the injected bindings. Access-token state drives the login view, token plus connectivity
 * drive the search button, and exit, refresh and track-click events become logout wishes,
 * subscription checks and availability pairs. Callbacks from the login, library and folder screens
 * arrive here and mostly pop or add child back-stack entries by tag.
 */
package app.login.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import app.tidal.interneterror.ConsumerWatcherFunction
import app.tidal.interneterror.InternetErrorFragment
import app.tidal.login.TidalLoginFragment
import app.tidal.playlist.tracks.TidalLibraryFolderFragment as PlaylistTracksFragment
import app.tidal.playlist.tracks.item.LibraryItem as TidalItem
import app.tidal.playlist.tracks.item.TrackClickListener as TidalTrackClickListener
import app.tidal.playlist.tracks.TrackArgsWriter
import tidal.api.model.LibraryItemType
import tidal.api.model.TidalTrackInfo
import tidal.library.TidalLibraryFragment

import dj.mixer.music.pro.sound.effects.R

import org.kodein.di.generic.instance

class TidalTracksFragment : InternetErrorFragment(),
    TidalLoginFragment.Callback,
    TidalLibraryFragment.Callback,
    PlaylistTracksFragment.Callback,
    TidalTrackClickListener {

    /**
     * Injected per fragment, with its lifecycle passed as the factory argument.
     */
    private val bindings: TidalTracksBindings by instance(fArg = { lifecycle })

    /**
     * Values are pushed in with accept, as onTrackSelected and LoginStateHandler do; onCreate
     * turns each event into input for a feature.
     */
    val exitEvent = s.s.a.c.create<Unit>()
    val trackClickedEvent = s.s.a.c.create<TidalItem.Track>()
    val subscriptionRefreshEvent = s.s.a.c.create<Unit>()

    /**
     * Set in onAttach, which throws rather than leave it unset.
     */
    lateinit var callback: Callback
    /**
     * Cancelled in onDestroyView when present.
     */
    @JvmField
    var dialog: Dialog? = null

    override val layoutId: Int
        get() = R.layout.fragment_selrovex_tidal_tracks

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Callback lookup order: target fragment, parent fragments, context, activity
        callback = (if (targetFragment is Callback) {
            targetFragment as Callback
        } else {
            var parent: Fragment? = parentFragment
            // Walks up the ancestors and stops at the first one that implements Callback, or at
            // the root.
            while (parent != null && parent !is Callback) {
                parent = parent.parentFragment
            }
            when {
                parent != null -> parent as Callback
                this.context is Callback -> this.context as Callback
                activity is Callback -> activity as Callback
                else -> null
            }
        }) ?: throw IllegalStateException("Can't find Callback in targetFragment, parentFragment or context")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Текущая вкладка:
        // * либо логин Tidal
        // * либо рабочая страница Tidal
        val loginView = bindModel<Boolean> {
            // LoginStateHandler receives the flag that AccessTokenPresentMapper derives from token
            // state below.
            watch(BooleanUnboxer, callback = LoginStateHandler(this@TidalTracksFragment))
        }
        // ERROR FLOW
        val internetErrorView = bindModel(ConsumerWatcherFunction(this, null))
        // Кнопка поиска: по токену Tidal и состоянию сети
        val searchView = bindModel<Boolean> {
            // SearchButtonVisibility receives the flag built from token and connectivity in
            // searchSource.
            watch(FlagUnboxer, callback = SearchButtonVisibility(this@TidalTracksFragment))
        }
        val exitEvent = exitEvent
        val trackClickedEvent = trackClickedEvent
        val subscriptionRefreshEvent = subscriptionRefreshEvent
        // Takes the (canClick, track) pairs that TrackAvailabilityMapper produces for clicked
        // tracks.
        val trackAvailableUiNews = PlaybackStateConsumer(this)
        val viewBinder = bindings.viewBinder

        // Called inside with(bindings) so that the bindings' bindInternetError is in scope.
        with(bindings) { viewBinder.bindInternetError(internetErrorView) }
        // Token state reaches loginView through AccessTokenPresentMapper: true for a non-empty
        // token, false for an empty one.
        viewBinder.bind(
            u.q.j0.a_2.F(Pair(bindings.tidalAccessTokenFeature, loginView), AccessTokenPresentMapper)
        )
        // distinctUntilChanged drops repeated connectivity values, so an unchanged network state
        // doesn't recombine the search flag.
        val searchSource = x.a.q.combineLatest(
            bindings.tidalAccessTokenFeature,
            bindings.connectivityRepository.isConnected.distinctUntilChanged(),
            LoginStateCombiner.INSTANCE
        )
        viewBinder.bind(com.facebook.login.t_2.k0(Pair(searchSource, searchView), bindings.binder))
        // Each exit event becomes a Logout wish for the access-token feature through
        // SubscriptionEmptyMapper.
        viewBinder.bind(
            com.facebook.login.t_2.j0(
                u.q.j0.a_2.F(Pair(exitEvent, bindings.tidalAccessTokenFeature), SubscriptionEmptyMapper),
                bindings.binder
            )
        )
        // Each refresh request, such as the one LoginStateHandler sends when subscribed, becomes a
        // Check action for the subscription feature.
        viewBinder.bind(
            com.facebook.login.t_2.j0(
                u.q.j0.a_2.F(Pair(subscriptionRefreshEvent, bindings.tidalSubscriptionFeature), SubscriptionStateMapper),
                bindings.binder
            )
        )
        // Each clicked track is checked against the subscription state as it stands at click time.
        viewBinder.bind(
            com.facebook.login.t_2.j0(
                u.q.j0.a_2.F(Pair(trackClickedEvent, trackAvailableUiNews), TrackAvailabilityMapper(bindings)),
                bindings.binder
            )
        )
        // Subscription news goes to TidalSubscriptionConsumer, which receives the whole bindings
        // object.
        viewBinder.bind(
            com.facebook.login.t_2.k0(
                Pair(bindings.tidalSubscriptionFeature.news, TidalSubscriptionConsumer(bindings)),
                bindings.binder
            )
        )
    }

    override fun onDestroyView() {
        // Cancels any open dialog before the view is torn down, so the dialog doesn't outlive it.
        dialog?.cancel()
        super.onDestroyView()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        com.facebook.login.t_2.q0(
            this.view?.findViewById<View>(R.id.btnTidalLogOut)!!,
            0L,
            ShowTrackDialogClickListener(this@TidalTracksFragment),
            1
        )
        // The view must exist here; search taps go to CallbackClickListener with this fragment.
        this.view?.findViewById<ImageView>(R.id.btnTidalSearch)!!
            .setOnClickListener(CallbackClickListener(this@TidalTracksFragment))
    }

    override fun onLoginFinished() {
        // Flushes pending transactions, then pops the entry named TIDAL_LOGIN_TAG together with
        // everything above it.
        childFragmentManager.executePendingTransactions()
        childFragmentManager.popBackStack("TIDAL_LOGIN_TAG", FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    override fun onTrackSelected(track: TidalItem.Track) {
        trackClickedEvent.accept(track)
    }

    /**
     * Synchronously pops the folder opened for this id and everything stacked above it, using the
     * tag scheme of showTracksFragment.
     */
    override fun onBackRequested(id: String) {
        childFragmentManager.executePendingTransactions()
        childFragmentManager.popBackStackImmediate(
            "TIDAL_PLAYLIST_FOLDER_TRACKS_TAG" + id,
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
    }

    override fun onRetry(parentId: String) {
        // The folder shown under this id loads its tracks again, as its swipe refresh does.
        (childFragmentManager.findFragmentByTag("TIDAL_PLAYLIST_FOLDER_TRACKS_TAG" + parentId) as? PlaylistTracksFragment)
            ?.events?.accept(app.tidal.playlist.tracks.OpenFileNews.OpenFileNewsStop)
    }

    override fun openPlaylist(
        id: String,
        type: LibraryItemType,
        playlistTitle: String?,
        trackId: String?,
        playlistDuration: Long?
    ) {
        // Forwards the arguments unchanged; onItemSelected does the same.
        showTracksFragment(
            id = id,
            type = type,
            trackId = trackId,
            playlistTitle = playlistTitle,
            playlistDuration = playlistDuration
        )
    }

    override fun onItemSelected(
        id: String,
        type: LibraryItemType,
        playlistTitle: String?,
        trackId: String?,
        playlistDuration: Long?
    ) {
        showTracksFragment(
            id = id,
            type = type,
            trackId = trackId,
            playlistTitle = playlistTitle,
            playlistDuration = playlistDuration
        )
    }

    /**
     * Adds a folder screen over clRootTidal instead of replacing, so earlier screens stay beneath
     * it. The tag and the back-stack name are both the prefix plus the id, e.g. id "42" gives
     * TIDAL_PLAYLIST_FOLDER_TRACKS_TAG42, which onBackRequested and onRetry look up.
     */
    fun showTracksFragment(
        id: String,
        type: LibraryItemType,
        playlistTitle: String?,
        trackId: String?,
        playlistDuration: Long?
    ) {
        // Flushes pending transactions first so this add is ordered after them.
        childFragmentManager.executePendingTransactions()
        childFragmentManager.beginTransaction().apply {
            add(
                R.id.clRootTidal,
                PlaylistTracksFragment().also {
                    com.facebook.login.t_2.b(
                        it,
                        TrackArgsWriter(id, type, trackId, playlistTitle, playlistDuration)
                    )
                },
                "TIDAL_PLAYLIST_FOLDER_TRACKS_TAG" + id
            )
            addToBackStack("TIDAL_PLAYLIST_FOLDER_TRACKS_TAG" + id)
        }.commit()
    }

    /**
     * Implemented by the host that onAttach finds.
     */
    interface Callback {
        fun onTrackSelected(track: TidalTrackInfo, userInput: Boolean)
        fun onLogout()
        fun onSearchRequested()
    }
}
