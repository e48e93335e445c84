/*
 * Runs track search as an MVICore feature: wishes are mapped to actions, and the actor turns each
 * action into a stream of effects. That stream reads tokens and the country code from the session
 * and queries the remote repository 50 tracks at a time off the main thread. The reducer folds
 * each effect into TidalSearchState. A shared relay lets new searches, clears and refreshes cut
 * off streams still running, and Error effects are also republished as news.
 */
package app.tidal.search

import app.tidal.local.TidalApi
import app.tidal.local.TidalSession
import com.badoo.mvicore.feature.BaseFeature
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.Scheduler
import java.io.IOException
import java.net.SocketTimeoutException

class TidalSearchStoreImpl(
  tidalRemoteRepository: TidalApi,
  tidalLocalRepository: TidalSession,
  ioScheduler: Scheduler,
  mainScheduler: Scheduler,
) : BaseFeature<SearchAction, TidalSearchAction, TidalSearchEffect, TidalSearchState, SearchNews>(
  initialState = TidalSearchState(),
  wishToAction = {
    when (it) {
        is SearchAction.Get -> it.searchText?.let { TidalSearchAction.Search(it) } ?: TidalSearchAction.Clear
        SearchAction.SearchReset -> TidalSearchAction.LoadNextPage
        SearchAction.SearchRetry -> TidalSearchAction.Refresh
    }
  },
  actor = SearchActor(tidalRemoteRepository, tidalLocalRepository, ioScheduler, mainScheduler),
  reducer = SearchReducer(),
  newsPublisher = NewsMapper(),
), TidalSearchStore {


    // Only Error effects become news, always as InternetError; the InternetError effect itself
    // publishes nothing, so a timeout or a missing refresh token raises news while other IO
    // failures only clear the progress flags.
    class NewsMapper : Function3<TidalSearchAction, TidalSearchEffect, TidalSearchState, SearchNews?> {
        override fun invoke(action: TidalSearchAction, effect: TidalSearchEffect, state: TidalSearchState): SearchNews? =
            if (effect is TidalSearchEffect.Error) SearchNews.InternetError
            else null
    }

    // Search and Refresh query from offset 0, while LoadNextPage continues from state.offset;
    // every stream does its work on ioScheduler and delivers effects on mainScheduler.
    class SearchActor(
        @JvmField val tidalRemoteRepository: TidalApi,
        @JvmField val tidalLocalRepository: TidalSession,
        private val ioScheduler: Scheduler,
        private val mainScheduler: Scheduler,
    ) : Function2<TidalSearchState, TidalSearchAction, Observable<TidalSearchEffect>> {

        // Emitting cancels the search that is still running.
        private val interruptPreviousSearch = PublishRelay.create<Unit>()

        override fun invoke(
            state: TidalSearchState,
            action: TidalSearchAction,
        ): Observable<TidalSearchEffect> = when (action) {
            is TidalSearchAction.Search -> {
                // Emitting before the new stream exists ends the earlier search through its
                // takeUntil, while this stream's own takeUntil subscribes later and never sees
                // this emission, because a PublishRelay does not replay.
                interruptPreviousSearch.accept(Unit)
                // fromCallable defers the session reads until subscription, so they run on the
                // ioScheduler set in applyCommonOperators.
                Observable.fromCallable {
                    val accessToken = tidalLocalRepository.getAccessToken()
                    val refreshToken = tidalLocalRepository.getRefreshToken()
                    accessToken to refreshToken
                }
                  .flatMap { (accessToken, refreshToken) ->
                      if (refreshToken == null) {
                          // Without a refresh token no request is made, and Error(true) makes the
                          // reducer empty the list.
                          Observable.just(TidalSearchEffect.Error(true))
                      } else {
                          val countryCode = tidalLocalRepository.getUserCountryCode()
                          // tracksLimit 50 must match the reducer's "< 50" end-of-results check;
                          // the result's first value is the total count and its second is the page
                          // of tracks.
                          tidalRemoteRepository.searchTracks(
                            accessToken = accessToken,
                            refreshToken = refreshToken,
                            searchString = action.searchText,
                            countryCode = countryCode,
                            tracksLimit = 50,
                            offset = 0
                          )
                            .map<TidalSearchEffect> {
                                // startWith below puts Loading ahead of this Success, and the
                                // reducer takes searchText from Loading because Success carries
                                // none.
                                TidalSearchEffect.Success(
                                  totalNumberOfTracks = it.first,
                                  isNewSearch = true,
                                  tracks = it.second
                                )
                            }
                            .toObservable()
                      }
                  }
                  .applyCommonOperators(isNewSearch = true)
                  .startWith(TidalSearchEffect.Loading(action.searchText))
                  .takeUntil(interruptPreviousSearch)
            }
            is TidalSearchAction.Clear -> {
                // Clear also cuts off any running search, so a late result cannot refill the state
                // after it is reset.
                interruptPreviousSearch.accept(Unit)
                Observable.just(TidalSearchEffect.Clear)
            }
            TidalSearchAction.LoadNextPage -> {
                // A page request is skipped while another load is in flight, for example a second
                // trigger before the first page returns yields no effects; it does not emit on the
                // relay, but its takeUntil lets a later search cancel it.
                if (state.loading) Observable.empty() else {
                    Observable.fromCallable {
                        val accessToken = tidalLocalRepository.getAccessToken()
                        val refreshToken = tidalLocalRepository.getRefreshToken()
                        accessToken to refreshToken
                    }
                      .flatMap { (accessToken, refreshToken) ->
                          if (refreshToken == null) {
                              // Error(false) keeps the tracks already shown.
                              Observable.just(TidalSearchEffect.Error(false))
                          } else {
                              val countryCode = tidalLocalRepository.getUserCountryCode()
                              // The query reuses the stored searchText, with null becoming an
                              // empty string, and the offset reached by earlier pages, e.g. 50
                              // after the first page.
                              tidalRemoteRepository.searchTracks(
                                accessToken = accessToken,
                                refreshToken = refreshToken,
                                searchString = state.searchText.orEmpty(),
                                countryCode = countryCode,
                                tracksLimit = 50,
                                offset = state.offset
                              )
                                .map<TidalSearchEffect> {
                                    TidalSearchEffect.Success(
                                      totalNumberOfTracks = it.first,
                                      isNewSearch = false,
                                      tracks = it.second
                                    )
                                }
                                .toObservable()
                          }
                      }
                      .applyCommonOperators(isNewSearch = false)
                      .startWith(TidalSearchEffect.LoadingNextPage)
                }
            }
            TidalSearchAction.Refresh -> {
                // Refresh needs a previous search text; otherwise nothing is emitted and no
                // running stream is cut off.
                if (state.searchText.isNullOrEmpty()) Observable.empty() else {
                    interruptPreviousSearch.accept(Unit)
                    Observable.fromCallable {
                        val accessToken = tidalLocalRepository.getAccessToken()
                        val refreshToken = tidalLocalRepository.getRefreshToken()
                        accessToken to refreshToken
                    }
                      .flatMap { (accessToken, refreshToken) ->
                          if (refreshToken == null) {
                              Observable.just(TidalSearchEffect.Error(true))
                          } else {
                              val countryCode = tidalLocalRepository.getUserCountryCode()
                              tidalRemoteRepository.searchTracks(
                                accessToken = accessToken,
                                refreshToken = refreshToken,
                                searchString = state.searchText,
                                countryCode = countryCode,
                                tracksLimit = 50,
                                offset = 0
                              )
                                .map<TidalSearchEffect> {
                                    TidalSearchEffect.Success(
                                      totalNumberOfTracks = it.first,
                                      isNewSearch = true,
                                      tracks = it.second
                                    )
                                }
                                .toObservable()
                          }
                      }
                      .applyCommonOperators(isNewSearch = true)
                      .startWith(TidalSearchEffect.Refresh)
                      .takeUntil(interruptPreviousSearch)
                }
            }
        }


        /**
         * subscribeOn moves fromCallable and the request onto ioScheduler, and observeOn delivers
         * effects on mainScheduler; errors are turned into effects, so the stream completes
         * instead of failing the feature.
         */
        private fun Observable<TidalSearchEffect>.applyCommonOperators(isNewSearch: Boolean): Observable<TidalSearchEffect> = this
          .subscribeOn(ioScheduler)
          .observeOn(mainScheduler)
          .onErrorReturn {
              // SocketTimeoutException is a subclass of IOException, so it must be matched first;
              // moving the IOException branch above it would turn timeouts into InternetError.
              when (it) {
                  is SocketTimeoutException -> {
                      TidalSearchEffect.Error(isNewSearch)
                  }
                  is IOException -> {
                      TidalSearchEffect.InternetError
                  }
                  else -> {
                      TidalSearchEffect.Error(isNewSearch)
                  }
              }
          }
          .takeUntil(interruptPreviousSearch)

    }

    // Each result effect (Success, Error or InternetError) clears both loading and isRefreshing;
    // Loading and LoadingNextPage set loading, which blocks further page requests in the actor.
    class SearchReducer : Function2<TidalSearchState, TidalSearchEffect, TidalSearchState> {
        override fun invoke(state: TidalSearchState, effect: TidalSearchEffect): TidalSearchState = when (effect) {
            is TidalSearchEffect.Loading -> state.copy(searchText = effect.searchText, loading = true)
            TidalSearchEffect.LoadingNextPage -> state.copy(loading = true)
            is TidalSearchEffect.Success -> {
                // A new search replaces the list: 50 tracks give offset 50 and areAllTracksLoaded
                // false, while 30 tracks give offset 30 and true.
                if (effect.isNewSearch) {
                    state.copy(
                      loading = false,
                      isRefreshing = false,
                      isNewSearch = true,
                      tracks = effect.tracks,
                      totalNumberOfTracks = effect.totalNumberOfTracks,
                      offset = effect.tracks.size,
                      areAllTracksLoaded = effect.tracks.size < 50
                    )
                } else {
                    // A next page appends: offset 50 plus 50 more gives 100, the total count keeps
                    // the value from the first page, and a page shorter than 50 marks the end.
                    state.copy(
                      loading = false,
                      isRefreshing = false,
                      isNewSearch = false,
                      tracks = state.tracks + effect.tracks,
                      totalNumberOfTracks = state.totalNumberOfTracks,
                      offset = state.offset + effect.tracks.size,
                      areAllTracksLoaded = effect.tracks.size < 50
                    )
                }
            }
            is TidalSearchEffect.Error -> {
                // A new-search error empties the tracks and the total, a next-page error keeps
                // them, and searchText and offset are left as they were.
                state.copy(
                  loading = false,
                  isRefreshing = false,
                  isNewSearch = effect.isNewSearch,
                  tracks = if (effect.isNewSearch) emptyList() else state.tracks,
                  totalNumberOfTracks = if (effect.isNewSearch) 0 else state.totalNumberOfTracks,
                )
            }
            TidalSearchEffect.Refresh -> {
                // Only isRefreshing is set; loading and tracks stay unchanged until the result
                // arrives.
                state.copy(isRefreshing = true)
            }
            // A non-timeout IO failure keeps the list and only drops the progress flags.
            TidalSearchEffect.InternetError -> state.copy(loading = false, isRefreshing = false)
            // Clear resets everything to a fresh default TidalSearchState.
            TidalSearchEffect.Clear -> TidalSearchState()
        }
    }

}
