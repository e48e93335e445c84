/*
 * Defaults to not analyzing with zero tracks, and the reducer replaces both fields on every wish.
 */
package web.analyze

data class WebAnalyzeViewState(
    val analyzing: Boolean = false,
    val tracksToAnalyze: Int = 0
)
