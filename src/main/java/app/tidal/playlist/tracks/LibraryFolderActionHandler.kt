package app.tidal.playlist.tracks

import app.feed.sorted.TidalTracksEvent2
import s.a.h.t1.u1.favorites.FavoritesAction
import kotlin.jvm.internal.Lambda
import tidal.api.model.LibraryItemType

class LibraryFolderActionHandler(private val    viewModel: PlaylistTracksPresenter) : Lambda<TidalTracksEvent2>(1), Function1<OpenFileNews, TidalTracksEvent2> {

    /**
     * Play maps straight to Initial. Stop runs the favorites step first and then yields Loaded.
     */
    override fun invoke(event: OpenFileNews): TidalTracksEvent2 = when (event) {

        is OpenFileNews.OpenFileNewsPlay -> TidalTracksEvent2.Initial
        is OpenFileNews.OpenFileNewsStop -> {

            viewModel.run {

                // Every item type except mood and genre folders resets the favorite-track ids
                // feature to Idle.
                if (!(trackType == LibraryItemType.MOOD_FOLDER || trackType == LibraryItemType.GENRE_FOLDER)) {

                    tidalFavoriteTracksIdsFeature.accept(FavoritesAction.Idle)
                }
            }
            TidalTracksEvent2.Loaded
        }
    }
}
