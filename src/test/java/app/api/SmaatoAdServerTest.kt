/*
 * Drives the in-tree ad SDK's DI container against a LocalSmaatoServer. Consent strings are
 * written to the default shared preferences, an interstitial request is mapped and sent through
 * the ApiConnector, and the query the server got is compared with the expected parameters. The
 * returned ad then feeds three steps that each reach the server in order: the impression beacon,
 * the markup load into the rich media web view, and a JS alert that posts a violation. The
 * server's request list grows to one, two, then three entries, and the test waits for each count.
 */
package app.api

import android.app.Application
import android.preference.PreferenceManager
import android.webkit.JsResult
import com.smaato.sdk.core.Task
import com.smaato.sdk.core.ad.AdFormat
import com.smaato.sdk.core.ad.AdLoaderPlugin
import com.smaato.sdk.core.ad.AdRequest
import com.smaato.sdk.core.ad.AdRequestMapper
import com.smaato.sdk.core.ad.AdSettings
import com.smaato.sdk.core.ad.DiAdLayer
import com.smaato.sdk.core.api.ApiAdResponse
import com.smaato.sdk.core.api.ApiConnector
import com.smaato.sdk.core.api.ApiConnectorException
import com.smaato.sdk.core.network.DiNetworkLayer
import com.smaato.sdk.core.network.trackers.BeaconTracker
import com.smaato.sdk.core.tracker.ImpressionDetector
import com.smaato.sdk.core.violationreporter.AdQualityViolationReporter
import com.smaato.sdk.flow.Emitter
import com.smaato.sdk.richmedia.ad.RichMediaAdInteractor
import com.smaato.sdk.richmedia.ad.RichMediaAdObject
import com.smaato.sdk.richmedia.widget.RichMediaWebView
import com.smaato.sdk.richmedia.widget.RichMediaWebViewFactory
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import s.w.ad.richmedia.callbacks.ImpressionBeaconCallback
import s.w.ad.richmedia.callbacks.RichMediaViewFactory
import s.w.ad.richmedia.callbacks.WebViewLoadAction
import smaatoserver.LocalSmaatoServer
import app.api.SmaatoSdkStart.NoLogger
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * The in-tree ad SDK against its ad server's stand-in (app.smaato.server): an interstitial request, mapped by the SDK's
 * request mapper, carries the GDPR and CCPA consent that the consent tool stored and brings a rich media ad; its
 * impression sends the ad's impression beacon, its markup loads into the rich media web view (the SDK's web view load
 * step), and a JavaScript alert of the ad is reported to the violation aggregator as a JS_ALERT_DIALOG violation.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SmaatoAdServerTest {

    /**
     * The property is set while the field initialises, so it holds before the test builds the
     * container; tearDown clears it and closes the server.
     */
    private val server = LocalSmaatoServer().also { System.setProperty(SmaatoServerSetting.PROPERTY, it.url()) }
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        System.clearProperty(SmaatoServerSetting.PROPERTY)
        server.close()
    }

    @Test
    fun anAdRequestCarriesTheConsentAndItsAdsJsAlertIsReported() {
        // commit() writes synchronously, so these consent values are stored before the request is
        // mapped; the query check below expects them back as gdpr, gdpr_consent and us_privacy.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putInt("IABTCF_gdprApplies", 1).putString("IABTCF_TCString", "CPzHq4APzHq4AAcABBENAKCgAP_AAAAAAAAAAAAAAA")
            .putString("IABUSPrivacy_String", "1YNN").commit()
        val sdk = SmaatoSdkStart.container(app)

        val mapper = sdk.get(DiAdLayer.a_2::class.java).apply(object : AdLoaderPlugin {}) as AdRequestMapper
        val request = mapper.map(AdRequest.Builder().setAdSettings(
            AdSettings.Builder().setPublisherId("1100042525").setAdSpaceId("130626426").setAdFormat(AdFormat.INTERSTITIAL).build()
        ).build())
        // Listener callbacks may come on another thread; the blocking queue hands either the
        // response or the exception to the test thread.
        val responses = LinkedBlockingQueue<Any>()
        val connector = sdk.get(ApiConnector::class.java)
        connector.setListener(object : ApiConnector.Listener {
            override fun onAdRequestSuccess(apiConnector: ApiConnector, task: Task, apiAdResponse: ApiAdResponse) { responses.add(apiAdResponse) }
            override fun onAdRequestError(apiConnector: ApiConnector, task: Task, apiConnectorException: ApiConnectorException) { responses.add(apiConnectorException) }
        })
        connector.performApiAdRequest(request, null)

        // poll waits up to ten seconds; if an ApiConnectorException or nothing arrives, the cast
        // fails and the test stops here.
        val ad = responses.poll(10, TimeUnit.SECONDS) as ApiAdResponse
        assertEquals("Richmedia", ad.adType)
        // single() requires that the ad request is so far the only request the server has
        // recorded.
        val sent = LocalSmaatoServer.query(server.requests.single())
        assertTrue(server.requests.single(), server.requests.single().startsWith("GET /oapi/v6/ad?"))
        assertEquals(
            mapOf("pub" to "1100042525", "adspace" to "130626426", "format" to "interstitial", "gdpr" to "1",
                "gdpr_consent" to "CPzHq4APzHq4AAcABBENAKCgAP_AAAAAAAAAAAAAAA", "us_privacy" to "1YNN"),
            sent
        )

        // The impression callback is assembled by hand around the container's beacon tracker;
        // reporting the impression state sends the beacon that the server records as its second
        // request, carrying the ad's session id.
        ImpressionBeaconCallback(RichMediaAdInteractor(), ImpressionDetector(null), NoLogger,
            DiNetworkLayer.getBeaconTrackerFrom(sdk) as BeaconTracker, RichMediaAdObject(ad, null)).onImpressionStateDetected()
        awaitRequests(2)
        assertEquals("GET /beacon/impression?adspace=130626426&session=${ad.sessionId}", server.requests[1])

        val webViews = mutableListOf<RichMediaWebView>()
        // The factory subclass records each web view it creates, so the test can reach the one the
        // load action built and read what was loaded into it.
        val webViewFactory = object : RichMediaWebViewFactory() {
            override fun create(context: android.content.Context) = super.create(context).also { webViews.add(it) }
        }
        val markup = String(ad.body, charset(ad.charset))
        WebViewLoadAction(RichMediaViewFactory(app, webViewFactory, sdk.get(AdQualityViolationReporter::class.java)), request, markup)
            .invoke(Emitter())
        val webView = webViews.single()
        assertEquals(markup, shadowOf(webView).lastLoadDataWithBaseURL.data)

        // The receiver ignores completion; onJsAlert must return true, and the resulting violation
        // POST is the server's third request, with its JSON body in posted.
        val alert = JsResult(object : JsResult.ResultReceiver { override fun onJsResultComplete(result: JsResult) = Unit })
        assertTrue(shadowOf(webView).webChromeClient.onJsAlert(webView, null, "Hi", alert))
        awaitRequests(3)
        assertEquals("POST /violations", server.requests.last())
        assertEquals("JS_ALERT_DIALOG", JSONObject(server.posted.single()).getString("violationType"))
    }

    /**
     * Polls every 20 ms for up to ten seconds and returns quietly on timeout, so a missing request
     * surfaces as a failure in the check that follows.
     */
    private fun awaitRequests(count: Int) {
        val deadline = System.currentTimeMillis() + 10_000
        while (server.requests.size < count && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }
    }
}
