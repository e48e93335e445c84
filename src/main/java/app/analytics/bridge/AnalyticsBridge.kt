/*
 * Forwards each tracking listener logEvent call to the Analyst with the same name and params.
 */
package app.analytics.bridge

import app.dj.analytics.Analyst
import app.tracking.listener.TrackingListener

class AnalyticsBridge(private val analyst: Analyst) : TrackingListener {

    override fun logEvent(name: String, params: Map<String, String>) {
        analyst.logEvent(name, params)
    }

}
