package app.selrovex.analyze

import app.dj.analytics.Analyst

class SelrovexAnalyzeAnalytics(
    private val iAnalyst: Analyst
) {
    fun logAnalyzeTap(sourceName: String?) {
        // sourceName may be null and is passed on as is.
        iAnalyst.logEvent(
            "selrovex_analyze_tap",
            mapOf(
                "source_name" to sourceName,
                "screen_name" to "selrovex"
            )
        )
    }
}
