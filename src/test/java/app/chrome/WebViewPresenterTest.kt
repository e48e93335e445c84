/*
 * Builds a WebViewPresenter2 over a QuickJsEngine whose script defines
 * HYPRPresentationController.publishEvent. That script records JS messages, page starts and
 * finishes, and history hosts in a messages array. It answers urlNavigationAttempt with
 * NAVIGATION_BLOCKED, and it answers permissionRequest by posting a permissionResponse on the
 * web-view topic. Each case wires one entry point to a fresh presenter: WebAdBridge,
 * WebViewEventClient or ChromeClient. It then polls the engine's messages array, or waits on a
 * latch, because the answers travel through coroutines on the IO dispatcher.
 */
package app.chrome

import android.app.Application
import android.net.Uri
import android.os.Looper
import android.webkit.PermissionRequest
import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.bus.EVENT_TOPICS_SCRIPT
import app.bus.EventBusImpl
import app.bus.FilteredCollector
import app.jsbridge.WebAdBridge
import app.jsengine.QuickJsEngine
import app.utility.DefaultURLFilter
import app.viewmodel.JsViewModel
import app.viewmodel.ViewModelType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * A page in an ad's web view asks for the camera: the chrome client hands the request to the
 * presenter, which asks the web view's view model in the script; the script's answer comes back
 * over the event bus, and the presenter grants the page what it asked for. A message that the
 * page's script sends through the ad bridge reaches the view model too, and so do a page load in
 * the web view and its history (the web view's client); a navigation that the view model blocks is
 * not loaded.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebViewPresenterTest {

    /**
     * getWebViewConfigurationString is answered with an empty webViewConfigUpdate, and every other
     * name the script does not handle with true.
     */
    private val script = """
        $EVENT_TOPICS_SCRIPT
        var VIEW_MODEL_TYPE = { WEBVIEW: "webview" };
        var messages = [];
        var HYPRPresentationController = { publishEvent: function (id, type, name, args) {
            if (name == "onJSMessage") messages.push(id + " " + JSON.stringify(args[0]));
            if (name == "onPageStarted" || name == "onPageFinished") messages.push(name + " " + args[0].url);
            if (name == "onHistoryChanged") messages.push(name + " " + args[0].currentHost);
            if (name == "urlNavigationAttempt") return "NAVIGATION_BLOCKED";
            if (name == "permissionRequest") {
                HYPREventBus.postUpdate(EVENT_TOPIC.WEB_VIEW_PRESENTER, "rewarded", id,
                    JSON.stringify({ permissionResponse: { granted: true, permissionId: args[0].permissionId } }));
            }
            return name == "getWebViewConfigurationString" ? JSON.stringify({ webViewConfigUpdate: {} }) : true;
        } };
    """

    private class CameraRequest : PermissionRequest() {
        /**
         * Counted down in grant, so a case can wait for the grant across threads.
         */
        val granted = CountDownLatch(1)
        var grantedResources: Array<String>? = null
        override fun getOrigin(): Uri = Uri.parse("https://offer.test")
        /**
         * Only video capture is requested, so the grant must carry back exactly that resource.
         */
        override fun getResources() = arrayOf(RESOURCE_VIDEO_CAPTURE)
        override fun grant(resources: Array<String>) {
            grantedResources = resources
            granted.countDown()
        }
        override fun deny() = Unit
    }

    private val engine = QuickJsEngine(Dispatchers.IO)

    private fun presenter(): WebViewPresenter2 {
        // The script is loaded before the bus and view model are built, so its globals exist when
        // they are first used.
        runBlocking { engine.loadSharedJs(script) }
        val scope = CoroutineScope(Dispatchers.IO)
        val bus = EventBusImpl(engine, scope)
        // The id is quoted as a script string literal; its value, webview-3, matches the
        // presenter's id, which the script's answers are posted under.
        val viewModel = JsViewModel(engine, ViewModelType.WEBVIEW_MODEL, "'webview-3'", "")
        val events = bus.webViewEvents("rewarded")
        // The presenter and the FilteredCollector get the same event flow; the cast fails if the
        // bus returns anything other than a SharedFlow.
        return WebViewPresenter2(null, "rewarded", "webview-3", events, engine, scope, viewModel,
            DefaultURLFilter(viewModel, scope), { }, FilteredCollector(events as kotlinx.coroutines.flow.SharedFlow<WebViewEvent>, scope))
    }

    @Test
    fun aBridgeMessageReachesTheViewModel() {
        // The bridge's abort call is expected to reach the script as an onJSMessage whose argument
        // has name abort and body timeout.
        WebAdBridge(presenter()).abort("timeout")
        var messages: Any? = null
        // Polls up to 600 times with 50 ms between polls, about 30 s, and stops at the first
        // non-empty list.
        for (i in 0 until 600) {
            messages = engine.evaluateBlocking("messages.join('|')")
            if (messages != "") break
            Thread.sleep(50)
        }
        assertEquals("webview-3 {\"name\":\"abort\",\"body\":\"timeout\"}", messages)
    }

    @Test
    fun aPageLoadAndItsHistoryReachTheViewModelAndABlockedNavigationIsNotLoaded() {
        val client = WebViewEventClient(presenter())
        val webView = WebView(RuntimeEnvironment.getApplication())
        webView.webViewClient = client
        // Makes the shadow web view call the client's page callbacks when loadUrl runs, so the
        // load reaches the presenter.
        shadowOf(webView).performSuccessfulPageLoadClientCallbacks()
        webView.loadUrl("https://offer.test/page")
        shadowOf(Looper.getMainLooper()).idle()
        // Compared after distinct and sort, since the callbacks may arrive in any order and more
        // than once.
        val expected = listOf("onHistoryChanged offer.test", "onPageFinished https://offer.test/page", "onPageStarted https://offer.test/page")
        var messages = emptyList<String>()
        for (i in 0 until 600) {
            messages = (engine.evaluateBlocking("messages.join('|')") as String).split("|").distinct().sorted()
            if (messages == expected) break
            // Idles the main looper between polls, so callbacks posted to it can still run.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals(expected, messages)

        val link = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://elsewhere.test/")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // true means the client stops the load itself; the script answers every navigation attempt
        // with NAVIGATION_BLOCKED.
        assertTrue(client.shouldOverrideUrlLoading(webView, link))
    }

    @Test
    fun thePagesPermissionRequestIsGrantedOnTheScriptsAnswer() {
        val presenter = presenter()
        val request = CameraRequest()
        // The grant comes from the script's permissionResponse on the event bus, on another
        // thread, so the case waits on the latch.
        ChromeClient(presenter).onPermissionRequest(request)

        // await gives false after 5 s without a grant, which fails the case.
        assertEquals(true, request.granted.await(5, TimeUnit.SECONDS))
        assertArrayEquals(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE), request.grantedResources)
    }
}
