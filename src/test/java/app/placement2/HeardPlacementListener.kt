package app.placement2

import com.hyprmx.android.sdk.core.HyprMXErrors
import com.hyprmx.android.sdk.placement.Placement
import com.hyprmx.android.sdk.placement.PlacementListener

/** A placement listener that keeps what it hears of the loads ("available <name>", "not available <name>", "expired <name>") and of the shows ("started <name>"). */
class HeardPlacementListener : PlacementListener {
    val heard = mutableListOf<String>()
    override fun onAdStarted(placement: Placement) { heard.add("started ${placement.name}") }
    override fun onAdClosed(placement: Placement, finished: Boolean) {}
    override fun onAdDisplayError(placement: Placement, error: HyprMXErrors) {}
    override fun onAdAvailable(placement: Placement) { heard.add("available ${placement.name}") }
    override fun onAdNotAvailable(placement: Placement) { heard.add("not available ${placement.name}") }
    override fun onAdExpired(placement: Placement) { heard.add("expired ${placement.name}") }
}
