package app.selrovex.analyze

import app.dj.analytics.Analyst

class SelrovexAnalyzeAnalytics(
    private val iAnalyst: Analyst
) {
    fun logAnalyzeTap(sourceName: String?) {
        // sourceName may be null; it is sent as an empty value.
        iAnalyst.logEvent(
            "selrovex_analyze_tap",
            mapOf(
                "source_name" to sourceName.orEmpty(),
                "screen_name" to "selrovex"
            )
        )
    }
}
