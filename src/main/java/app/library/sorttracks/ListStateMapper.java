/*
 * Pairs each list of analyzed tracks with the sorting read from the captured sorting state and
 * returns a success effect. SortingStateMapper builds it with the same state it used to request
 * the tracks, so each list carries the sorting it was observed under.
 */
package app.library.sorttracks;

import app.sorting.state.SortingState;

import java.util.List;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ListStateMapper implements Function<List<app.library.storage.model.AnalyzedTrack>, GetSourceLibraryTracksEffect> {
    public final SortingState sortingState;

    public ListStateMapper(SortingState sortingState) {
        this.sortingState = sortingState;
    }

    @Override
    public final GetSourceLibraryTracksEffect apply(List<app.library.storage.model.AnalyzedTrack> obj) {
        SortingState state = this.sortingState;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(state, "$sortingState");
        Intrinsics.checkNotNullParameter(list, "it");
        return new GetSourceLibraryTracksEffect.Success(list, state.getSorting());
    }
}
