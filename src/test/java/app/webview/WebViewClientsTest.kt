/*
 * Builds the web view clients from a DI container over WebClientRegistrar's registry, attaches
 * recording callbacks, and drives them two ways: a page load through Robolectric's shadow web
 * view, and error callbacks called directly on the client. Every callback becomes a string in one
 * list, so a single equality check covers both which events arrived and their order.
 */
package app.webview

import android.app.Application
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.smaato.sdk.core.di.DiConstructor
import com.smaato.sdk.core.di.DiRegistry
import com.smaato.sdk.core.webview.BaseWebChromeClient
import com.smaato.sdk.core.webview.BaseWebViewClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The Smaato SDK's web view clients as its DI container gives them (WebClientRegistrar): a new pair for each ad's web
 * view; a page load reaches the ad's callbacks as started, progress and finished, and a failed load as a general error
 * (code, description, failing address) and an HTTP error (the request and the response as the web view gave them).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebViewClientsTest {

    @Test
    fun pageEventsAndErrorsReachTheAdsCallbacks() {
        val container = DiConstructor(DiRegistry.of(WebClientRegistrar.instance))
        val client = container.get(BaseWebViewClient::class.java)
        val chrome = container.get(BaseWebChromeClient::class.java)
        // A second get returns a different object, so the registry hands out a new client per
        // request instead of one shared instance.
        assertNotSame(client, container.get(BaseWebViewClient::class.java))

        val events = mutableListOf<String>()
        client.setWebViewClientCallback(object : BaseWebViewClient.WebViewClientCallback {
            // The HTTP error callback gets its request and response untyped; the casts check that
            // they arrive as the objects passed to onReceivedHttpError.
            override fun onHttpError(value1: Any?, value2: Any?) {
                events.add("http ${(value1 as WebResourceRequest).url} ${(value2 as WebResourceResponse).statusCode}")
            }
            override fun onPageFinishedLoading(text: String) { events.add("finished $text") }
            override fun onPageStartedLoading(text: String) { events.add("started $text") }
            override fun onGeneralError(number: Int, text1: String, text2: String) { events.add("error $number $text1 $text2") }
        })
        chrome.setWebChromeClientCallback { events.add("progress $it") }
        val webView = WebView(RuntimeEnvironment.getApplication())
        webView.webViewClient = client
        webView.webChromeClient = chrome

        val url = "https://ads.example/creative.html"
        // Makes the shadow web view run a successful load's client and chrome callbacks on
        // loadUrl; idling the main looper then lets them reach the list.
        shadowOf(webView).performSuccessfulPageLoadClientCallbacks()
        webView.loadUrl(url)
        shadowOf(Looper.getMainLooper()).idle()
        // Progress 10 comes before started, and 100 before finished, as the shadow reports them.
        assertEquals(
            listOf("progress 10", "started $url", "progress 40", "progress 80", "progress 100", "finished $url"),
            events
        )

        events.clear()
        // The (code, description, address) form of onReceivedError is called directly, and its
        // values pass to onGeneralError unchanged.
        client.onReceivedError(webView, -2, "net::ERR_NAME_NOT_RESOLVED", url)
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // A response with no body stream is enough, since only its status code 404 is recorded.
        client.onReceivedHttpError(webView, request, WebResourceResponse("text/html", "UTF-8", 404, "Not Found", emptyMap(), null))
        assertEquals(listOf("error -2 net::ERR_NAME_NOT_RESOLVED $url", "http $url 404"), events)
    }
}
