/*
 * Lists the two user intents the browser pushes to its save feature.
 */
package app.selrovex.downloadtracks.browser

sealed class TrackBrowserEvent {
    object DownloadRequested : TrackBrowserEvent()
    object CloseRequested : TrackBrowserEvent()
}
