/*
 * Maps each OpenFileNews event to a TidalTracksWish for the presenter it was built with. The Stop
 * case can also send an action to the presenter's favorite-track-ids feature before it returns. As
 * a one-argument Lambda it can be passed wherever a function from news to wish is expected.
 */
package app.tidal.playlist.tracks

import app.feed.sorted.TidalTracksWish
import s.a.h.t1.u1.favorites.FavoritesAction
import kotlin.jvm.internal.Lambda
import tidal.api.model.LibraryItemType

class LibraryFolderActionHandler(private val    viewModel: PlaylistTracksPresenter) : Lambda<TidalTracksWish>(1), Function1<OpenFileNews, TidalTracksWish> {

    /**
     * Play maps straight to Initial. Stop runs the favorites step first and then yields Refresh.
     */
    override fun invoke(event: OpenFileNews): TidalTracksWish = when (event) {

        is OpenFileNews.OpenFileNewsPlay -> TidalTracksWish.Initial
        is OpenFileNews.OpenFileNewsStop -> {

            viewModel.run {

                // Only track types other than MOOD_FOLDER and GENRE_FOLDER send
                // FavoritesAction.Idle. Refresh is returned either way.
                if (!(trackType == LibraryItemType.MOOD_FOLDER || trackType == LibraryItemType.GENRE_FOLDER)) {

                    tidalFavoriteTracksIdsFeature.accept(FavoritesAction.Idle)
                }
            }
            TidalTracksWish.Refresh
        }
    }
}
