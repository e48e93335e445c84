/*
 * Loads a track for playback and reports progress through TidalPlaybackState. PlaybackActor turns
 * a Load into a Loading effect, followed by either Error or the effect from downloading the track.
 * The download uses tokens read from the local session. ClearCache deletes stored tracks and emits
 * nothing. PlaybackReducer folds the effects into state and drops a Loaded whose track is no
 * longer the one being loaded. PlaybackEventIgnorer returns null for every effect, so the feature
 * never publishes news.
 */
package app.tidal.playback

import com.badoo.mvicore.feature.ActorReducerFeature
import app.downloads.storage.TrackCacheRepository
import app.tidal.local.TidalApi
import app.tidal.local.TidalSession
import app.tidal.local.TidalRemoteSource
import io.reactivex.Observable
import io.reactivex.Scheduler
import tidal.api.model.TidalTrackInfo

class PlaybackFeatureImpl(
    tidalTrackRepository: TidalRemoteSource,
    tidalRemoteRepository: TidalApi,
    tidalLocalRepository: TidalSession,
    mainScheduler: Scheduler,
    ioScheduler: Scheduler,
    trackCacheStorageRepository: TrackCacheRepository
) : PlaybackFeature, ActorReducerFeature<PlaybackAction, TidalPlaybackEffect, TidalPlaybackState, Unit>(
    initialState = TidalPlaybackState(),
    actor = PlaybackActor(
        tidalTrackRepository,
        tidalRemoteRepository,
        tidalLocalRepository,
        mainScheduler,
        ioScheduler,
        trackCacheStorageRepository
    ),
    newsPublisher = PlaybackEventIgnorer(),
    reducer = PlaybackReducer()
) {

    /**
     * For both actions the work runs on ioScheduler and the effects arrive on mainScheduler.
     */
    class PlaybackActor(
        @JvmField val tidalTrackRepository: TidalRemoteSource,
        @JvmField val tidalRemoteRepository: TidalApi,
        @JvmField
        val tidalLocalRepository: TidalSession,
        val mainScheduler: Scheduler,
        val ioScheduler: Scheduler,
        @JvmField val trackCacheStorageRepository: TrackCacheRepository

    ) : (TidalPlaybackState, PlaybackAction) -> Observable<out TidalPlaybackEffect> {
        /**
         * Loading is emitted before any I/O, so the reducer records the requested track id first.
         * concatWith subscribes to the token and download chain only after that.
         */
        override fun invoke(state: TidalPlaybackState, action: PlaybackAction): Observable<out TidalPlaybackEffect> = when (action) {
            is PlaybackAction.Load -> {
                Observable.just<TidalPlaybackEffect>(TidalPlaybackEffect.Loading(action.trackInfo.id))
                    .concatWith(
                        Observable.fromCallable {
                            // The tokens are read inside fromCallable. The read therefore happens
                            // on the io scheduler at subscription, not when invoke is called.
                            val accessToken = tidalLocalRepository.getAccessToken()
                            val refreshToken = tidalLocalRepository.getRefreshToken()
                            accessToken to refreshToken
                        }
                            .flatMap { (accessToken, refreshToken) ->
                                if (refreshToken == null) {
                                    // Without a refresh token no request is made and this load
                                    // ends as Error.
                                    Observable.just<TidalPlaybackEffect>(TidalPlaybackEffect.Error)
                                } else {
                                    // The playback model supplies the URL to download. Errors from
                                    // the token read, this request or the download all become a
                                    // single Error through onErrorReturn, while the earlier
                                    // Loading effect stays emitted.
                                    tidalRemoteRepository.getTrackPlayback(
                                        accessToken,
                                        refreshToken,
                                        action.trackInfo.id
                                    )
                                        .flatMapObservable { model ->
                                            downloadTrack(model.url, action.trackInfo)
                                        }
                                }
                            }
                            .onErrorReturn { TidalPlaybackEffect.Error }

                    )
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
            }
            // Deletes the stored tracks and then completes with no effect, so the state is left
            // unchanged.
            PlaybackAction.ClearCache -> tidalTrackRepository
                .deleteTidalTracks()
                .andThen(Observable.empty<TidalPlaybackEffect>())
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
        }

        /**
         * Saves the track, then reads its saved path and emits it loaded; the cache gets an entry
         * only when it has none for this track.
         */
        private fun downloadTrack(url: String, trackInfo: TidalTrackInfo): Observable<TidalPlaybackEffect> =
            tidalTrackRepository.saveTrack(url, trackInfo)
                .andThen(tidalTrackRepository.getTrackPath(trackInfo.id).toObservable())
                .map { trackPath -> SaveTrackToCacheFunction(this, trackInfo).apply(trackPath) as TidalPlaybackEffect }
    }


    /**
     * Loading replaces the whole state with a fresh one, which resets any previously loaded track
     * and the error flag.
     */
    class PlaybackReducer : (TidalPlaybackState, TidalPlaybackEffect) -> TidalPlaybackState {
        /**
         * A Loaded effect is kept only if its id equals loadingTrackId. For example, after Load(A)
         * and then Load(B), the state holds B. A late Loaded(A) then returns the state unchanged,
         * while Loaded(B) clears loading and stores the track.
         */
        override fun invoke(state: TidalPlaybackState, effect: TidalPlaybackEffect) = when (effect) {
            is TidalPlaybackEffect.Loaded -> if (effect.trackInfo.id != state.loadingTrackId) state
                else state.copy(loading = false, loadedTrackInfo = effect.trackInfo, withError = false)
            // Error clears any loaded track and sets withError, but keeps loadingTrackId.
            TidalPlaybackEffect.Error -> state.copy(loading = false, loadedTrackInfo = null, withError = true)
            is TidalPlaybackEffect.Loading -> TidalPlaybackState(loadingTrackId = effect.trackId, loading = true)
        }
    }

    class PlaybackEventIgnorer : (PlaybackAction, TidalPlaybackEffect, TidalPlaybackState) -> Unit? {
        override fun invoke(action: PlaybackAction, effect: TidalPlaybackEffect, state: TidalPlaybackState): Unit? = null
    }
}
