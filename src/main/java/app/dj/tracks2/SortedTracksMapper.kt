/*
 * Decides what a Loaded result becomes. It passes through unchanged when catalog tracks exist and
 * the local catalog is ready. Otherwise it emits default tracks at once, then replaces them once a
 * connection is seen. Lock flags come from the promo free-id list.
 */
package app.dj.tracks2

import app.sorting.state.SortingState
import x.a.d0.m
import x.a.e0.e.e.j0
import x.a.q

class SortedTracksMapper(private val actor: GetDjTracksFeature.Actor, private val sortingState: SortingState) : io.reactivex.functions.Function<GetDjTracksEffect.Loaded, io.reactivex.Observable<GetDjTracksEffect>> {

    override fun apply(effect: GetDjTracksEffect.Loaded): q<GetDjTracksEffect> {
        return if (effect.tracks.isNotEmpty() && actor.cynoMexLocalRepository.isReady()) {
            j0<GetDjTracksEffect>(effect)
        } else {
            // Emit the default tracks first, then reload the tracks once a connection is available
            val defaultTracks = actor.defaultTrackRepository
                    .getSortedTracks(sortingState.sorting)
                    .map {
                        // A default track is locked unless its id is in freeTrackIds.
                        it.copy(isLocked = !actor.promoDjTracksRepository.freeTrackIds.contains(it.id))
                    }
            val newEffect = GetDjTracksEffect.Loaded(
                    tracks = effect.tracks,
                    defaultTracks = defaultTracks,
                    sorting = effect.sorting
            )
            // Waits for the first isConnected value that passes ConnectedPredicate, then maps it
            // with ReloadSortedTracksMapper. Any error, including the source completing with no
            // passing value, yields newEffect instead.
            val loadedTracks = actor.connectivityRepository.isConnected
                    .filter(ConnectedPredicate.INSTANCE)
                    .firstOrError()
                    .map<GetDjTracksEffect>(ReloadSortedTracksMapper(actor, sortingState))
                    .onErrorReturnItem(newEffect)

            loadedTracks
                    .toObservable()
                    .startWith(j0(newEffect))
        }
    }
}
