/*
 * Loads pages of items for one library entry from the remote repository and keeps them in a paged
 * TidalTracksState. TidalTracksActor picks the remote call from the entry's type, reads tokens
 * from the session on ioScheduler and emits effects on mainScheduler. TidalTracksReducer replaces
 * or appends each page and records the total count reported by the server, and
 * TidalTracksEventMapper turns Success and Error into one-off events. The actor depends on the
 * loading, offset and areAllTracksLoaded fields that the reducer sets. The page size of 50 is
 * shared between the actor and the reducer.
 */
package app.feed.sorted

import mvi.store.BaseStore
import app.tidal.local.TidalApi
import app.tidal.local.TidalSession
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.internal.operators.observable.ObservableEmpty
import io.reactivex.internal.operators.observable.ObservableFromCallable
import io.reactivex.internal.operators.observable.ObservableJust
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.Callable
import tidal.api.model.LibraryItemType as TidalLibraryItemType

/**
 * libraryFolderId and type choose the remote call and are fixed for the store's lifetime, so a
 * different entry needs a new store.
 */
class TidalTracksFeatureImpl(
    libraryFolderId: String,
    type: TidalLibraryItemType,
    mainScheduler: Scheduler,
    ioScheduler: Scheduler,
    tidalRemoteRepository: TidalApi,
    tidalLocalRepository: TidalSession
) : TidalTracksFeature,
    BaseStore<TidalTracksWish,
            TidalTracksEffect,
            TidalTracksState,
            TidalTracksEvent>(
        initialState = TidalTracksState(),
        // Loads the first page as soon as the feature starts
        initialAction = { ObservableJust<TidalTracksWish>(TidalTracksWish.Refresh) },
        actionHandler = TidalTracksActor(
            libraryFolderIdOrPath = libraryFolderId,
            type = type,
            mainScheduler = mainScheduler,
            ioScheduler = ioScheduler,
            tidalRemoteRepository = tidalRemoteRepository,
            tidalLocalRepository = tidalLocalRepository
        ),
        effectFilter = TidalTracksEventMapper(),
        reducer = TidalTracksReducer()
    ) {

    // libraryFolderIdOrPath is used as the playlist id for PLAYLISTS and as the folder path for
    // the featured, genre and mood types. It is not used for favorites or rising tracks.
    class TidalTracksActor(
        val libraryFolderIdOrPath: String,
        val type: TidalLibraryItemType,
        val mainScheduler: Scheduler,
        val ioScheduler: Scheduler,
        @JvmField
        val tidalRemoteRepository: TidalApi,
        @JvmField
        val tidalLocalRepository: TidalSession
    ) :
        Function2<TidalTracksState, TidalTracksWish, Observable<TidalTracksEffect>> {

        /**
         * Initial continues from state.offset, like a load-more, while Refresh restarts at offset
         * 0.
         */
        override fun invoke(
            state: TidalTracksState,
            action: TidalTracksWish
        ): Observable<TidalTracksEffect> {
            return when (action) {
                is TidalTracksWish.Initial -> {
                    loadTracks(state, false)
                }

                is TidalTracksWish.Refresh -> {
                    loadTracks(state, true)
                }
            }
        }

        /**
         * Builds the effect stream for one page. Unlike the playlists actor, Loading is prepended
         * outside the token check. Every started load therefore emits Loading first, even when it
         * then ends in Error because no refresh token is stored.
         */
        fun loadTracks(
            state: TidalTracksState,
            resetOffset: Boolean
        ): Observable<TidalTracksEffect> {
            // Once the last page is loaded, only Refresh can fetch again.
            val noNeedToLoadTracks = state.areAllTracksLoaded && !resetOffset

            // Any action during a load, Refresh included, gets an empty stream and leaves the
            // state unchanged.
            val observable = if (state.loading || noNeedToLoadTracks)
                ObservableEmpty.INSTANCE as Observable<TidalTracksEffect>
            else
                ObservableFromCallable(Callable {
                    // The tokens are read when the stream is subscribed, which happens on
                    // ioScheduler.
                    val accessToken = tidalLocalRepository.getAccessToken()
                    val refreshToken = tidalLocalRepository.getRefreshToken()
                    accessToken to refreshToken
                })
                    .flatMap({ (accessToken, refreshToken) ->
                        if (refreshToken == null) {
                            // No request is made without a refresh token. The effects are Loading
                            // and then Error, and the tracks already held stay as they were.
                            Observable.just<TidalTracksEffect>(TidalTracksEffect.Error)
                        } else {
                            val countryCode = tidalLocalRepository.getUserCountryCode()
                            // Example: after two full pages, state.offset is 100, so a load-more
                            // starts at 100, while Refresh always starts at 0.
                            val offset = if (resetOffset) 0 else state.offset

                            // The result of this when is chained, so it must cover every
                            // LibraryItemType value, and a new value will not compile until it
                            // gets a branch here. Each branch asks for 50 items and yields a
                            // result whose first is the total count and whose second is the page.
                            when (type) {
                                TidalLibraryItemType.FAVORITE_TRACKS -> {
                                    // Only the favorites call needs the user id.
                                    val userId = tidalLocalRepository.getUserId()
                                    tidalRemoteRepository.getFavoritesTracks(
                                        accessToken = accessToken,
                                        refreshToken = refreshToken,
                                        userId = userId,
                                        countryCode = countryCode,
                                        tracksLimit = 50,
                                        offset = offset
                                    )
                                }
                                TidalLibraryItemType.PLAYLISTS -> {
                                    // The stored id is passed as the playlist id.
                                    tidalRemoteRepository.getPlaylistsTracks(
                                        accessToken = accessToken,
                                        refreshToken = refreshToken,
                                        playlistId = libraryFolderIdOrPath,
                                        countryCode = countryCode,
                                        tracksLimit = 50,
                                        offset = offset
                                    )
                                }
                                // Rising tracks use neither the stored id nor the user id.
                                TidalLibraryItemType.RISING_TRACKS -> {
                                    tidalRemoteRepository.getRisingTracks(
                                        accessToken = accessToken,
                                        refreshToken = refreshToken,
                                        countryCode = countryCode,
                                        tracksLimit = 50,
                                        offset = offset
                                    )
                                }
                                // These four types share one request keyed by the folder path.
                                TidalLibraryItemType.NEW,
                                TidalLibraryItemType.RECOMMENDED,
                                TidalLibraryItemType.TOP_20,
                                TidalLibraryItemType.OTHER_FEATURED -> {
                                    tidalRemoteRepository.getFeaturedTracks(
                                        accessToken = accessToken,
                                        refreshToken = refreshToken,
                                        folderPath = libraryFolderIdOrPath,
                                        countryCode = countryCode,
                                        tracksLimit = 50,
                                        offset = offset
                                    )
                                }
                                // The genre and mood calls pass playlistsLimit rather than
                                // tracksLimit, but their page is still delivered as the tracks of
                                // Success.
                                TidalLibraryItemType.GENRE_FOLDER -> {
                                    tidalRemoteRepository.getGenresPlaylists(
                                        accessToken = accessToken,
                                        refreshToken = refreshToken,
                                        folderPath = libraryFolderIdOrPath,
                                        countryCode = countryCode,
                                        playlistsLimit = 50,
                                        offset = offset
                                    )
                                }
                                TidalLibraryItemType.MOOD_FOLDER -> {
                                    tidalRemoteRepository.getMoodsPlaylists(
                                        accessToken = accessToken,
                                        refreshToken = refreshToken,
                                        folderPath = libraryFolderIdOrPath,
                                        countryCode = countryCode,
                                        playlistsLimit = 50,
                                        offset = offset
                                    )
                                }
                            }
                                .map<TidalTracksEffect> {
                                    // Example: a result with a total of 120 and 50 items becomes
                                    // Success with 50 tracks and totalNumberOfTracks 120.
                                    TidalTracksEffect.Success(
                                        tracks = it.second,
                                        resetOffset = resetOffset,
                                        totalNumberOfTracks = it.first
                                    )
                                }
                                .toObservable()
                        }
                    }, false, Int.MAX_VALUE)
                    .startWith(TidalTracksEffect.Loading)

            // Applied after startWith, so a failing token read yields Loading followed by an error
            // effect. SocketTimeoutException is matched before IOException, its superclass, so a
            // timeout counts as Error, not InternetError. The stream never ends with an error.
            return observable.onErrorReturn { error ->
                when (error) {
                    is SocketTimeoutException -> TidalTracksEffect.Error
                    is IOException -> TidalTracksEffect.InternetError
                    else -> TidalTracksEffect.Error
                }
            }
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
        }

    }


    // Builds every new state with copy. It adds no extra entry, so offset always equals the number
    // of tracks held.
    class TidalTracksReducer :
        Function2<TidalTracksState, TidalTracksEffect, TidalTracksState> {

        override fun invoke(
            state: TidalTracksState,
            effect: TidalTracksEffect
        ): TidalTracksState {
            return when (effect) {
                is TidalTracksEffect.Loading -> {
                    // Set at the start of every load, and the actor drops actions while it is
                    // true.
                    state.copy(
                        loading = true
                    )
                }
                is TidalTracksEffect.Error,
                is TidalTracksEffect.InternetError -> {
                    // Both kinds of failure keep the loaded tracks and the total, and only end the
                    // loading state.
                    state.copy(
                        loading = false
                    )
                }
                is TidalTracksEffect.Success -> {
                    // Completion is judged by page size, not by totalNumberOfTracks. Example: with
                    // a total of 100, pages of 50 and 50 leave this false. A third request then
                    // returns 0 tracks and sets it true, with offset still 100.
                    val areAllTracksLoaded = effect.tracks.size < 50

                    if (effect.resetOffset) {
                        // Refresh replaces the list, and each Success overwrites
                        // totalNumberOfTracks with the server's latest value.
                        state.copy(
                            loading = false,
                            tracks = effect.tracks,
                            offset = effect.tracks.size,
                            totalNumberOfTracks = effect.totalNumberOfTracks,
                            areAllTracksLoaded = areAllTracksLoaded
                        )
                    } else {
                        // Example: 50 tracks held plus a page of 20 gives 70 tracks, offset 70 and
                        // areAllTracksLoaded true.
                        state.copy(
                            loading = false,
                            tracks = state.tracks + effect.tracks,
                            offset = state.offset + effect.tracks.size,
                            totalNumberOfTracks = effect.totalNumberOfTracks,
                            areAllTracksLoaded = areAllTracksLoaded
                        )
                    }
                }
            }
        }
    }


    // Turns effects into one-off events, where null means none.
    class TidalTracksEventMapper :
        Function3<TidalTracksWish, TidalTracksEffect, TidalTracksState, TidalTracksEvent?> {
        override fun invoke(
            action: TidalTracksWish,
            effect: TidalTracksEffect,
            state: TidalTracksState
        ): TidalTracksEvent? {
            return when (effect) {
                is TidalTracksEffect.Success -> {
                    TidalTracksEvent.Loaded
                }
                is TidalTracksEffect.Error -> {
                    TidalTracksEvent.Failed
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
