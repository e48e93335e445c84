package app.deck.load

import app.track.model2.ScreenType

/**
 * Only Loading and Cancel name the ScreenType; Error keeps the TrackToLoad that failed.
 */
sealed class LoadState {

    /**
     * Track is loading in progress.
     */
    data class Loading(val player: ScreenType, val trackToLoad: TrackToLoad) : LoadState()

    /**
     * Last loading was fine.
     */
    data class Loaded(val loadedTrack: LoadedTrackInfo) : LoadState()

    /**
     * Last loading failed by some reason.
     */
    data class LoadFailed(val trackToLoad: TrackToLoad, val error: Throwable) : LoadState()

    /**
     * Last loading was cancelled.
     */
    data class LoadCancelled(val player: ScreenType) : LoadState()

}
