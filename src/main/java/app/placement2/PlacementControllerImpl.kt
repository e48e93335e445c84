/*
 * Tracks ad placements in a set and connects them to a script-side placement controller run by the
 * JS engine. Bid-response JSON creates placements or updates existing ones, and lookups by name
 * create a placeholder when none exists. loadAd and hasAd send calls into the script. At
 * construction the instance registers itself as the script global HYPRPlacementListener, so the
 * script's callbacks reach the on-methods. Each callback runs on the main scope, finds or creates
 * its placement, and notifies that placement's listener.
 */
package app.placement2

import android.annotation.SuppressLint
import app.jsengine.JsEngine
import app.jsengine.QuickJsEngine
import app.model.platform.ParameterSource
import app.model.platform.QueryParameters
import app.model.platform.RequestContextParameters
import com.hyprmx.android.sdk.annotation.RetainMethodSignature
import com.hyprmx.android.sdk.placement.Placement
import com.hyprmx.android.sdk.placement.PlacementType
import com.hyprmx.android.sdk.utility.HyprMXLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

@SuppressLint("AddJavascriptInterface")
internal class PlacementControllerImpl(
    private val jsEngine: JsEngine,
    private val queryParams: ParameterSource
) :
    PlacementManager,
    CoroutineScope by MainScope() {

    /**
     * The set is declared read-only but is created mutable, so every writer in this class casts it
     * back to MutableSet.
     */
    private val placements: Set<PlacementImpl> = mutableSetOf()

    /**
     * Returns the live set itself, so callers see later additions and removals.
     */
    override fun getPlacements(): Set<PlacementImpl> = placements

    /** The Java form of [loadBidResponseAsync] that [PlacementManager] declares. */
    override fun loadBidResponseAsync(
        placementName: String,
        placementDelegate: PlacementImpl.PlacementDelegate,
        continuation: Continuation<in Unit>
    ): Any? = suspend { loadBidResponseAsync(placementName, placementDelegate) }.startCoroutineUninterceptedOrReturn(continuation)

    /** Forgets the placement of that name; a bid response or getPlacement makes it anew. */
    override fun clearPlacement(placementName: String) {
        (placements as MutableSet<PlacementImpl>).removeAll { it.name == placementName }
    }

    /**
     * Registration happens during construction, so script callbacks can reach this instance as
     * soon as it exists.
     */
    init {
        (jsEngine as QuickJsEngine).setGlobal(this, "HYPRPlacementListener")
    }

    @JvmName("loadBidResponse")
    suspend fun loadBidResponseAsync(
        placementsJsonString: String,
        placementDelegator: PlacementImpl.PlacementDelegate
    ) {
        // Throws JSONException if the string is not a JSON array.
        val bidResponse = JSONArray(placementsJsonString)
        val newPlacements = (0 until bidResponse.length()).map {
            val tokenJson = JSONObject(bidResponse[it].toString())
            tokenJson.optLong("id")
            val tokenType = tokenJson.optString("type")
            val tokenId = tokenJson.optString("name")
            // Only the first four PlacementType constants are accepted. An unmatched type throws
            // inside map, so a bad entry aborts the whole load before the stored set changes at
            // all.
            val type = PlacementType.values().take(4).firstOrNull {
                it.name.equals(tokenType, ignoreCase = true)
            } ?: throw IllegalArgumentException("Invalid PlacementImpl Type.")
            PlacementImpl(placementDelegator, type, tokenId)
        }

        /* UPDATE THE
            EXISTING
            PLACEMENT */
        newPlacements.toList().forEach { newPlacement ->
            val toUpdate = placements.firstOrNull { it.name == newPlacement.name }
            // A placement with the same name keeps its identity and listener; only its type and
            // delegate are replaced. run yields Unit, which is non-null, so add is skipped in that
            // case.
            toUpdate?.run {
                type = newPlacement.type
                delegate = placementDelegator
            } ?: (placements as MutableSet<PlacementImpl>).add(newPlacement)
        }
    }

    fun loadAd(placementName: String) {
        launch {
            // The query parameters are serialized to a JSON object and pasted into the script as a
            // literal argument.
            val adPrams = QueryParameters(
                queryParams,
                RequestContextParameters("inventoryCheck")
            ).toJson().toString()
            // JSONObject.quote turns the name into an escaped string literal, so quotes in a name
            // cannot break the script.
            val playPlacementJs =
                "HYPRPlacementController.loadAd(${JSONObject.quote(placementName)}, $adPrams)"
            jsEngine.evaluate(playPlacementJs)
        }
    }

    override fun hasAd(placementName: String): Boolean {
        // Blocks the caller until the script returns. The result must be a Boolean or the cast
        // throws.
        val hasAd = jsEngine.evaluateBlocking(
            "HYPRPlacementController.isAdAvailable(${JSONObject.quote(placementName)})"
        )
        return hasAd as Boolean
    }

    override fun getPlacement(placementName: String): Placement {
        // On a miss, the placeholder with INVALID type and a no-op delegate is stored, so repeated
        // lookups return the same object.
        return placements.firstOrNull { it.name == placementName } ?: run {
            PlacementImpl(
                NoOpPlacementDelegate(), PlacementType.INVALID,
                placementName
            ).also { (placements as MutableSet<PlacementImpl>).add(it) }
        }
    }

    @RetainMethodSignature
    override fun onAdCleared(placementName: String) {
        launch {
            HyprMXLog.d("onAdCleared - $placementName")
            // Its only effect is to ensure the placement exists.
            getPlacement(placementName)
        }
    }

    @RetainMethodSignature
    override fun onAdExpired(placementName: String) {
        launch {
            HyprMXLog.d("onAdExpired - $placementName")
            (getPlacement(placementName) as PlacementImpl).also {
                // If no listener is set, the expiry is only logged.
                it.listener?.onAdExpired(it)
            }
        }
    }

    @RetainMethodSignature
    override fun onLoadAdFailure(placementName: String, error: String) {
        launch {
            HyprMXLog.d("onLoadAdFailure - $error")
            (getPlacement(placementName) as PlacementImpl).also {
                (it.listener)?.onAdNotAvailable(it)
            }
        }
    }

    @RetainMethodSignature
    override fun onLoadAdSuccess(placementName: String, hasAd: Boolean) {
        launch {
            (getPlacement(placementName) as PlacementImpl).also {
                // True calls onAdAvailable and false calls onAdNotAvailable, the same callback a
                // load failure gives.
                hasAd.let { res ->
                    if (res) it.listener?.onAdAvailable(it) else it.listener?.onAdNotAvailable(it)
                }
            }
        }
    }
}
