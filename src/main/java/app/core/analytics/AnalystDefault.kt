package app.core.analytics

import android.util.Log
import app.dj.analytics.Analyst

/**
 * The analyst that every list ends with: it writes the events to the device log while tracking
 * is on.
 */
class AnalystDefault : Analyst {

    private var trackingEnabled = true

    override fun logEvent(event: String, params: Map<String, String>) {
        if (trackingEnabled) Log.d("Analyst", if (params.isEmpty()) event else "$event $params")
    }

    override fun setTrackingEnabled(enabled: Boolean) {
        trackingEnabled = enabled
    }
}
