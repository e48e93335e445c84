package selrovex.selection.action;

import s.a.h.t1.u1.favorites.FavoritesAction;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps add and remove favorite events, by track id, onto favorites actions.
 */
public final class SelectionActionConsumer implements Consumer {

    public final TidalFavoritesComponent viewModel;

    public SelectionActionConsumer(TidalFavoritesComponent viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object p1) throws Exception {
        TidalFavoritesComponent viewModel = this.viewModel;
        final TidalFavoritesEvent tidalFavoritesEvent = (TidalFavoritesEvent) p1;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        if (tidalFavoritesEvent instanceof TidalFavoritesEvent.AddTrack) {
            viewModel.tidalFavoriteTracksIds.accept(new FavoritesAction.AddToFavorites(((TidalFavoritesEvent.AddTrack)tidalFavoritesEvent).trackId));
        }
        else {
            // Any event type other than AddTrack or RemoveTrack is ignored.
            if (tidalFavoritesEvent instanceof TidalFavoritesEvent.RemoveTrack) {
                viewModel.tidalFavoriteTracksIds.accept(new FavoritesAction.RemoveFromFavorites(((TidalFavoritesEvent.RemoveTrack)tidalFavoritesEvent).trackId));
            }
        }
    }
}
