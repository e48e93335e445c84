/*
 * Bridges bidding calls to a JavaScript engine, embedding each Kotlin string as a JSON literal in
 * the script and casting the blocking result.
 */
package app.bidding

import app.jsengine.JsEngine
import org.json.JSONObject

class JsBiddingController(val jsEngine: JsEngine) : NamedJsDialogHandler {

    /**
     * JSONObject.quote escapes quotes and backslashes, so the placement or bid text stays one
     * string literal; a null or non-Boolean result makes the cast throw.
     */
    override fun handleJsDialog(placementName: String, bidResponseData: String) =
        jsEngine.evaluateBlocking(
            "HYPRBiddingController.loadBid(${JSONObject.quote(placementName)}, ${JSONObject.quote(bidResponseData)});"
        ) as Boolean

    override fun getHandlerName() =
        jsEngine.evaluateBlocking(
            "HYPRBiddingController.getSessionToken();"
        ) as String
}
