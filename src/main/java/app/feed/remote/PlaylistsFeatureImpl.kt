/*
 * Fetches playlists from the remote repository page by page and folds them into a paged list
 * state. PlaylistsActor turns each action into a stream of effects, reading tokens from the
 * session and calling the remote repository. PlaylistsReducer folds each effect into a new
 * TidalPlaylistsState, and PlaylistsEventMapper turns Success and Error effects into one-off
 * events. The actor reads the loading, offset and areAllPlaylistsLoaded fields that the reducer
 * writes, so paging state passes between them only through the store's state. The page size of 50
 * appears in both the actor and the reducer and must stay equal.
 */
package app.feed.remote

import mvi.store.BaseStore
import app.tidal.local.TidalApi
import app.tidal.local.TidalSession
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.internal.operators.observable.ObservableEmpty
import io.reactivex.internal.operators.observable.ObservableFromCallable
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.Callable
import tidal.api.model.TidalLibraryItemModel
import tidal.api.model.LibraryItemType as TidalLibraryItemType

/**
 * Starts from an empty TidalPlaylistsState and, unlike TidalTracksFeatureImpl, passes no
 * initialAction.
 */
class PlaylistsFeatureImpl(
    mainScheduler: Scheduler,
    ioScheduler: Scheduler,
    tidalRemoteRepository: TidalApi,
    tidalLocalRepository: TidalSession
) : PlaylistsFeature,
    BaseStore<TidalPlaylistsAction,
            TidalPlaylistsEffect,
            TidalPlaylistsState,
            TidalPlaylistsEvent>(
        initialState = TidalPlaylistsState(),
        actionHandler = PlaylistsActor(
            mainScheduler = mainScheduler,
            ioScheduler = ioScheduler,
            tidalRemoteRepository = tidalRemoteRepository,
            tidalLocalRepository = tidalLocalRepository
        ),
        effectFilter = PlaylistsEventMapper(),
        reducer = PlaylistsReducer()
    ) {

    /**
     * Maps the current state and an action to the effects of one page request. It keeps no state
     * of its own, only the schedulers and repositories it was built with.
     */
    class PlaylistsActor(
        val mainScheduler: Scheduler,
        val ioScheduler: Scheduler,
        val tidalRemoteRepository: TidalApi,
        @JvmField
        val tidalLocalRepository: TidalSession
    ) :
        Function2<TidalPlaylistsState, TidalPlaylistsAction, Observable<TidalPlaylistsEffect>> {

        /**
         * Both actions share one loader and differ only in whether paging restarts from offset 0.
         */
        override fun invoke(
            state: TidalPlaylistsState,
            action: TidalPlaylistsAction
        ): Observable<TidalPlaylistsEffect> {
            return when (action) {
                is TidalPlaylistsAction.LoadMore -> {
                    loadPlaylists(state, false)
                }

                is TidalPlaylistsAction.Refresh -> {
                    loadPlaylists(state, true)
                }
            }
        }

        /**
         * Returns the effect stream for one page: Loading and then Success when the request works,
         * or Error alone when no refresh token is stored. Token reads and the remote call start on
         * ioScheduler, and effects are delivered on mainScheduler. SocketTimeoutException is
         * matched before IOException, its superclass, so a timeout becomes Error rather than
         * InternetError. Every other failure also becomes Error, so the stream never ends with an
         * error.
         */
        fun loadPlaylists(
            state: TidalPlaylistsState,
            resetOffset: Boolean
        ): Observable<TidalPlaylistsEffect> {
            // Once a short page has marked the list complete, LoadMore does nothing, but Refresh
            // still reloads from the start.
            val noNeedToLoad = state.areAllPlaylistsLoaded && !resetOffset

            // While a request is in flight, every action is dropped, Refresh included. The empty
            // stream emits no effect, so the state stays as it is.
            return if (state.loading || noNeedToLoad)
                ObservableEmpty.INSTANCE as Observable<TidalPlaylistsEffect>
            else
                ObservableFromCallable(Callable {
                    // The tokens are read inside the callable, so the session is queried at
                    // subscription time on ioScheduler, not when the stream is built.
                    val accessToken = tidalLocalRepository.getAccessToken()
                    val refreshToken = tidalLocalRepository.getRefreshToken()
                    accessToken to refreshToken
                })
                    .flatMap({ (accessToken, refreshToken) ->
                        if (refreshToken == null) {
                            // Without a refresh token, no request is made and no Loading comes
                            // first. The reducer then shows only the favorites entry if the list
                            // is empty.
                            Observable.just<TidalPlaylistsEffect>(TidalPlaylistsEffect.Error)
                        } else {
                            val userId = tidalLocalRepository.getUserId()
                            val countryCode = tidalLocalRepository.getUserCountryCode()
                            // Requests 50 items, and the reducer treats fewer than 50 as the last
                            // page. Example: on LoadMore with state.offset 50, the request starts
                            // at item 50; on Refresh it starts at 0.
                            tidalRemoteRepository.getUserPlaylistsAndFavorites(
                                accessToken = accessToken,
                                refreshToken = refreshToken,
                                userId = userId,
                                countryCode = countryCode,
                                playlistsLimit = 50,
                                offset = if (resetOffset) 0 else state.offset
                            )
                                .map<TidalPlaylistsEffect> {
                                    // Each page is tagged with resetOffset so the reducer knows
                                    // whether to replace the list or append to it. Loading is
                                    // prepended so the flag is set before the response arrives.
                                    TidalPlaylistsEffect.Success(
                                        playlists = it,
                                        resetOffset = resetOffset
                                    )
                                }
                                .toObservable()
                                .startWith(TidalPlaylistsEffect.Loading)
                        }
                    }, false, Int.MAX_VALUE)
                    .onErrorReturn { error ->
                        when (error) {
                            is SocketTimeoutException -> TidalPlaylistsEffect.Error
                            is IOException -> TidalPlaylistsEffect.InternetError
                            else -> TidalPlaylistsEffect.Error
                        }
                    }
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
        }


    }


    /**
     * Builds every new state with copy, so fields left unnamed carry over. The list keeps
     * favoritesItem at index 0 ahead of the remote items, and offset counts only the remote items.
     */
    class PlaylistsReducer :
        Function2<TidalPlaylistsState, TidalPlaylistsEffect, TidalPlaylistsState> {

        // Entry for the user's favorite tracks, always shown first in the list
        private val favoritesItem = TidalLibraryItemModel(
            id = TidalLibraryItemType.FAVORITE_TRACKS.toString(),
            type = TidalLibraryItemType.FAVORITE_TRACKS
        )

        override fun invoke(
            state: TidalPlaylistsState,
            effect: TidalPlaylistsEffect
        ): TidalPlaylistsState {
            return when (effect) {
                is TidalPlaylistsEffect.Loading -> {
                    // The actor reads this flag and drops every action until a result or an error
                    // clears it.
                    state.copy(
                        loading = true
                    )
                }
                is TidalPlaylistsEffect.InternetError -> {
                    // A network failure keeps whatever list is shown, even an empty one, and only
                    // clears the loading flag.
                    state.copy(
                        loading = false
                    )
                }
                is TidalPlaylistsEffect.Error -> {
                    // An Error on an empty list still shows the favorites entry, so the screen has
                    // one item, and offset stays 0.
                    if (state.playlists.isEmpty()) {
                        state.copy(
                            playlists = listOf(favoritesItem),
                            loading = false
                        )
                    } else {
                        state.copy(
                            loading = false
                        )
                    }
                }
                is TidalPlaylistsEffect.Success -> {
                    // Matches the limit of 50 that the actor requests. Example: a page of 30 sets
                    // this true, and later LoadMore calls are ignored. A page of exactly 50 leaves
                    // it false, so one more request may return 0 items.
                    val areAllPlaylistsLoaded = effect.playlists.size < 50

                    if (effect.resetOffset) {
                        // Refresh replaces the whole list. Example: 20 remote items give a list of
                        // 21 entries and an offset of 20, because the favorites entry is not
                        // counted.
                        state.copy(
                            loading = false,
                            playlists = listOf(favoritesItem) + effect.playlists,
                            offset = effect.playlists.size,
                            areAllPlaylistsLoaded = areAllPlaylistsLoaded
                        )
                    } else {
                        val playlists: List<TidalLibraryItemModel>

                        // The list is empty here when the first load is a LoadMore, and favorites
                        // is then prepended. After an Error has left favorites alone in the list,
                        // the list is not empty, so appending does not add favorites twice.
                        if (state.playlists.isEmpty()) {
                            playlists = listOf(favoritesItem) + effect.playlists
                        } else {
                            playlists = state.playlists + effect.playlists
                        }

                        // Example: offset 50 plus a page of 20 gives offset 70, 71 entries in the
                        // list and areAllPlaylistsLoaded true.
                        state.copy(
                            loading = false,
                            playlists = playlists,
                            offset = effect.playlists.size + state.offset,
                            areAllPlaylistsLoaded = areAllPlaylistsLoaded
                        )
                    }
                }
            }
        }


    }


    /**
     * Derives a one-off event from each effect, where null means the effect raises no event.
     */
    class PlaylistsEventMapper :
        Function3<TidalPlaylistsAction, TidalPlaylistsEffect, TidalPlaylistsState, TidalPlaylistsEvent?> {
        override fun invoke(
            action: TidalPlaylistsAction,
            effect: TidalPlaylistsEffect,
            state: TidalPlaylistsState
        ): TidalPlaylistsEvent? {
            return when (effect) {
                is TidalPlaylistsEffect.Success -> {
                    TidalPlaylistsEvent.Loaded
                }
                is TidalPlaylistsEffect.Error -> {
                    TidalPlaylistsEvent.Failed
                }
                else -> {
                    // Loading and InternetError raise no event, so a network failure shows only as
                    // the loading flag going false.
                    null
                }
            }
        }
    }

}
