package overlay.browser.event

import app.bus.EVENT_TOPICS_SCRIPT
import app.core2.ConfigDefaults
import app.core2.startSdkOnStoredCore
import app.core2.waitOnMainLooper
import com.dradario.djit.App
import com.hyprmx.android.sdk.overlay.HyprMXBrowserActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The in-ad browser from the ad SDK's entry: once the SDK has started, an ad's request for the HyprMX browser binds a
 * browser view model in the ad's script (through the SDK's presenter registry), tells the script that the browser is
 * ready, and the script's answer (presentBrowserView on the event bus) opens the browser screen for that ad.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class BrowserPresenterHostTest {

    private val core = """
        $EVENT_TOPICS_SCRIPT
        var VIEW_MODEL_TYPE = { BROWSER: "browser" };
        function ConsentController() {}
        function PreloadController(width, height) {}
        function InitializationController(host) {}
        InitializationController.prototype.initialize = function (params) {
          HYPRInitListener.initializationSuccessWithPlacements('[{"id": 3, "type": "rewarded", "name": "offer wall"}]', 3);
        };
        var told = [];
        var HYPRPresentationController = {
          bindBrowserViewModel: function (baseAdId) { return "browser-" + baseAdId; },
          destroyBaseViewModel: function (id) {},
          publishEvent: function (id, type, name, args) {
            told.push(id + " " + name);
            if (name == "onBrowserReady") {
              HYPREventBus.postUpdate(EVENT_TOPIC.HYPRMX_BROWSER_PRESENTER, "offer wall", id, JSON.stringify({ presentBrowserView: {} }));
            }
            return null;
          }
        };
    """.trimIndent()

    @Test
    fun theScriptsAnswerToABrowserRequestOpensTheBrowserScreen() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals(listOf("complete"), startSdkOnStoredCore(context, core))

        BrowserPresenterHost(context).showHyprMXBrowser("offer wall", "ad-7")
        waitOnMainLooper { shadowOf(context).peekNextStartedActivity() != null }

        val started = shadowOf(context).nextStartedActivity
        assertEquals(HyprMXBrowserActivity::class.java.name, started.component!!.className)
        assertEquals("offer wall", started.getStringExtra("placementName"))
        assertEquals("ad-7", started.getStringExtra("baseAdId"))
        val engine = ConfigDefaults.defaultConfig.sdkController!!.applicationModule.presentationFactory
        assertEquals("browser-ad-7 onBrowserReady", engine.evaluateBlocking("told.join('|')"))
    }
}
