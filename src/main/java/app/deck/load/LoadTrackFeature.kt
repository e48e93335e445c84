/*
 * Coordinates track loading for the deck screens: wishes are wrapped as LoadActions,
 * LoadTrackActor turns each action into LoadState results, and LoadTrackReducer records in
 * loadingNow which player waits for which track. The actor fetches a track once however many
 * players ask for it, and interrupts the fetch when the last player waiting for it switches away
 * or cancels. LoadTrackNewsMapper compares each finished or failed result with the state before it
 * to name every player it concerns. TidalActionSource maps playback states from both Tidal
 * features into further LoadActions.
 */
package app.deck.load

import app.downloads.storage.TrackFileStore
import app.track.model2.ScreenType
import app.track.model2.TrackFile
import app.tidal.playback.PlaybackAction
import app.tidal.playback.PlaybackFeature
import app.tidal.playback.TidalPlaybackState as PlaybackState
import dj.catalog.DjCatalogSource
import s.f.a.j.b
import s.s.a.c
import tidal.api.model.TidalTrackInfo
import x.a.e0.e.e.j0
import x.a.e0.e.e.r_2
import x.a.q
import x.a.v_2

class LoadTrackFeature(
    cynoMexRemoteRepository: DjCatalogSource,
    trackLibrary: TrackFileStore,
    tidalPlaybackFeatureA: PlaybackFeature,
    tidalPlaybackFeatureB: PlaybackFeature,
    ioScheduler: v_2,
    mainScheduler: v_2
) : b<LoadTrackAction, LoadAction, LoadState, LoadTrackState, LoadTrackNews>(
    initialState = LoadTrackState(),
    bootstrapper = TidalActionSource(
        tidalPlaybackFeatureA = tidalPlaybackFeatureA,
        tidalPlaybackFeatureB = tidalPlaybackFeatureB,
        ioScheduler = ioScheduler,
        mainScheduler = mainScheduler
    ),
    wishToAction = WishToActionMapper,
    actor = LoadTrackActor(
        cynoMexRepository = cynoMexRemoteRepository,
        trackLibrary = trackLibrary,
        tidalFeatureA = tidalPlaybackFeatureA,
        tidalFeatureB = tidalPlaybackFeatureB,
        ioScheduler = ioScheduler,
        mainScheduler = mainScheduler,
    ),
    reducer = LoadTrackReducer(),
    newsPublisher = LoadTrackNewsMapper()
), LoadFeature {

    /**
     * Wraps every wish unchanged in LoadWishAction, so LoadTrackInfoAction and TrackToLoadAction
     * never arise from wishes.
     */
    private object WishToActionMapper : (LoadTrackAction) -> LoadAction {
        override fun invoke(wish: LoadTrackAction): LoadAction {
            return LoadAction.LoadWishAction(wish)
        }
    }

    /**
     * Merges the playback states of both Tidal features, so a state from either deck yields
     * actions for this feature.
     */
    private class TidalActionSource(
        tidalPlaybackFeatureA: PlaybackFeature,
        tidalPlaybackFeatureB: PlaybackFeature,
        private val ioScheduler: v_2,
        private val mainScheduler: v_2
    ): () -> io.reactivex.Observable<LoadAction> {

        private val tidalPlaybackObservable: q<PlaybackState> = q.merge(
            q.wrap(tidalPlaybackFeatureA),
            q.wrap(tidalPlaybackFeatureB)
        )

        override fun invoke(): q<LoadAction> {
            // Each playback state goes through LoadStateMapper with unbounded concurrency and
            // without delaying errors; subscription happens on ioScheduler and results are
            // delivered on mainScheduler.
            return tidalPlaybackObservable
                .flatMap(LoadStateMapper.INSTANCE as io.reactivex.functions.Function<Any, q<LoadAction>>, false, Int.MAX_VALUE)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
        }

    }

    /**
     * Reads the current LoadTrackState on each action so that a track any player is already
     * loading is joined rather than fetched again.
     */
    internal class LoadTrackActor(
        @JvmField val cynoMexRepository: DjCatalogSource,
        @JvmField val trackLibrary: TrackFileStore,
        val tidalFeatureA: PlaybackFeature,
        val tidalFeatureB: PlaybackFeature,
        val ioScheduler: v_2,
        val mainScheduler: v_2
    ): (LoadTrackState, LoadAction) -> io.reactivex.Observable<LoadState> {

        /**
         * Maps a track under fetch to the signal that ends its stream through takeUntil; an entry
         * is added when a fresh fetch starts and removed only when the last player waiting for
         * that track moves on.
         */
        private val interruptLoadings = mutableMapOf<TrackToLoad, c<Unit>>()

        @Suppress("UNCHECKED_CAST")
        override fun invoke(state: LoadTrackState, action: LoadAction): q<LoadState> {
            return when(action) {
                is LoadAction.LoadTrackInfoAction -> {
                    val trackInfo = action.trackInfo
                    // Tidal loads complete with the info's path as filepath and no album art,
                    // tagged as a TIDAL source.
                    j0<LoadState>(
                        LoadState.Loaded(
                            loadedTrack = LoadedTrackInfo(
                                trackId = trackInfo.id,
                                filepath = trackInfo.path,
                                trackType = TrackFile.TrackSource.TIDAL,
                                albumArtPath = null
                            )
                        )
                    )
                }
                is LoadAction.TrackToLoadAction -> {
                    // A TrackToLoadAction always fails that track with a message-less
                    // IllegalStateException, and the reducer then clears every player loading a
                    // track with the same id and type.
                    j0<LoadState>(
                        LoadState.LoadFailed(
                            trackToLoad = action.toLoad,
                            error = IllegalStateException()
                        )
                    )
                }
                is LoadAction.LoadWishAction -> {
                    // The stream is built before the duplicate checks below, so for a Tidal track
                    // the playback request goes out here; its guard on loadingNow mirrors the
                    // check further down, so the request is sent only when this wish will start a
                    // fresh load.
                    val fileObservable = when(val wish = action.wish) {
                        is LoadTrackAction.LoadTrack -> {
                            val trackToLoad = wish.track
                            when(trackToLoad.type.ordinal) {
                                // DJ track
                                1 -> {
                                    // A path from trackLibrary becomes a state through
                                    // LoadRequestMapper; if the lookup errors, StreamLoadMapper
                                    // supplies a replacement, and any error still left becomes a
                                    // state through LoadErrorMapper, so the stream ends with a
                                    // state rather than an error.
                                    trackLibrary.getTrackPath(trackToLoad.id)
                                        .onErrorResumeNext(StreamLoadMapper(this, trackToLoad))
                                        .map<LoadState>(LoadRequestMapper(trackToLoad))
                                        .onErrorReturn(LoadErrorMapper(trackToLoad))
                                        .toObservable()
                                        .subscribeOn(ioScheduler)
                                        .observeOn(mainScheduler)
                                }
                                // Tidal track
                                7 -> {
                                    val player = wish.player
                                    // Don't trigger load of Tidal track if it's already being loaded
                                    // somewhere
                                    if(!state.loadingNow.values.any { it == trackToLoad }) {
                                        val action = PlaybackAction.Load(
                                            trackInfo = TidalTrackInfo(
                                                id = trackToLoad.id,
                                                title = trackToLoad.title ?: "",
                                                artist = trackToLoad.artist ?: "",
                                                imagePath = trackToLoad.albumArtPath
                                            )
                                        )
                                        // Screens other than the two controllers send nothing, so
                                        // their load fails at once below.
                                        when(player) {
                                            ScreenType.CONTROLLER_A -> tidalFeatureA.accept(action)
                                            ScreenType.CONTROLLER_B -> tidalFeatureB.accept(action)
                                            else -> {}
                                        }
                                    }
                                    // The LoadFailed built here is applied by the reducer to every
                                    // player loading the same id and type, not only this screen.
                                    if(player != ScreenType.CONTROLLER_A && player != ScreenType.CONTROLLER_B) {
                                        j0<LoadState>(
                                            LoadState.LoadFailed(
                                                trackToLoad = trackToLoad,
                                                error = IllegalStateException()
                                            )
                                        )
                                    } else {
                                        // For a controller no result is built here; the only
                                        // TIDAL-tagged Loaded in the actor comes from the
                                        // LoadTrackInfoAction branch.
                                        r_2.INSTANCE as q<LoadState>
                                    }
                                }
                                else -> r_2.INSTANCE as q<LoadState>
                            }
                        }
                        is LoadTrackAction.CancelLoad -> null
                    }
                    // A null track marks a cancel; a non-null track only comes from a LoadTrack
                    // wish, whose fileObservable is never null, which the !! further down relies
                    // on.
                    val trackToLoad = when(action.wish) {
                        is LoadTrackAction.LoadTrack -> (action.wish as LoadTrackAction.LoadTrack).track
                        is LoadTrackAction.CancelLoad -> null
                    }
                    val currentlyLoadedTrackForLoader = state.loadingNow[action.wish.player]
                    // A player repeating the track it already loads gets no interrupt and no new
                    // Loading. A CancelLoad for a player with no entry also lands here, since null
                    // equals null, so no LoadCancelled is produced.
                    if(currentlyLoadedTrackForLoader == trackToLoad) {
                        r_2.INSTANCE as q<LoadState>
                    } else {
                        // Example: A and B both load X and A switches to Y; B still holds X, so
                        // X's fetch continues and its result will still clear B. Had only A held
                        // X, its interrupt would fire and X's stream would stop.
                        if(currentlyLoadedTrackForLoader != null) {
                            // Someone in this player is already loading a track
                            if(
                                state.loadingNow.none { it.key != action.wish.player && it.value == currentlyLoadedTrackForLoader }
                            ) {
                                // If no other player is trying to load this track, we don't need to keep
                                // loading it anymore since there is no one for it to load for anymore
                                interruptLoadings.remove(currentlyLoadedTrackForLoader)?.accept(Unit)
                            }
                        }
                        // A cancel yields LoadCancelled, which removes only this player's entry
                        // and leaves other players loading the same track untouched.
                        if(trackToLoad == null) {
                            j0<LoadState>(LoadState.LoadCancelled(action.wish.player))
                        } else {
                            if(
                                state.loadingNow.values.any {
                                    // Is there someone already loading this track?
                                    it == trackToLoad
                                }
                            ) {
                                // Another player already fetches this track, so this one just
                                // joins: that fetch's Loaded or LoadFailed clears every player
                                // with a matching id and type, this one included. Example: B loads
                                // X, A asks for X; A gets Loading(A, X) and no second fetch.
                                j0<LoadState>(
                                    LoadState.Loading(
                                        player = action.wish.player,
                                        trackToLoad = trackToLoad
                                    )
                                )
                            } else {
                                // The Loading state precedes the file stream so the reducer
                                // records this player before a Loaded or LoadFailed clears
                                // matching players; otherwise the news would find no player to
                                // report. Firing interrupt ends the whole sequence through
                                // takeUntil.
                                val interrupt = c.create<Unit>()
                                interruptLoadings[trackToLoad] = interrupt
                                j0<LoadState>(
                                    LoadState.Loading(
                                        player = action.wish.player,
                                        trackToLoad = trackToLoad
                                    )
                                )
                                    .concatWith(fileObservable!!)
                                    .takeUntil(interrupt)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Loading sets or replaces the player's entry, so switching from X to Y leaves only Y
     * recorded; LoadCancelled removes just the given player.
     */
    private class LoadTrackReducer: (LoadTrackState, LoadState) -> LoadTrackState {
        override fun invoke(state: LoadTrackState, effect: LoadState): LoadTrackState {
            return when(effect) {
                is LoadState.Loading -> {
                    state.copy(
                        loadingNow = state.loadingNow + (effect.player to effect.trackToLoad)
                    )
                }
                is LoadState.Loaded -> {
                    // Matching uses id and type only, so if A and B wait for the same track one
                    // Loaded clears both.
                    val finishedPlayers = state.loadingNow.filterValues {
                        it.id == effect.loadedTrack.trackId &&
                                it.type == effect.loadedTrack.trackType
                    }
                    state.copy(
                        loadingNow = state.loadingNow - finishedPlayers.keys
                    )
                }
                is LoadState.LoadFailed -> {
                    val finishedPlayers = state.loadingNow.filterValues {
                        it.id == effect.trackToLoad.id &&
                                it.type == effect.trackToLoad.type
                    }
                    state.copy(
                        loadingNow = state.loadingNow - finishedPlayers.keys
                    )
                }
                is LoadState.LoadCancelled -> {
                    state.copy(
                        loadingNow = state.loadingNow - effect.player
                    )
                }
            }
        }
    }

    /**
     * Produces news only for Loaded and LoadFailed, naming the players whose entries in the
     * previous state match the track by id and type.
     */
    private class LoadTrackNewsMapper: (LoadAction, LoadState, LoadTrackState) -> LoadTrackNews? {

        /**
         * The reducer has already removed finished players from newState, so they can only be
         * found here. Before the first call this is null, so a first effect that is Loaded or
         * LoadFailed yields no news.
         */
        private var previousState: LoadTrackState? = null

        override fun invoke(action: LoadAction, effect: LoadState, newState: LoadTrackState): LoadTrackNews? {
            val news = when(effect) {
                is LoadState.Loaded -> {
                    previousState?.let { previousState ->
                        val affectedLoaders = previousState.loadingNow.filter {
                            it.value.id == effect.loadedTrack.trackId &&
                                    it.value.type == effect.loadedTrack.trackType
                        }
                        return@let LoadTrackNews.Success(
                            players = affectedLoaders.keys.toList(),
                            trackInfo = effect.loadedTrack
                        )
                    }
                }
                is LoadState.LoadFailed -> {
                    previousState?.let { previousState ->
                        val affectedLoaders = previousState.loadingNow.filter {
                            it.value.id == effect.trackToLoad.id &&
                                    it.value.type == effect.trackToLoad.type
                        }
                        return@let LoadTrackNews.Error(
                            affectedLoaders.keys.toList(),
                            trackInfo = effect.trackToLoad,
                            error = effect.error
                        )
                    }
                }
                else -> null
            }
            // Stored on every call, including ones producing no news, so the next effect is
            // compared with the latest state.
            previousState = newState
            return news
        }

    }

}
