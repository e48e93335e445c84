/*
 * Results of one track load: in progress, network failure, other failure, or a page with the
 * server's total count.
 */
package app.feed.sorted

import tidal.api.model.TidalItem

sealed class TidalTracksEffect {
    object Loading : TidalTracksEffect()
    object InternetError : TidalTracksEffect()
    object Error : TidalTracksEffect()

    data class Success(
        val tracks: List<TidalItem>,
        val resetOffset: Boolean,
        val totalNumberOfTracks: Int
    ) : TidalTracksEffect()
}
