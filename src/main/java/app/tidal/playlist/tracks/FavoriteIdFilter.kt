/*
 * Keeps a Tidal track only when its id, turned to a string, is among the params' favorite track
 * ids.
 */
package app.tidal.playlist.tracks

import tidal.api.model.TidalItem

class FavoriteIdFilter(private val params: PlaylistTracksPresenter.TidalLibraryTrackParams) :
    (TidalItem.TidalTrackModel) -> Boolean {
    override fun invoke(model: TidalItem.TidalTrackModel) =
        model.id.toString() in params.favTacksIdsState.favoriteTrackIds
}
