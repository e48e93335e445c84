package app.selrovex.web.download

/**
 * Sealed, so a when over these states must cover every subclass.
 */
sealed class WebPasteState {
    data class Paste(val url: String?) : WebPasteState()
    data class AnalyzeState(val analyzing: Boolean, val tracksToAnalyze: Int) : WebPasteState()
    object Failed : WebPasteState()
    object Cleared : WebPasteState()
    object Initial : WebPasteState()
}
