/*
 * Logs a loading failure under a caller-chosen event name, with id, source, network and error as
 * parameters. A null network is recorded as unknown, so every key is always present.
 */
package app.analytics.loading

import app.dj.analytics.Analyst

class LoadingAnalytics(val iAnalyst: Analyst) {

    fun trackLoadingError(eventName: String,
                          id: String,
                          loadingSource: String,
                          network: String?,
                          error: String) {
        iAnalyst.logEvent(
            eventName,
            mapOf(
                "id" to id,
                "loadingSource" to loadingSource,
                "network" to (network ?: "unknown"),
                "error" to error
            )
        )
    }
}
