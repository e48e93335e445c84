/*
 * Wishes a deck screen sends: load a given track into that player, or cancel its load.
 */
package app.deck.load

import app.track.model2.ScreenType

sealed class LoadTrackAction(open val player: ScreenType) {
    data class LoadTrack(override val player: ScreenType, val track: TrackToLoad): LoadTrackAction(player)
    data class CancelLoad(override val player: ScreenType): LoadTrackAction(player)
}
