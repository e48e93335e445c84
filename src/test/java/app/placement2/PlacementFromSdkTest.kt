package app.placement2

import app.core2.ConfigDefaults
import app.core2.startSdkOnStoredCore
import app.core2.waitOnMainLooper
import com.dradario.djit.App
import com.hyprmx.android.sdk.core.HyprMXErrors
import com.hyprmx.android.sdk.placement.Placement
import com.hyprmx.android.sdk.placement.PlacementListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A placement as the mediation uses it, from the SDK's entry (ConfigDefaults' SDK) started on a stored core script: the
 * mediation gets the placement by name, loads it with a bid response and asks whether an ad is available; the core
 * script's bidding and placement controllers answer, and the placement's listener hears an ad or no fill.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PlacementFromSdkTest {

    private val heard = mutableListOf<String>()
    private val listener = object : PlacementListener {
        override fun onAdStarted(placement: Placement) {}
        override fun onAdClosed(placement: Placement, finished: Boolean) {}
        override fun onAdDisplayError(placement: Placement, error: HyprMXErrors) {}
        override fun onAdAvailable(placement: Placement) { heard.add("available ${placement.name}") }
        override fun onAdNotAvailable(placement: Placement) { heard.add("not available ${placement.name}") }
        override fun onAdExpired(placement: Placement) {}
    }

    /** A core script whose init reports [placementsJson] and whose bids fill, but for the bid "no fill". */
    private fun coreAnswering(placementsJson: String) = """
        function ConsentController() {}
        function PreloadController(width, height) {}
        function InitializationController(host) {}
        InitializationController.prototype.initialize = function (params) {
          HYPRInitListener.initializationSuccessWithPlacements('$placementsJson', 1);
        };
        var bids = [];
        var HYPRBiddingController = {
          loadBid: function (name, bid) {
            bids.push(name + ': ' + bid);
            if (bid == 'no fill') HYPRPlacementListener.onLoadAdFailure(name, 'no fill');
            else HYPRPlacementListener.onLoadAdSuccess(name, true);
            return true;
          }
        };
        var HYPRPlacementController = {
          isAdAvailable: function (name) { return bids.length > 0 && bids[bids.length - 1] != name + ': no fill'; }
        };
    """.trimIndent()

    @Test
    fun aBidLoadsThroughTheCoreScriptAndTheListenerHearsAdOrNoFill() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals(listOf("complete"), startSdkOnStoredCore(context, coreAnswering("""[{"id": 1, "type": "invalid", "name": "Rewarded_Android"}]""")))
        val sdk = ConfigDefaults.defaultConfig
        val placement = sdk.getPlacement("Rewarded_Android").setPlacementListener(listener)

        assertEquals(true, placement.loadAdWithBidResponse("bid 1"))
        waitOnMainLooper { heard.size == 1 }
        assertEquals(true, placement.isAdAvailable)
        assertEquals(true, placement.loadAdWithBidResponse("no fill"))
        waitOnMainLooper { heard.size == 2 }
        assertEquals(false, placement.isAdAvailable)

        assertEquals(listOf("available Rewarded_Android", "not available Rewarded_Android"), heard)
        val engine = sdk.sdkController!!.applicationModule.presentationFactory
        assertEquals("Rewarded_Android: bid 1|Rewarded_Android: no fill", engine.evaluateBlocking("bids.join('|')"))
    }
}
