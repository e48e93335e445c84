/*
 * Defines the three kinds of load action: a wish, a track to load, and raw track info.
 */
package app.deck.load

import app.library.storage.model.RawTrackInfo

sealed class LoadAction {

    class LoadWishAction(val wish: LoadTrackAction) : LoadAction()

    class TrackToLoadAction(val toLoad: TrackToLoad) : LoadAction()

    class LoadTrackInfoAction(val trackInfo: RawTrackInfo) : LoadAction()

}
