package app.selrovex.web.download

/**
 * What the web download screen is told after each load state (NewsToStateMapper); WebEventObserver
 * turns them into callbacks to the host.
 */
sealed class WebDownloadTrackEvent {
    object Opened : WebDownloadTrackEvent()
    object Closed : WebDownloadTrackEvent()
    object Downloading : WebDownloadTrackEvent()
    object Failed : WebDownloadTrackEvent()
    object Cancelled : WebDownloadTrackEvent()
    object Completed : WebDownloadTrackEvent()
}
