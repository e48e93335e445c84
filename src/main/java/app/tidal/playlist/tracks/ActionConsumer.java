/*
 * Turns favourite-track results into analytics: each FavoriteTracksNews item that reaches accept
 * is checked for a successful add or removal, and the presenter's tidalTabAnalytics records a
 * favourites click with the matching action.
 */
package app.tidal.playlist.tracks;

import app.analytics.tidal.TidalAnalytics;
import s.a.h.t1.u1.favorites.FavoriteTracksNews;

import kotlin.jvm.internal.Intrinsics;

public final class ActionConsumer implements io.reactivex.functions.Consumer {
    public final PlaylistTracksPresenter presenter;

    public ActionConsumer(PlaylistTracksPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        PlaylistTracksPresenter presenter = this.presenter;
        FavoriteTracksNews action = (FavoriteTracksNews) obj;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        // Only SuccessAdded and SuccessRemoved are logged; any other news subtype passes through
        // without effect, and a value of another type fails at the cast above.
        if (action instanceof FavoriteTracksNews.SuccessAdded) {
            presenter.tidalTabAnalytics.trackTidalFavouritesClick(TidalAnalytics.TidalFavouriteAction.ADD);
        } else if (action instanceof FavoriteTracksNews.SuccessRemoved) {
            presenter.tidalTabAnalytics.trackTidalFavouritesClick(TidalAnalytics.TidalFavouriteAction.REMOVE);
        }
    }
}
