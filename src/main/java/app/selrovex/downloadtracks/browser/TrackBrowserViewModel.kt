/*
 * Carries the single flag that shows or hides the download button.
 */
package app.selrovex.downloadtracks.browser

data class TrackBrowserViewModel(val hasTracksToSave: Boolean)
