/*
 * Keeps the popup's favorite icon in step with favorites news: an added or removed notice for this
 * popup's track id sets or clears the icon's selected state. That selected state is what the
 * toggle listener reads to choose between add and remove.
 */
package selrovex.selection;

import s.a.h.t1.u1.favorites.FavoriteTracksNews;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionConsumer implements Consumer {

    public final TidalMorePopup viewModel;

    public SelectionConsumer(TidalMorePopup viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(final Object p1) {
        TidalMorePopup viewModel = this.viewModel;
        final FavoriteTracksNews favoriteTracksNews = (FavoriteTracksNews) p1;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        if (favoriteTracksNews instanceof FavoriteTracksNews.SuccessAdded) {
            // Notices for any other track id leave the icon unchanged, and other news types are
            // ignored too.
            if (((FavoriteTracksNews.SuccessAdded)favoriteTracksNews).trackId == viewModel.track.getId()) {
                viewModel.favoriteIcon.setSelected(true);
            }
        } else if (favoriteTracksNews instanceof FavoriteTracksNews.SuccessRemoved && ((FavoriteTracksNews.SuccessRemoved)favoriteTracksNews).trackId == viewModel.track.getId()) {
            viewModel.favoriteIcon.setSelected(false);
        }
    }
}
