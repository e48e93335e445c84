/*
 * Turns favourite-track results into analytics events. Each FavoriteTracksNews value is checked by
 * type, and a successful add or removal is reported through the host's tidalTabAnalytics with the
 * matching action. Any other news type produces no event.
 */
package app.selrovex.tidal.search;

import app.analytics.tidal.TidalAnalytics.TidalFavouriteAction;
import s.a.h.t1.u1.favorites.FavoriteTracksNews;

import io.reactivex.functions.Consumer;

import z.v.c.Intrinsics;

public final class TidalFavTracksObserver implements Consumer {
    public final TidalLibraryTracksHost owner;

    public TidalFavTracksObserver(TidalLibraryTracksHost tidalLibraryTracksHost) {
        this.owner = tidalLibraryTracksHost;
    }

    @Override
    public final void accept(Object obj) {
        TidalLibraryTracksHost tidalLibraryTracksHost = this.owner;
        // The cast throws ClassCastException if the stream emits anything other than
        // FavoriteTracksNews.
        FavoriteTracksNews favoriteTracksNews = (FavoriteTracksNews) obj;
        Intrinsics.g(tidalLibraryTracksHost, "this$0");
        // Only the two success subtypes are logged. Failed adds or removals are not reported.
        if (favoriteTracksNews instanceof FavoriteTracksNews.SuccessAdded) {
            tidalLibraryTracksHost.tidalTabAnalytics.trackTidalFavouritesClick(TidalFavouriteAction.ADD);
        } else if (favoriteTracksNews instanceof FavoriteTracksNews.SuccessRemoved) {
            tidalLibraryTracksHost.tidalTabAnalytics.trackTidalFavouritesClick(TidalFavouriteAction.REMOVE);
        }
    }
}
