/*
 * Builds the DJ tracks feature. A Get action at start and Sort events from the UI become actions,
 * the Actor turns each action into a stream of effects, and the Reducer folds those effects into
 * GetDjTracksState. Get listens to the sorting store's states and switches to fresh results on
 * each one, with Loading emitted first. Sort hands the chosen key to the sorting store and emits
 * SortEffect, which leaves state untouched. While state.loading is set, the Actor does not route
 * actions through its branches.
 */
package app.dj.tracks2

import app.promo.config.DjTracksRepository
import app.core.ConnectivityObserver
import app.sorting.state.SortTracksStore
import app.sorting.state.SortingWish
import app.survey.defaulttracks.DefaultTracksRepository
import dj.catalog.DjCatalogService
import dj.catalog.DjCatalogSource
import dj.catalog.model.DjCategory
import s.f.a.j.b
import x.a.e0.e.e.j0
import x.a.e0.e.e.r_2
import x.a.q
import x.a.v_2

class GetDjTracksFeature(
        sortingFeature: SortTracksStore,
        defaultTrackRepository: DefaultTracksRepository,
        cynoMexLocalRepository: DjCatalogService,
        cynoMexRemoteRepository: DjCatalogSource,
        promoDjTracksRepository: DjTracksRepository,
        connectivityRepository: ConnectivityObserver,
        ioScheduler: v_2,
        mainScheduler: v_2)
    : b<GetDjTracksEvent, GetDjTracksAction, GetDjTracksEffect, GetDjTracksState, Nothing>(
        GetDjTracksState(),
        InitialActionFactory,
        SortActionMapper,
        Actor(
                sortingFeature,
                defaultTrackRepository,
                cynoMexLocalRepository,
                cynoMexRemoteRepository,
                promoDjTracksRepository,
                connectivityRepository,
                ioScheduler,
                mainScheduler
        ),
        Reducer()
), DjTracksFeatureApi {

    /**
     * Supplies Get as the start action, so loading begins without any UI event.
     */
    object InitialActionFactory : Function0<io.reactivex.Observable<GetDjTracksAction>> {
        override fun invoke(): q<GetDjTracksAction> {
            return j0(GetDjTracksAction.Get)
        }
    }

    /**
     * Each Sort event maps to a Sort action with the same key. The when covers every subtype of
     * the sealed event class, so a new event subtype must be added here.
     */
    object SortActionMapper : Function1<GetDjTracksEvent, GetDjTracksAction> {
        override fun invoke(event: GetDjTracksEvent): GetDjTracksAction {
            return when (event) {
                is GetDjTracksEvent.Sort -> GetDjTracksAction.Sort(event.trackSorting)
            }
        }
    }

    class Reducer : Function2<GetDjTracksState, GetDjTracksEffect, GetDjTracksState> {


        override fun invoke(state: GetDjTracksState, effect: GetDjTracksEffect) = when (effect) {
            // Loading keeps the previous tracks, default tracks and sorting, so old data stays
            // available while a reload runs.
            GetDjTracksEffect.Loading -> GetDjTracksState(
                    true,
                    state.tracks,
                    state.defaultTracks,
                    state.sorting
            )
            is GetDjTracksEffect.Loaded -> GetDjTracksState(
                    false,
                    effect.tracks,
                    effect.defaultTracks,
                    effect.sorting
            )
            // Sorting is saved through the sorting store, not here, so the state is returned
            // unchanged.
            GetDjTracksEffect.SortEffect -> state
        }
    }

    class Actor(
            val sortingFeature: SortTracksStore,
            val defaultTrackRepository: DefaultTracksRepository,
            val cynoMexLocalRepository: DjCatalogService,
            val cynoMexRemoteRepository: DjCatalogSource,
            val promoDjTracksRepository: DjTracksRepository,
            val connectivityRepository: ConnectivityObserver,
            val ioScheduler: v_2,
            val mainScheduler: v_2
    ) : Function2<GetDjTracksState, GetDjTracksAction, io.reactivex.Observable<GetDjTracksEffect>> {

        /**
         * For Get, the store's current state is emitted first, so mapping starts at once. Each
         * later store state switches to a new mapping and drops the previous one. Work is
         * subscribed on ioScheduler and observed on mainScheduler, and Loading is emitted ahead of
         * all results.
         */
        override fun invoke(state: GetDjTracksState, action: GetDjTracksAction): q<GetDjTracksEffect> {
            // While a load runs, neither action reaches the when and r_2.INSTANCE is returned, so
            // a Sort sent mid-load is never passed to the sorting store.
            return if (state.loading) {
                r_2.INSTANCE as q<GetDjTracksEffect>
            } else when (action) {
                is GetDjTracksAction.Get -> q.wrap(sortingFeature)
                        .startWith(sortingFeature.state)
                        .switchMap(SortTracksMapper(
                                this
                        ))
                        .subscribeOn(ioScheduler)
                        .observeOn(mainScheduler)
                        .startWith(GetDjTracksEffect.Loading)
                is GetDjTracksAction.Sort -> {
                    // The key is saved only through the store, and the Get chain, which listens to
                    // that store, is where the resulting sorting state arrives.
                    sortingFeature.accept(SortingWish.SaveSorting(action.trackSorting))
                    j0<GetDjTracksEffect>(GetDjTracksEffect.SortEffect)
                }
            }
        }

        /**
         * Marks a track locked unless its id is in freeTrackIds. For example, with free ids {a},
         * track a stays unlocked and track b is locked. Returns a copied category holding copied
         * tracks.
         */
        fun findFreeDjTracks(category: DjCategory): DjCategory {
            val freeTrackIds = promoDjTracksRepository.freeTrackIds

            val tracksWithIsFree = category.tracks.map { track->
                val isFree = !freeTrackIds.contains(track.id)
                track.copy(isLocked = isFree)
            }
            return category.copy(tracks = tracksWithIsFree)
        }
    }
}
