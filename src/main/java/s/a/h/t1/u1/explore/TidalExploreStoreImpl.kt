/*
 * Builds the explore screen's item list through mvicore's actor-reducer loop. ExploreActionHandler
 * turns a Load into a stream of effects: it reads tokens and the country code from the session,
 * then fetches featured categories, genres and moods in parallel and joins them. ExploreReducer
 * folds each effect into TidalExploreState and puts a rising-tracks entry at the head of the list.
 * ExploreEventMapper then maps the effect, with the new state, to news. The handler reads the
 * loading flag that the reducer sets, and uses it to ignore a Load while one is running.
 */
package s.a.h.t1.u1.explore

import app.tidal.local.TidalApi
import app.tidal.local.TidalSession
import tidal.api.model.LibraryItemType
import tidal.api.model.TidalLibraryItemModel
import com.badoo.mvicore.feature.ActorReducerFeature
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.functions.Function3
import java.io.IOException
import java.net.SocketTimeoutException

class TidalExploreStoreImpl(
    mainScheduler: Scheduler,
    ioScheduler: Scheduler,
    tidalRemoteRepository: TidalApi,
    tidalLocalRepository: TidalSession,
) : TidalExploreStore,
    ActorReducerFeature<TidalExploreAction, TidalExploreEffect, TidalExploreState, TidalExploreNews>(
        initialState = TidalExploreState(),
        actor = ExploreActionHandler(
            mainScheduler,
            ioScheduler,
            tidalRemoteRepository,
            tidalLocalRepository
        ),
        reducer = ExploreReducer(),
        newsPublisher = ExploreEventMapper()
    ) {


    class ExploreActionHandler(
        private val mainScheduler: Scheduler,
        private val ioScheduler: Scheduler,
        @JvmField val tidalRemoteRepository: TidalApi,
        @JvmField
        val tidalLocalRepository: TidalSession
    ) : (TidalExploreState, TidalExploreAction) -> Observable<TidalExploreEffect> {
        override fun invoke(
            state: TidalExploreState,
            action: TidalExploreAction
        ): Observable<TidalExploreEffect> = when (action) {
            TidalExploreAction.Load -> {
                // A Load that arrives while state.loading is true gets an empty stream and is
                // dropped. The flag is only raised by the Loading effect on the refresh-token path
                // below.
                val isLoading = state.loading

                // Session reads sit inside fromCallable, so they run on the io scheduler when the
                // stream is subscribed, not when invoke is called.
                val loadingFlowable: Observable<TidalExploreEffect> = if (isLoading) Observable.empty() else Observable.fromCallable {
                    val accessToken = tidalLocalRepository.getAccessToken()
                    val refreshToken = tidalLocalRepository.getRefreshToken()
                    accessToken to refreshToken
                }.flatMap { (accessToken, refreshToken) ->
                    if (refreshToken == null) {
                        // Without a refresh token no request is made, and the Initial effect leads
                        // the reducer to keep or seed the list.
                        Observable.just<TidalExploreEffect>(TidalExploreEffect.Initial)
                    } else {
                        // The country code is read once and shared by all three requests. Zip
                        // waits for all three and joins them in the order featured, genres, moods.
                        // For example, 3 featured, a failed genres call and 2 moods give 5 items,
                        // which the reducer turns into 6. startWith emits Loading first, so
                        // state.loading stays true until Success.
                        val countryCode = tidalLocalRepository.getUserCountryCode()
                        // A failing section is left out instead of failing the whole list
                        Single.zip(
                            tidalRemoteRepository.getFeaturedCategories(
                                accessToken = accessToken,
                                refreshToken = refreshToken,
                                countryCode = countryCode
                            ).onErrorReturnItem(emptyList()),
                            tidalRemoteRepository.getGenres(
                                accessToken = accessToken,
                                refreshToken = refreshToken,
                                countryCode = countryCode
                            ).onErrorReturnItem(emptyList()),
                            tidalRemoteRepository.getMoods(
                                accessToken = accessToken,
                                refreshToken = refreshToken,
                                countryCode = countryCode
                            ).onErrorReturnItem(emptyList()),
                            Function3 { featured: List<TidalLibraryItemModel>,
                                        genres: List<TidalLibraryItemModel>,
                                        moods: List<TidalLibraryItemModel> ->
                                featured + genres + moods
                            }
                        )
                            .map<TidalExploreEffect> { TidalExploreEffect.Success(it) }
                            .toObservable()
                            .startWith(TidalExploreEffect.Loading)
                    }
                }

                // Catches errors not covered by the per-section fallbacks, such as a failing
                // session read. A SocketTimeoutException maps to Initial, any other IOException to
                // Error, and any other throwable to Initial. observeOn delivers every effect to
                // the reducer on the main scheduler.
                loadingFlowable.onErrorReturn {
                    when (it) {
                        is SocketTimeoutException -> TidalExploreEffect.Initial
                        is IOException -> TidalExploreEffect.Error
                        else -> TidalExploreEffect.Initial
                    }
                }.subscribeOn(ioScheduler).observeOn(
                    mainScheduler
                )
            }
        }

    }


    /**
     * Success publishes Loaded and Initial publishes ShowLoading. Loading and Error return null,
     * so they publish nothing.
     */
    class ExploreEventMapper :
        (TidalExploreAction, TidalExploreEffect, TidalExploreState) -> TidalExploreNews? {
        override fun invoke(
            action: TidalExploreAction,
            effect: TidalExploreEffect,
            state: TidalExploreState
        ): TidalExploreNews? = when (effect) {
            is TidalExploreEffect.Success -> TidalExploreNews.Loaded
            TidalExploreEffect.Initial -> TidalExploreNews.ShowLoading
            else -> null
        }
    }

    /**
     * Every effect except Loading sets loading to false. Error leaves the list unchanged, so a
     * failed refresh keeps what was already shown.
     */
    class ExploreReducer : (TidalExploreState, TidalExploreEffect) -> TidalExploreState {
        override fun invoke(
            state: TidalExploreState,
            effect: TidalExploreEffect
        ) = when (effect) {
            // The rising tracks entry always leads the loaded list
            is TidalExploreEffect.Success -> state.copy(
                false,
                exploreList = listOf(
                    LibraryItemType.RISING_TRACKS.let {
                        TidalLibraryItemModel(
                            id = it.toString(),
                            type = it
                        )
                    }
                ) +
                        effect.exploreList)
            TidalExploreEffect.Error -> state.copy(loading = false)
            TidalExploreEffect.Loading -> state.copy(loading = true)
            // When nothing has loaded yet, Initial seeds the list with the rising-tracks entry
            // alone. Otherwise it keeps the current list, so a missing token or a timeout never
            // clears items already shown.
            TidalExploreEffect.Initial -> if (state.exploreList.isEmpty())
                state.copy(
                    false,
                    exploreList = listOf(
                        LibraryItemType.RISING_TRACKS.let { TidalLibraryItemModel(
                            id = it.toString(), type = it) }
                    )
                )
            else state.copy(false)
        }
    }

}
