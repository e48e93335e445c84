/*
 * For each sorting state, observes the library's tracks under that state's sorting, and maps every
 * emitted list through ListStateMapper to a success effect tagged with the same sorting. It
 * returns a stream rather than a single value, so the caller decides how the streams for
 * successive sorting states are combined.
 */
package app.library.sorttracks;

import app.sorting.state.SortingState;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class SortingStateMapper implements Function<SortingState, io.reactivex.Observable<GetSourceLibraryTracksEffect>> {
    public final GetSourceLibraryTracksFeatureImpl.Actor owner;

    public SortingStateMapper(GetSourceLibraryTracksFeatureImpl.Actor owner) {
        this.owner = owner;
    }

    @Override
    public final io.reactivex.Observable<GetSourceLibraryTracksEffect> apply(SortingState obj) {
        GetSourceLibraryTracksFeatureImpl.Actor actor = this.owner;
        SortingState sortingState = (SortingState) obj;
        Intrinsics.checkNotNullParameter(actor, "this$0");
        Intrinsics.checkNotNullParameter(sortingState, "sortingState");
        return actor.getTrackLibraryRepository().observeTracks(sortingState.getSorting()).map(new ListStateMapper(sortingState));
    }
}
