/*
 * Has the script engine send pixel tracking events for one URL, passed through JSONObject.quote so
 * it lands as a string literal.
 */
package app.activity.coroutines

import analytics.DefaultEventController
import com.hyprmx.android.sdk.activity.HyprMXSeltaNexViewController
import org.json.JSONObject

internal suspend fun impressionTrackingRequest(controller: HyprMXSeltaNexViewController, trackingUrl: String) {
    (controller.Q as DefaultEventController).jsEngine.evaluate("HYPREventController.sendPixelTrackingEvents(${JSONObject.quote(trackingUrl)})")
}
