/*
 * Derives the button flag: true only when tracks exist and loading has finished, so one track
 * still loading gives false.
 */
package app.selrovex.downloadtracks.browser

import app.drive.save.SaveDriveState

object TrackBrowserStateMapper : (SaveDriveState) -> TrackBrowserViewModel {

    override fun invoke(state: SaveDriveState): TrackBrowserViewModel {
        return TrackBrowserViewModel(state.tracks.isNotEmpty() && !state.loading)
    }
}
