/*
 * Watches effects from loading source library tracks. When a Success has a null or empty track
 * list while a sorting is set, it sends a save-sorting wish with null to the actor's sorting
 * feature. Error effects and non-empty results are left alone.
 */
package app.library.sorttracks;

import app.sorting.state.SortingWish;

import java.util.Collection;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyListConsumer implements Consumer<GetSourceLibraryTracksEffect> {
    public final GetSourceLibraryTracksFeatureImpl.Actor owner;

    public EmptyListConsumer(GetSourceLibraryTracksFeatureImpl.Actor owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(GetSourceLibraryTracksEffect obj) throws Exception {
        GetSourceLibraryTracksFeatureImpl.Actor actor = owner;
        GetSourceLibraryTracksEffect getSourceLibraryTracksEffect = (GetSourceLibraryTracksEffect) obj;
        Intrinsics.checkNotNullParameter(actor, "this$0");
        if (getSourceLibraryTracksEffect instanceof GetSourceLibraryTracksEffect.Success) {
            GetSourceLibraryTracksEffect.Success success = (GetSourceLibraryTracksEffect.Success) getSourceLibraryTracksEffect;
            Collection tracks = success.getTracks();
            // A sorting that yields no tracks is reset
            if ((tracks == null || tracks.isEmpty()) && success.getSorting() != null) {
                actor.getSortingFeature().accept(new SortingWish.SaveSorting(null));
            }
        }
    }
}
