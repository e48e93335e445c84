/*
 * Runs track searches and turns their results into screen state. SearchTextToAction maps each
 * SearchAction to a SearchTracksAction, SearchTracksActor turns that action into a stream of
 * effects, and SearchTracksReducer folds each effect into the next SearchTracksState. All three go
 * to b, with a default SearchTracksState to start. Every Get or ClearSearch fires the actor's
 * interruptPreviousSearch, so only the latest search keeps emitting.
 */
package app.dj.tracks

import app.downloads.storage.TrackCacheRepository
import app.promo.config.DjTracksRepository
import app.survey.defaulttracks.DefaultTracksRepository
import dj.catalog.DjCatalogService
import s.f.a.j.b
import x.a.e0.e.e.a0_2
import x.a.e0.e.e.j0
import x.a.q
import x.a.v_2

class SearchTracksReducerStore(
    defaultTrackRepository: DefaultTracksRepository,
    cynoMexLocalRepository: DjCatalogService,
    trackCacheStorageRepository: TrackCacheRepository,
    promoDjTracksRepository: DjTracksRepository,
    ioScheduler: v_2,
    mainScheduler: v_2
) :
	b<SearchAction, SearchTracksAction, SearchTracksEffect, SearchTracksState, Nothing>(
		initialState = SearchTracksState(),
		actor = SearchTracksActor(
            defaultTrackRepository = defaultTrackRepository,
            cynoMexLocalRepository = cynoMexLocalRepository,
            trackCacheStorageRepository = trackCacheStorageRepository,
            promoDjTracksRepository = promoDjTracksRepository,
            ioScheduler = ioScheduler,
            mainScheduler = mainScheduler
        ),
		reducer = SearchTracksReducer(),
        wishToAction = SearchTextToAction
	), SearchTracksEvent {

    class SearchTracksActor(
        val defaultTrackRepository: DefaultTracksRepository,
        val cynoMexLocalRepository: DjCatalogService,
        val trackCacheStorageRepository: TrackCacheRepository,
        val promoDjTracksRepository: DjTracksRepository,
        val ioScheduler: v_2,
        val mainScheduler: v_2
    ) : (SearchTracksState, SearchTracksAction) -> io.reactivex.Observable<SearchTracksEffect> {

        // Emitting here ends the search that is still running.
        val interruptPreviousSearch = s.s.a.c.create<Unit>()

        override fun invoke(
            state: SearchTracksState,
            action: SearchTracksAction
        ): q<SearchTracksEffect> {
            return when (action) {
                is SearchTracksAction.Get -> {
                    // Fired before the new chain is built, so the takeUntil on the previous
                    // search's stream ends it and its late results cannot overwrite this search.
                    interruptPreviousSearch.accept(Unit)
                    // Work runs on ioScheduler and is delivered on mainScheduler. onErrorReturn
                    // turns a failure into a final item, so the stream completes normally.
                    // startWith puts Loading ahead of every result.
                    a0_2(DjTracksLoadCallable(this))
                        .map(DjTracksLoadMapper(this, action))
                        .switchMap(DjTracksZipMapper(this, action))
                        .onErrorReturn(ErrorToResultMapper.INSTANCE)
                        .subscribeOn(ioScheduler)
                        .observeOn(mainScheduler)
                        .startWith(SearchTracksEffect.Loading)
                        .takeUntil(interruptPreviousSearch)
                }
                SearchTracksAction.ClearSearch -> {
                    // Cancels any running search, then emits one empty Success, which the reducer
                    // turns into empty track lists with loading false.
                    interruptPreviousSearch.accept(Unit)
                    j0<SearchTracksEffect>(SearchTracksEffect.Success())
                }
            }
        }
    }

    class SearchTracksReducer : (SearchTracksState, SearchTracksEffect) -> SearchTracksState {
        override fun invoke(
            state: SearchTracksState,
            effect: SearchTracksEffect
        ): SearchTracksState {
            // An Error keeps the last shown tracks and only clears loading.
            return when (effect) {
                // Keeps the current results on screen and only raises the flag.
                SearchTracksEffect.Loading -> state.copy(loading = true)
                is SearchTracksEffect.Success -> {
                    // Builds a new state rather than copying, so fields not set here take their
                    // defaults. isNewSearch tells whether a Loading came first. Get sends Loading
                    // then Success, giving true. ClearSearch sends Success alone, giving false
                    // unless it cut off a search that was still loading.
                    SearchTracksState(
                        loading = false,
                        isNewSearch = state.loading,
                        titleTracks = effect.titleTracks,
                        authorTracks = effect.authorTracks
                    )
                }
                is SearchTracksEffect.Error -> state.copy(
                    loading = false
                )
            }
        }
    }

    /**
     * A null search text means clear; any non-null text passes unchanged into a search request.
     */
    object SearchTextToAction : (SearchAction) -> SearchTracksAction {
        override fun invoke(it: SearchAction) = when (it) {
            is SearchAction.Get -> {
                val searchText = it.searchText
                if (searchText == null) {
                    SearchTracksAction.ClearSearch
                } else {
                    SearchTracksAction.Get(searchText)
                }
            }
        }
    }
}
