/*
 * Results reported to the deck screens: which players finished loading a track, or which players a
 * failed load affected, with its error.
 */
package app.deck.load

import app.track.model2.ScreenType

sealed class LoadTrackNews {
    data class Success(
        val players: List<ScreenType>,
        val trackInfo: LoadedTrackInfo
    ): LoadTrackNews()

    data class Error(
        val players: List<ScreenType>,
        val trackInfo: TrackToLoad,
        val error: Throwable
    ): LoadTrackNews()
}
