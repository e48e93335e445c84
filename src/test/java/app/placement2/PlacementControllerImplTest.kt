/*
 * Checks PlacementControllerImpl against a JavaScript HYPRPlacementController that the test
 * defines in QuickJS. A load calls the script's loadAd with the placement name and JSON
 * parameters. Calls the script makes on HYPRPlacementListener reach the placement's
 * HeardPlacementListener, and hasAd returns the script's isAdAvailable answer.
 */
package app.placement2

import android.app.Application
import android.os.Looper
import app.jsengine.QuickJsEngine
import app.model.platform.PlatformData
import app.utility.NetworkTypeResolver
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The placements between the SDK and its script: a load asks the script's placement controller
 * with the platform's parameters, the script's answers reach the placement's listener, and the
 * script decides whether an ad is available.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlacementControllerImplTest {

    private val application: Application = RuntimeEnvironment.getApplication()
    private val engine = QuickJsEngine(Dispatchers.Default)
    private val listener = HeardPlacementListener()
    private val heard = listener.heard

    /**
     * Runs up to 200 rounds, 10 ms apart, and returns without failing; the assertions that follow
     * report a timeout.
     */
    private fun idleUntil(done: () -> Boolean) {
        var tries = 0
        while (!done() && tries++ < 200) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun aLoadAsksTheScriptAndItsAnswersReachTheListener() {
        // loadAd records each call as the name, a space, then the parameters as JSON;
        // isAdAvailable is true only for Rewarded_Android.
        engine.evaluateBlocking(
            "var loads = []; var HYPRPlacementController = { loadAd: function (name, params) { loads.push(name + ' ' + JSON.stringify(params)); }," +
                " isAdAvailable: function (name) { return name == 'Rewarded_Android'; } };"
        )
        val platformData = PlatformData(application, "dist-1", "user-1", connectionInfo = NetworkTypeResolver(application))
        val controller = PlacementControllerImpl(engine, platformData)
        controller.getPlacement("Rewarded_Android").setPlacementListener(listener)

        controller.loadAd("Rewarded_Android")
        idleUntil { engine.evaluateBlocking("loads.length > 0") == true }
        val load = engine.evaluateBlocking("loads[0]") as String
        // The name holds no space, so the first space splits it from the JSON.
        val params = JSONObject(load.substringAfter(' '))
        assertEquals("Rewarded_Android", load.substringBefore(' '))
        assertEquals("inventoryCheck", params.getString("context"))
        assertEquals("dist-1", params.getString("distributor_id"))

        // Two callbacks give two heard entries, in call order.
        engine.evaluateBlocking("HYPRPlacementListener.onLoadAdSuccess('Rewarded_Android', true); HYPRPlacementListener.onAdExpired('Rewarded_Android');")
        idleUntil { heard.size == 2 }
        assertEquals(listOf("available Rewarded_Android", "expired Rewarded_Android"), heard)

        assertEquals(true, controller.hasAd("Rewarded_Android"))
        assertEquals(false, controller.hasAd("Interstitial_Android"))
    }
}
