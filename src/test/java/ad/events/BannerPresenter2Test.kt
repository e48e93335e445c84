package ad.events

import android.app.Application
import app.bus.EVENT_TOPICS_SCRIPT
import app.bus.EventBusImpl
import app.bus.FilteredCollector
import app.jsengine.QuickJsEngine
import app.mobile.sdk.ad.publisher.EventPublisher
import app.viewmodel.JsViewModel
import app.viewmodel.ViewModel
import app.viewmodel.ViewModelType
import com.hyprmx.android.sdk.core.HyprMXErrors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A HyprMX banner as its view hosts it: the ad's script posts its banner events on the event bus,
 * the presenter shows them on the view (loaded, clicked, a page opened in the phone's browser, a
 * failure), and asks the script to clear its browser request after the platform browser opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BannerPresenter2Test {

    private val script = """
        $EVENT_TOPICS_SCRIPT
        var VIEW_MODEL_TYPE = { BASE_AD: "base" };
        var published = [];
        var HYPRPresentationController = { publishEvent: function (id, type, name, args) {
            published.push(id + " " + name); return true; } };
        function post(data) { HYPREventBus.postUpdate(EVENT_TOPIC.BANNER_PRESENTER, "banner-top", "banner-5", JSON.stringify(data)); }
    """

    /** The banner's view: what it was told to show, in order. */
    private class RecordingView(val shown: MutableList<String>) : BannerPresenter {
        override fun removePresenter() { shown.add("removed") }
        override fun reloadWebView() { shown.add("reload") }
        override fun onAdClicked() { shown.add("clicked") }
        override fun loadAdSuccess() { shown.add("loaded") }
        override fun loadAdFailure(error: HyprMXErrors) { shown.add("failed $error") }
        override fun hyprMXBrowserClosed() {}
        override fun openOutsideApplication(url: String) { shown.add("outside $url") }
        override fun setOverlayPresented(isPresented: Boolean) {}
        override fun openShareSheet(data: String) {}
        override fun showHyprMXBrowser(url: String, title: String) {}
        override fun createCalendarEvent(data: String) {}
        override fun showPlatformBrowser(url: String) { shown.add("browser $url") }
        override suspend fun savePhoto(base64EncodedUrl: String) {}
    }

    @Test
    fun theScriptsBannerEventsReachTheView() {
        val engine = QuickJsEngine(Dispatchers.IO)
        runBlocking { engine.loadSharedJs(script) }
        val scope = CoroutineScope(Dispatchers.IO)
        val bus = EventBusImpl(engine, scope)
        val viewModel = JsViewModel(engine, ViewModelType.BASE_AD_MODEL, "'banner-5'", "")
        val events = bus.bannerEvents("banner-top")
        val shown = mutableListOf<String>()
        BannerPresenter2(RecordingView(shown), "banner-top", events, engine, scope,
            object : EventPublisher, ViewModel by viewModel {}, { },
            FilteredCollector(events as SharedFlow<AdEvent2>, scope))

        engine.evaluateBlocking(
            "post({ loadAdSuccess: {} }); post({ showNativeBrowser: { url: 'https://offer.test/a' } });" +
                " post({ loadAdFailure: { error: 'no fill' } });"
        )
        for (i in 0 until 100) {
            if (synchronized(shown) { shown.size } >= 4 && engine.evaluateBlocking("published.length") != 0) break
            Thread.sleep(50)
        }

        // The bus hands each update on in its own coroutine, so the three events may arrive in any order.
        assertEquals(listOf("browser https://offer.test/a", "clicked", "failed NO_FILL", "loaded"), synchronized(shown) { shown.sorted() })
        assertEquals("banner-5 clearBrowserRequest", engine.evaluateBlocking("published.join('|')"))
    }
}
