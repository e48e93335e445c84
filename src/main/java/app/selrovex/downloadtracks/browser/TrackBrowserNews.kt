package app.selrovex.downloadtracks.browser

/**
 * What the save feature's news asks the browser to show: Loading the success dialog, Empty the
 * download error.
 */
sealed class TrackBrowserNews {
    object Loading : TrackBrowserNews()
    object Empty : TrackBrowserNews()
}
