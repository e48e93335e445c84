/*
 * Turns browser events into save actions: DownloadRequested becomes SaveAction.Undo and
 * CloseRequested becomes SaveAction.Dismiss, and the when covers every case of the sealed class.
 */
package app.selrovex.downloadtracks.browser

import app.drive.save.SaveAction

object TrackBrowserEventMapper : (TrackBrowserEvent) -> SaveAction {

    override fun invoke(event: TrackBrowserEvent): SaveAction {
        return when (event) {
            TrackBrowserEvent.DownloadRequested -> SaveAction.Undo
            TrackBrowserEvent.CloseRequested -> SaveAction.Dismiss
        }
    }
}
