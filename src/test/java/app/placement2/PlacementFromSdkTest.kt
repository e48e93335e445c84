/*
 * Tests a placement as mediation reaches it through ConfigDefaults.defaultConfig, after
 * startSdkOnStoredCore has started the SDK on a core script written here. coreAnswering builds
 * that script. Its init reports the given placements, its bidding controller records every bid in
 * a bids array and answers success or failure, and its placement controller reads that array to
 * say whether an ad is available. Each test loads, then waits on the main looper until the shared
 * HeardPlacementListener has heard enough. It then compares what was heard and reads bids back
 * from the script engine. A third test serves a second core over local HTTP and gets the placement
 * during start-up.
 */
package app.placement2

import app.core2.ConfigDefaults
import app.core2.startSdkOnStoredCore
import app.core2.storedCoreAskingForCore2
import app.core2.waitOnMainLooper
import app.network.HttpNetworkController
import app.utility.oneFileServer
import com.dradario.djit.App
import android.content.Intent
import com.hyprmx.android.sdk.activity.HyprMXOfferViewerActivity
import com.hyprmx.android.sdk.placement.Placement
import com.hyprmx.android.sdk.placement.PlacementType
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A placement as the mediation uses it, from the SDK's entry (ConfigDefaults' SDK) started on a stored core script: the
 * mediation gets the placement by name, loads it with a bid response and asks whether an ad is available; the core
 * script's bidding and placement controllers answer, and the placement's listener hears an ad or no fill. A placement
 * that the mediation got while the stored core updated itself loads through the new core. A loaded placement shows:
 * the core script's presentation controller hears the show and opens the offer viewer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PlacementFromSdkTest {

    /**
     * A new instance per test gives each test an empty heard list.
     */
    private val listener = HeardPlacementListener()
    private val heard = listener.heard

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
        // A start that ends in exactly one result, "complete", is the precondition for every load
        // below.
        assertEquals(listOf("complete"), startSdkOnStoredCore(context, coreAnswering("""[{"id": 1, "type": "rewarded", "name": "Rewarded_Android"}]""")))
        val sdk = ConfigDefaults.defaultConfig
        val placement = sdk.getPlacement("Rewarded_Android").setPlacementListener(listener)

        // The script's loadBid returns true for every bid, "no fill" included; a failure shows
        // only through the listener.
        assertEquals(true, placement.loadAdWithBidResponse("bid 1"))
        waitOnMainLooper { heard.size == 1 }
        // isAdAvailable is true when the last bid is not this name with "no fill". After "bid 1",
        // bids holds "Rewarded_Android: bid 1", so the answer is true; after "no fill" the last
        // entry is "Rewarded_Android: no fill", so it is false.
        assertEquals(true, placement.isAdAvailable)
        assertEquals(true, placement.loadAdWithBidResponse("no fill"))
        waitOnMainLooper { heard.size == 2 }
        assertEquals(false, placement.isAdAvailable)

        assertEquals(listOf("available Rewarded_Android", "not available Rewarded_Android"), heard)
        // The engine the SDK controller holds as presentationFactory runs the core script, so its
        // bids global can be read back.
        val engine = sdk.sdkController!!.applicationModule.presentationFactory
        assertEquals("Rewarded_Android: bid 1|Rewarded_Android: no fill", engine.evaluateBlocking("bids.join('|')"))
    }

    @Test
    fun aLoadedPlacementShowsThroughTheCoreScriptWhichOpensTheOfferViewer() {
        val context = RuntimeEnvironment.getApplication()
        // Adds a presentation controller whose show reports the ad started and then hands a web
        // offer to the SDK.
        val core = coreAnswering("""[{"id": 1, "type": "rewarded", "name": "Rewarded_Android"}]""") + """
            var HYPRPresentationController = {
              showFullscreenAd: function (name) {
                HYPRPresentationListener.adStarted(name);
                HYPRPresentationListener.showWebOffer('{"id": "offer 1", "type": "web_traffic"}', '{}', name, 0, '{}');
              }
            };
        """.trimIndent()
        assertEquals(listOf("complete"), startSdkOnStoredCore(context, core))
        val placement = ConfigDefaults.defaultConfig.getPlacement("Rewarded_Android").setPlacementListener(listener)
        assertEquals(PlacementType.REWARDED, placement.type)
        assertEquals(true, placement.loadAdWithBidResponse("bid 1"))
        waitOnMainLooper { heard.size == 1 }

        placement.showAd()
        var started: Intent? = null
        // nextStartedActivity consumes the started intent, so the first one seen is kept until the
        // listener has also heard the start.
        waitOnMainLooper { started = started ?: shadowOf(context).nextStartedActivity; started != null && heard.size == 2 }
        assertEquals(listOf("available Rewarded_Android", "started Rewarded_Android"), heard)
        assertEquals(HyprMXOfferViewerActivity::class.java.name, started!!.component!!.className)
    }

    @Test
    fun aPlacementGotWhileTheCoreUpdatesLoadsThroughTheNewCore() {
        val context = RuntimeEnvironment.getApplication()
        // Serves an answering core at the path that the stored core asks for.
        val server = oneFileServer("/sdk/core-2.js", coreAnswering("[]").toByteArray())
        // Points the SDK's HTTP calls at the local server.
        System.setProperty(HttpNetworkController.SERVER_PROPERTY, "http://127.0.0.1:${server.address.port}")
        var placement: Placement? = null
        try {
            // The callback gets the placement during start-up, while the stored core updates
            // itself to core-2.
            val results = startSdkOnStoredCore(context, storedCoreAskingForCore2) { sdk -> placement = sdk.getPlacement("Rewarded_Android").setPlacementListener(listener) }
            assertEquals(listOf("complete"), results)
        } finally {
            System.clearProperty(HttpNetworkController.SERVER_PROPERTY)
            server.stop(0)
        }

        // The load after the update goes through the new core's bidding controller.
        assertEquals(true, placement!!.loadAdWithBidResponse("bid 1"))
        waitOnMainLooper { heard.isNotEmpty() }
        assertEquals(listOf("available Rewarded_Android"), heard)
        val engine = ConfigDefaults.defaultConfig.sdkController!!.applicationModule.presentationFactory
        // The new core's bids hold only this bid.
        assertEquals("Rewarded_Android: bid 1", engine.evaluateBlocking("bids.join('|')"))
    }
}
