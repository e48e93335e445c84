/*
 * Loads the categories for the current segment from the local repository, ordered by the captured
 * sorting key, and turns each into its free-track result through the actor. It returns them in a
 * Loaded effect with an empty second list and that key. The shaping is the same as in
 * ReloadSortedTracksMapper, but the data comes from local storage.
 */
package app.dj.tracks2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.core.sorting.SortKey;
import app.sorting.state.SortingState;
import dj.catalog.model.DjCategory;

import z.v.c.Intrinsics;

public final class SortedTracksCallable implements Callable<GetDjTracksEffect.Loaded> {
    public final GetDjTracksFeature.Actor owner;
    public final SortingState $sortingState;

    public SortedTracksCallable(GetDjTracksFeature.Actor actor, SortingState sortingState) {
        this.owner = actor;
        this.$sortingState = sortingState;
    }

    @Override // java.util.concurrent.Callable
    public GetDjTracksEffect.Loaded call() {
        GetDjTracksFeature.Actor actor = this.owner;
        SortingState sortingState = this.$sortingState;
        Intrinsics.g(actor, "");
        Intrinsics.g(sortingState, "$sortingState");
        // The sort key goes into the query, so the order comes from the local repository; the key
        // is read again below for the effect.
        Iterable tracks = actor.getCynoMexLocalRepository().loadCategoriesWith(actor.getPromoDjTracksRepository().getSegment(), sortingState.getSorting());
        ArrayList list = new ArrayList<>(x.a.b0.b.a_2.S(tracks, 10));
        for (DjCategory category : (Iterable<DjCategory>) tracks) {
            list.add(actor.findFreeDjTracks(category));
        }
        SortKey sorting = sortingState.getSorting();
        return new GetDjTracksEffect.Loaded(list, kotlin.collections.CollectionsKt.emptyList(), sorting);
    }
}
