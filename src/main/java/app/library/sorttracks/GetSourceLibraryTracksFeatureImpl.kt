/*
 * Runs a track-list feature: the bootstrapper dispatches Get once at start, and each Sort wish
 * becomes a Sort action. Actor turns each action into a stream of effects, Reducer folds every
 * effect into a new state, and NewsPublisher turns only Error effects into news. Sorting is saved
 * through the shared SortTracksStore, whose states also drive the Get stream, so a Sort request
 * and any reload it causes travel separate paths.
 */
package app.library.sorttracks

import app.downloads.storage.TrackSource
import app.sorting.state.SortTracksStore
import app.sorting.state.SortingWish
import x.a.e0.b.a_2
import x.a.e0.e.e.j0
import x.a.q
import x.a.v_2

class GetSourceLibraryTracksFeatureImpl(
        sortingFeature: SortTracksStore,
        trackLibraryRepository: TrackSource,
        ioScheduler: v_2,
        mainScheduler: v_2
) :
        s.f.a.j.b<GetSourceLibraryTracksWish,
                GetSourceLibraryTracksAction,
                GetSourceLibraryTracksEffect,
                GetSourceLibraryTracksState,
                GetSourceLibraryTracksNews>(
                initialState = GetSourceLibraryTracksState(),
                bootstrapper = { io.reactivex.internal.operators.observable.ObservableJust(GetSourceLibraryTracksAction.Get) },
                wishToAction = { wish ->
                    when (wish) {
                        is GetSourceLibraryTracksWish.Sort -> GetSourceLibraryTracksAction.Sort(sortingType = wish.sorting)
                    }
                },
                actor = Actor(
                        sortingFeature = sortingFeature,
                        trackLibraryRepository = trackLibraryRepository,
                        ioScheduler = ioScheduler,
                        mainScheduler = mainScheduler),
                reducer = Reducer(),
                newsPublisher = NewsPublisher()),
        GetSourceLibraryTracksFeature {

    // Holds the sorting store, the track repository and two schedulers; the Get stream subscribes
    // its upstream work on ioScheduler and delivers its effects on mainScheduler.
    class Actor(
            val sortingFeature: SortTracksStore,
            val trackLibraryRepository: TrackSource,
            val ioScheduler: v_2,
            val mainScheduler: v_2
    ) :
            Function2<GetSourceLibraryTracksState, GetSourceLibraryTracksAction, io.reactivex.Observable<GetSourceLibraryTracksEffect>> {
        /**
         * Get starts from the store's current state and then follows its updates; switchMap drops
         * a mapping that is still running when a newer sorting state arrives. onErrorReturn turns
         * a failure into one last item instead of an error signal, and Loading is prepended after
         * observeOn so it is emitted before any of them.
         */
        override fun invoke(
                state: GetSourceLibraryTracksState,
                action: GetSourceLibraryTracksAction
        ): q<GetSourceLibraryTracksEffect> =
                when (action) {
                    // Reloads the tracks on every sorting state, emitting Loading first
                    is GetSourceLibraryTracksAction.Get ->
                        q.wrap(sortingFeature)
                                .startWith(sortingFeature.state)
                                .switchMap(SortingStateMapper(this))
                                .onErrorReturn(ErrorStateMapper.INSTANCE)
                                .subscribeOn(ioScheduler)
                                .observeOn(mainScheduler)
                                .doOnNext(EmptyListConsumer(this))
                                        .doOnError(a_2.emptyConsumer())
                                        .doOnComplete(a_2.EMPTY_ACTION)
                                        .doAfterTerminate(a_2.EMPTY_ACTION)
                                .startWith(GetSourceLibraryTracksEffect.Loading)
                    is GetSourceLibraryTracksAction.Sort -> {
                        // Saving goes through the store rather than reloading here; the Get stream
                        // is subscribed to the same store, so it sees the new key only when the
                        // store publishes a new state.
                        sortingFeature.accept(SortingWish.SaveSorting(action.sortingType))
                        // Emits just the Sort effect, which raises sortingChanged without touching
                        // loading or tracks.
                        j0(GetSourceLibraryTracksEffect.Sort)
                    }
                }
    }

    // Loading and Error keep the previous tracks and sorting and only change loading, while
    // Success rebuilds the whole state. Example: from the default state, Sort gives
    // sortingChanged=true, Loading then gives loading=true with sortingChanged still true, and
    // Success gives loading=false, the new tracks and sortingChanged=false.
    class Reducer :
            Function2<GetSourceLibraryTracksState, GetSourceLibraryTracksEffect, GetSourceLibraryTracksState> {
        override fun invoke(
                state: GetSourceLibraryTracksState,
                effect: GetSourceLibraryTracksEffect
        ): GetSourceLibraryTracksState =
                when (effect) {
                    is GetSourceLibraryTracksEffect.Loading -> state.copy(loading = true)
                    is GetSourceLibraryTracksEffect.Success -> GetSourceLibraryTracksState(
                            loading = false,
                            tracks = effect.tracks,
                            sorting = effect.sorting,
                            sortingChanged = false
                    )
                    is GetSourceLibraryTracksEffect.Error -> state.copy(loading = false)
                    is GetSourceLibraryTracksEffect.Sort -> state.copy(sortingChanged = true)
                }
    }

    // Ignores the action and state; only Error effects become news, and every other effect yields
    // null.
    class NewsPublisher :
            Function3<GetSourceLibraryTracksAction, GetSourceLibraryTracksEffect, GetSourceLibraryTracksState, GetSourceLibraryTracksNews?> {
        override fun invoke(
                action: GetSourceLibraryTracksAction,
                effect: GetSourceLibraryTracksEffect,
                state: GetSourceLibraryTracksState
        ): GetSourceLibraryTracksNews? =
                when (effect) {
                    is GetSourceLibraryTracksEffect.Error -> GetSourceLibraryTracksNews.Error(effect.error)
                    else -> null
                }
    }
}
