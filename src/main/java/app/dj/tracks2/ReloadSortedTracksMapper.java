/*
 * On a connectivity signal, reads the DJ categories for the current segment from the remote
 * repository and resolves the free tracks for each category through the actor. It wraps them in a
 * Loaded effect with an empty second list and the sort key from the captured sorting state. The
 * Boolean input is not inspected, so filtering for true must happen upstream.
 */
package app.dj.tracks2;

import java.io.IOException;
import java.util.ArrayList;

import app.core.sorting.SortKey;
import app.sorting.state.SortingState;
import dj.catalog.model.DjCategory;

import io.reactivex.functions.Function;

import z.v.c.Intrinsics;

public final class ReloadSortedTracksMapper implements Function<Boolean, GetDjTracksEffect.Loaded> {
    public final GetDjTracksFeature.Actor owner;
    public final SortingState $sortingState;

    public ReloadSortedTracksMapper(GetDjTracksFeature.Actor actor, SortingState sortingState) {
        this.owner = actor;
        this.$sortingState = sortingState;
    }

    @Override // io.reactivex.functions.Function
    public GetDjTracksEffect.Loaded apply(Boolean connected) throws IOException {
        GetDjTracksFeature.Actor actor = this.owner;
        SortingState sortingState = this.$sortingState;
        Intrinsics.g(actor, "");
        Intrinsics.g(sortingState, "$sortingState");
        Intrinsics.g(connected, "");
        // The remote read runs on the calling thread; an IOException from it propagates out of
        // apply, which declares it.
        Iterable tracks = actor.getCynoMexRemoteRepository().readCategories(actor.getPromoDjTracksRepository().getSegment());
        ArrayList list = new ArrayList<>(x.a.b0.b.a_2.S(tracks, 10));
        // Categories are mapped in the order the remote repository returned them; the sort key is
        // only passed on in the effect, and nothing here reorders the list.
        for (DjCategory category : (Iterable<DjCategory>) tracks) {
            list.add(actor.findFreeDjTracks(category));
        }
        SortKey sorting = sortingState.getSorting();
        return new GetDjTracksEffect.Loaded(list, kotlin.collections.CollectionsKt.emptyList(), sorting);
    }
}
