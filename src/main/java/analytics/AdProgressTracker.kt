/*
 * Forwards ad progress events to a JavaScript engine by evaluating calls on the object named by
 * jsName, passing JSON-quoted string arguments. startAdProgressTracking must run first to set the
 * viewing id, and progress updates that arrive before it are only logged. The first
 * updateAdClosedAction ends tracking for the instance: later progress updates and repeated close
 * calls return early.
 */
package analytics

import app.jsengine.JsEngine
import com.hyprmx.android.sdk.utility.HyprMXLog
import kotlin.text.trimIndent
import org.json.JSONObject

internal class AdProgressTracker(
    private val jsEngine: JsEngine,
    private val distributorId: String,
    private val userId: String,
    private val offerType: String,
    private val jsName: String
) : AdProgressTracking {

    /**
     * Null until startAdProgressTracking runs; every script sent to the engine carries this value.
     */
    private var viewingId: String? = null
    /**
     * No shown code resets this, so each instance reports at most one close.
     */
    private var adClosed = false

    override suspend fun updateAdClosedAction(event: ControllerEvent) {
        HyprMXLog.d("updateAdClosedAction - ${event.name}")

        if (adClosed) {
            HyprMXLog.e("Ad closed tracking already sent for viewing id: $viewingId")
            return
        }

        // This is set before the null check, so a close that arrives before start still ends
        // tracking and later progress updates are dropped.
        adClosed = true
        if (viewingId != null) {
            // JSONObject.quote wraps the id in double quotes and escapes quotes and backslashes,
            // so it forms a valid string literal inside the script.
            jsEngine.evaluate("$jsName.updateAdClosedAction('${event.name}', ${JSONObject.quote(viewingId)})")
        }
    }

    override suspend fun updateAdProgressState(event: AdProgressState) {
        if (adClosed) {
            HyprMXLog.d("Ad progress state change (${event}) received after ad finished. Ignoring.")
            return
        }

        if (viewingId == null) {
            HyprMXLog.d("Ignore updateAdProgressState - ${event.name}")
        } else {
            HyprMXLog.d("updateAdProgressState - ${event.name}")
            jsEngine.evaluate("$jsName.updateAdProgressState('${event.name}', ${JSONObject.quote(viewingId)})")
        }
    }

    override suspend fun startAdProgressTracking(viewingId: String) {
        HyprMXLog.d("startAdProgressTracking - $offerType - $viewingId")

        // A later call replaces the id but leaves adClosed unchanged, so progress stays blocked
        // after a close.
        this.viewingId = viewingId
        // This is a JavaScript object literal with JSON-quoted strings, handed to the engine as
        // code rather than parsed as JSON.
        val json = """
      { 'viewingID': ${JSONObject.quote(viewingId)},
        'distributorID': ${JSONObject.quote(distributorId)},
        'userID': ${JSONObject.quote(userId)}, 
        'offerType':${JSONObject.quote(offerType)} } 
      """.trimIndent()
        jsEngine.evaluate("$jsName.startAdProgressTracking($json)")
    }
}
