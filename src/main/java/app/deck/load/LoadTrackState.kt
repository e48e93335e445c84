/*
 * Which track each deck screen is currently waiting to load; an absent key means none.
 */
package app.deck.load

import app.track.model2.ScreenType

data class LoadTrackState(
    @JvmField val loadingNow: Map<ScreenType, TrackToLoad> = emptyMap()
)
