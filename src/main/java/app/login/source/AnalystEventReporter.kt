/*
 * Forwards each AnalyticsBase call unchanged to an Analyst that is assigned after construction,
 * and exposes a session number provider that callers such as the conversion listener read.
 */
package app.login.source

import app.dj.analytics.Analyst
import app.core.analytics.AnalyticsBase
import session.provider.SessionNumberProvider

class AnalystEventReporter(
    val sessionNumberProvider: SessionNumberProvider
) : AnalyticsBase() {

    @Volatile
    lateinit var analyst: Analyst

    override fun setTrackingEnabled(enabled: Boolean) {
        analyst.setTrackingEnabled(enabled)
    }

    override fun setPushEnabled(enabled: Boolean) {
        analyst.setPushEnabled(enabled)
    }

    override fun logScreen(event: String) {
        analyst.logScreen(event)
    }

    override fun logEvent(event: String, params: Map<String, String>) {
        analyst.logEvent(event, params)
    }

    override fun logEventWithFlag(event: String, params: Map<String, String>, isAsync: Boolean) {
        analyst.logEventWithFlag(event, params, isAsync)
    }

    override fun logEventOnce(event: String, isAsync: Boolean) {
        analyst.logEventOnce(event, isAsync)
    }
}
