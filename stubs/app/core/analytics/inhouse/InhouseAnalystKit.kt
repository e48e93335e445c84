// Stand-in for the maker's in-house analytics SDK (app.core.analytics.inhouse): analytics service not rebuilt, sends nothing.
package app.core.analytics.inhouse

import android.app.Application
import app.dj.analytics.Analyst

class InhouseAnalystKit(val context: Application, val key: String, val listener: Listeners) : Analyst {

    var trackingEnabled = true
        private set

    override fun logEvent(event: String, params: Map<String, String>) {
    }

    override fun setTrackingEnabled(enabled: Boolean) {
        trackingEnabled = enabled
    }

    interface Listeners {
        object NoOp : Listeners
    }
}
