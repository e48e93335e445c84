package overlay.browser.event

import app.bus.EVENT_TOPICS_SCRIPT
import app.core2.ConfigDefaults
import app.core2.startSdkOnStoredCore
import app.core2.waitOnMainLooper
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import com.dradario.djit.App
import com.hyprmx.android.sdk.overlay.HyprMXBrowserActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The in-ad browser from the ad SDK's entry: once the SDK has started, an ad's request for the HyprMX browser binds a
 * browser view model in the ad's script (through the SDK's presenter registry), tells the script that the browser is
 * ready, and the script's answer (presentBrowserView on the event bus) opens the browser screen for that ad. On that
 * screen, the share button's press goes to the script, whose openShareSheet answer starts the chooser with the page's
 * address, and a permission that the script asks for is asked of the user, whose answer goes back to the script. An
 * `intent:` address that the script opens outside the app starts as a link does: browsable, with no component or selector.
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
            told.push(id + " " + name + (name == "permissionResponse" ? " " + JSON.stringify(args) : ""));
            if (name == "onSharePressed") {
              HYPREventBus.postUpdate(EVENT_TOPIC.HYPRMX_BROWSER_PRESENTER, "offer wall", id, JSON.stringify({ openShareSheet: { data: "https://offer.test/page-7" } }));
            }
            if (name == "onBrowserReady") {
              HYPREventBus.postUpdate(EVENT_TOPIC.HYPRMX_BROWSER_PRESENTER, "offer wall", id, JSON.stringify({ presentBrowserView: {} }));
            }
            return null;
          }
        };
    """.trimIndent()

    private val context = RuntimeEnvironment.getApplication()
    private val engine get() = ConfigDefaults.defaultConfig.sdkController!!.applicationModule.presentationFactory

    /** Starts the SDK on [core] and asks for the browser of ad "ad-7"; gives the intent that the script's answer starts. */
    private fun requestBrowser(): Intent {
        assertEquals(listOf("complete"), startSdkOnStoredCore(context, core))
        BrowserPresenterHost(context).showHyprMXBrowser("offer wall", "ad-7")
        waitOnMainLooper { shadowOf(context).peekNextStartedActivity() != null }
        return shadowOf(context).nextStartedActivity
    }

    private fun openBrowserScreen() = Robolectric.buildActivity(HyprMXBrowserActivity::class.java, requestBrowser()).setup().get()

    @Test
    fun theScriptsAnswerToABrowserRequestOpensTheBrowserScreen() {
        val started = requestBrowser()
        assertEquals(HyprMXBrowserActivity::class.java.name, started.component!!.className)
        assertEquals("offer wall", started.getStringExtra("placementName"))
        assertEquals("ad-7", started.getStringExtra("baseAdId"))
        assertEquals("browser-ad-7 onBrowserReady", engine.evaluateBlocking("told.join('|')"))
    }

    @Test
    fun theShareButtonsPressStartsAChooserWithThePagesAddress() {
        openBrowserScreen()
        ConfigDefaults.defaultConfig.sdkController!!.applicationModule.permissionHandler.baseAdModels["ad-7"]!!.onShareSheetClicked()
        waitOnMainLooper { shadowOf(context).peekNextStartedActivity() != null }

        val chooser = shadowOf(context).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("https://offer.test/page-7", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aPermissionThatTheScriptAsksForIsAskedOfTheUserAndTheAnswerGoesBack() {
        val browser = openBrowserScreen()
        engine.evaluateBlocking("HYPREventBus.postUpdate(EVENT_TOPIC.HYPRMX_BROWSER_PRESENTER, 'offer wall', 'browser-ad-7'," +
            " JSON.stringify({ permissionRequest: { permissions: ['${Manifest.permission.CAMERA}'], permissionId: 5 } }));")
        waitOnMainLooper { shadowOf(browser).lastRequestedPermission != null }
        assertEquals(5, shadowOf(browser).lastRequestedPermission.requestCode)
        assertArrayEquals(arrayOf(Manifest.permission.CAMERA), shadowOf(browser).lastRequestedPermission.requestedPermissions)

        browser.onRequestPermissionsResult(5, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_GRANTED))
        waitOnMainLooper { (engine.evaluateBlocking("told.length") as Number).toInt() >= 2 }
        assertEquals(
            "browser-ad-7 onBrowserReady|browser-ad-7 permissionResponse [{\"granted\":true,\"permissionId\":5}]",
            engine.evaluateBlocking("told.join('|')")
        )
    }

    @Test
    fun anIntentAddressThatTheScriptOpensOutsideTheAppStartsAsABrowsableLink() {
        openBrowserScreen()
        engine.evaluateBlocking("HYPREventBus.postUpdate(EVENT_TOPIC.HYPRMX_BROWSER_PRESENTER, 'offer wall', 'browser-ad-7'," +
            " JSON.stringify({ presentationStateChange: { from: 'browser', to: 'outside', data: { url: 'intent://offer.test/page-7#Intent;scheme=https;package=test.offer.app;end' } } }));")
        waitOnMainLooper { shadowOf(context).peekNextStartedActivity() != null }

        val started = shadowOf(context).nextStartedActivity
        assertEquals("https://offer.test/page-7", started.dataString)
        assertEquals("test.offer.app", started.`package`)
        assertTrue(started.hasCategory(Intent.CATEGORY_BROWSABLE))
        assertNull(started.component)
        assertNull(started.selector)
    }
}
