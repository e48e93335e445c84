/*
 * States of the URL paste area: a pasted URL that may be null, analyze progress, failed, cleared,
 * or initial.
 */
package app.selrovex.web.download

sealed class WebPasteState {
    data class Paste(@JvmField val url: String?) : WebPasteState()
    data class AnalyzeState(@JvmField val analyzing: Boolean, @JvmField val tracksToAnalyze: Int) : WebPasteState()
    object Failed : WebPasteState()
    object Cleared : WebPasteState()
    object Initial : WebPasteState()
}
