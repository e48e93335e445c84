/*
 * Translates favorite-toggle events into actions on the favorite track ids feature: Add becomes
 * AddToFavorites and Remove becomes RemoveFromFavorites, each carrying the event's track id.
 */
package selrovex.selection.action;

import s.a.h.t1.u1.favorites.FavoritesAction;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionActionConsumer implements Consumer<TidalAddToFavoritesTrackEvent> {

    public final TidalAddToFavoritesTrackBindings viewModel;

    public SelectionActionConsumer(TidalAddToFavoritesTrackBindings viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(TidalAddToFavoritesTrackEvent p1) throws Exception {
        TidalAddToFavoritesTrackBindings viewModel = this.viewModel;
        final TidalAddToFavoritesTrackEvent tidalFavoritesEvent = p1;
        // Only the bindings object is checked. A null event matches neither branch and is dropped.
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        if (tidalFavoritesEvent instanceof TidalAddToFavoritesTrackEvent.Add) {
            // Each event leads to at most one accept on the feature.
            viewModel.getTidalFavoriteTracksIdsFeature().accept(new FavoritesAction.AddToFavorites(((TidalAddToFavoritesTrackEvent.Add)tidalFavoritesEvent).getTrackId()));
        }
        else {
            // Any event type other than Add or Remove is ignored.
            if (tidalFavoritesEvent instanceof TidalAddToFavoritesTrackEvent.Remove) {
                viewModel.getTidalFavoriteTracksIdsFeature().accept(new FavoritesAction.RemoveFromFavorites(((TidalAddToFavoritesTrackEvent.Remove)tidalFavoritesEvent).getTrackId()));
            }
        }
    }
}
