/*
 * Holds the download's link and whole-number percent progress for display.
 */
package app.tutorial.click

data class DownloadingWebViewModel(
        val trackUrl: String,
        val trackProgress: Int
)
