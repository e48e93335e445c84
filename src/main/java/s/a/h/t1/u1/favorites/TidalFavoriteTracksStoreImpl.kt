/*
 * Tracks the signed-in user's favorite track ids and adds or removes single tracks, through
 * mvicore's actor-reducer loop. For each action, the handler reads tokens and the user id from the
 * session and calls the remote API. It emits Loading, then either a result or Error.
 * FavoriteTracksReducer applies each effect to FavoriteTracksIdsState, and
 * FavoriteTracksEventMapper turns results into news, so callers learn when a load has finished or
 * which track changed. Only the full load checks the shared loading flag before it starts.
 */
package s.a.h.t1.u1.favorites

import app.tidal.local.TidalApi
import app.tidal.local.TidalSession
import com.badoo.mvicore.feature.ActorReducerFeature
import io.reactivex.Observable
import io.reactivex.Scheduler

/**
 * Starts from a default FavoriteTracksIdsState; the schedulers and both repositories are passed
 * only to the action handler.
 */
class TidalFavoriteTracksStoreImpl(
    mainScheduler: Scheduler,
    ioScheduler: Scheduler,
    tidalRemoteRepository: TidalApi,
    tidalLocalRepository: TidalSession
) : TidalFavoriteTracksStore,
    ActorReducerFeature<FavoritesAction, FavoriteTracksEffect, FavoriteTracksIdsState, FavoriteTracksNews>(
        initialState = FavoriteTracksIdsState(),
        actor = FavoriteTracksActionHandler(
            mainScheduler,
            ioScheduler,
            tidalRemoteRepository,
            tidalLocalRepository
        ),
        reducer = FavoriteTracksReducer(),
        newsPublisher = FavoriteTracksEventMapper()
    ) {


    class FavoriteTracksActionHandler(
        private val mainScheduler: Scheduler,
        private val ioScheduler: Scheduler,
        @JvmField
        val tidalRemoteRepository: TidalApi,
        @JvmField
        val tidalLocalRepository: TidalSession
    ) : (FavoriteTracksIdsState, FavoritesAction) -> Observable<FavoriteTracksEffect> {
        override fun invoke(
            state: FavoriteTracksIdsState,
            action: FavoritesAction
        ): Observable<FavoriteTracksEffect> = when (action) {

            // Idle fetches the full id list only when loading is false; otherwise it returns an
            // empty stream and the action is dropped.
            FavoritesAction.Idle -> {
                if (state.loading) {
                    Observable.empty()
                } else {
                    // Token reads happen inside fromCallable, so they run on the io scheduler once
                    // the stream is subscribed.
                    Observable.fromCallable {
                        val accessToken = tidalLocalRepository.getAccessToken()
                        val refreshToken = tidalLocalRepository.getRefreshToken()
                        accessToken to refreshToken
                    }
                        .flatMap { (accessToken, refreshToken) ->
                            if (refreshToken == null) {
                                // A missing refresh token ends in Error after the Loading that
                                // startWith emits first, so the loading flag drops back to false.
                                Observable.just<FavoriteTracksEffect>(FavoriteTracksEffect.Error)
                            } else {
                                // The user id is read only on the token path, and the fetched id
                                // list becomes Success. Any failure, from the session reads or the
                                // request, becomes Error in onErrorReturn. That call sits before
                                // startWith, so the leading Loading is still emitted.
                                val userId = tidalLocalRepository.getUserId()
                                tidalRemoteRepository.getFavoritesIds(
                                    accessToken = accessToken,
                                    refreshToken = refreshToken,
                                    userId = userId
                                )
                                    .map<FavoriteTracksEffect> { FavoriteTracksEffect.Success(it) }
                                    .toObservable()
                            }
                        }
                        .onErrorReturn { FavoriteTracksEffect.Error }
                        .startWith(FavoriteTracksEffect.Loading)
                        .subscribeOn(ioScheduler).observeOn(mainScheduler)
                }
            }

            is FavoritesAction.AddToFavorites -> {
                // Add and remove ignore the loading flag, so they run even while a load is in
                // progress. Their last effect sets loading to false whatever else is still
                // running. Here onErrorReturn follows startWith, so a failure still yields
                // Loading, then Error.
                Observable.fromCallable {
                    val accessToken = tidalLocalRepository.getAccessToken()
                    val refreshToken = tidalLocalRepository.getRefreshToken()
                    accessToken to refreshToken
                }
                    .flatMap { (accessToken, refreshToken) ->
                        if (refreshToken == null) {
                            Observable.just<FavoriteTracksEffect>(FavoriteTracksEffect.Error)
                        } else {
                            val userId = tidalLocalRepository.getUserId()
                            // Unlike removal, adding also sends the user's country code.
                            val countryCode = tidalLocalRepository.getUserCountryCode()
                            // The add call completes without a value, and andThen emits
                            // SuccessAdded only once it completes. An error skips SuccessAdded and
                            // becomes Error below.
                            tidalRemoteRepository.addTrackToFavorites(
                                accessToken = accessToken,
                                refreshToken = refreshToken,
                                userId = userId,
                                countryCode = countryCode,
                                trackId = action.trackId
                            )
                                .andThen(
                                    Observable.just<FavoriteTracksEffect>(
                                        FavoriteTracksEffect.SuccessAdded(action.trackId)
                                    )
                                )
                        }
                    }
                    .startWith(FavoriteTracksEffect.Loading)
                    .onErrorReturn { FavoriteTracksEffect.Error }
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)

            }

            is FavoritesAction.RemoveFromFavorites -> {
                // Follows the same steps as adding, but calls removeTrackFromFavorites with the
                // user id and no country code.
                Observable.fromCallable {
                    val accessToken = tidalLocalRepository.getAccessToken()
                    val refreshToken = tidalLocalRepository.getRefreshToken()
                    accessToken to refreshToken
                }
                    .flatMap { (accessToken, refreshToken) ->
                        if (refreshToken == null) {
                            Observable.just<FavoriteTracksEffect>(FavoriteTracksEffect.Error)
                        } else {
                            val userId = tidalLocalRepository.getUserId()
                            // SuccessRemoved carries the action's Long id, so the reducer can drop
                            // the matching string from the state.
                            tidalRemoteRepository.removeTrackFromFavorites(
                                accessToken = accessToken,
                                refreshToken = refreshToken,
                                userId = userId,
                                trackId = action.trackId
                            )
                                .andThen(
                                    Observable.just<FavoriteTracksEffect>(
                                        FavoriteTracksEffect.SuccessRemoved(action.trackId)
                                    )
                                )
                        }
                    }
                    .startWith(FavoriteTracksEffect.Loading)
                    .onErrorReturn { FavoriteTracksEffect.Error }
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
            }
        }

    }


    /**
     * Success and Error both publish Done, marking the end of a load or a failed change. Added and
     * removed ids are passed on as news, and Loading publishes nothing.
     */
    class FavoriteTracksEventMapper :
        (FavoritesAction, FavoriteTracksEffect, FavoriteTracksIdsState) -> FavoriteTracksNews? {
        override fun invoke(
            action: FavoritesAction,
            effect: FavoriteTracksEffect,
            state: FavoriteTracksIdsState
        ): FavoriteTracksNews? = when (effect) {
            is FavoriteTracksEffect.Success,
            FavoriteTracksEffect.Error -> FavoriteTracksNews.Done
            is FavoriteTracksEffect.SuccessAdded -> FavoriteTracksNews.SuccessAdded(effect.trackId)
            is FavoriteTracksEffect.SuccessRemoved -> FavoriteTracksNews.SuccessRemoved(effect.trackId)
            else -> null
        }
    }

    /**
     * Loading sets the flag to true, and every result sets it to false. Error and Loading copy the
     * id list unchanged, and Success replaces it with the fetched ids. For example,
     * SuccessAdded(42) appends "42", and SuccessRemoved(42) removes "42".
     */
    class FavoriteTracksReducer :
        (FavoriteTracksIdsState, FavoriteTracksEffect) -> FavoriteTracksIdsState {
        override fun invoke(
            state: FavoriteTracksIdsState,
            effect: FavoriteTracksEffect
        ) = when (effect) {
            FavoriteTracksEffect.Error -> state.copy(loading = false,
                favoriteTrackIds = state.favoriteTrackIds)
            is FavoriteTracksEffect.Success -> state.copy(loading = false, favoriteTrackIds = effect.favTracksIds)
            FavoriteTracksEffect.Loading -> state.copy(loading = true,
                favoriteTrackIds = state.favoriteTrackIds)
            // Track ids are kept as strings in the state
            is FavoriteTracksEffect.SuccessAdded -> state.copy(loading = false,
                favoriteTrackIds = state.favoriteTrackIds + effect.trackId.toString())

            is FavoriteTracksEffect.SuccessRemoved -> state.copy(loading = false,
                favoriteTrackIds = state.favoriteTrackIds - effect.trackId.toString())
        }
    }

}
