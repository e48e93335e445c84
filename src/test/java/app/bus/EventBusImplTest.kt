/*
 * Runs EventBusImpl against a QuickJsEngine whose shared script declares the topics and a post
 * helper that calls HYPREventBus.postUpdate for the rewarded placement. The case starts collectors
 * for two web-view events and one full-screen event. It then waits until both shared flows count a
 * subscriber, because a shared flow drops emissions that nobody collects. Finally it posts from
 * the script and checks the parsed events. The first setClosable post lacks disableDialog and is
 * expected to be dropped, so the single full-screen event that arrives is the second post, with
 * disableDialog false.
 */
package app.bus

import android.app.Application
import app.bridge.event.JsBridgeEvent
import app.chrome.WebViewEvent
import app.jsengine.QuickJsEngine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The SDK's event bus as its core script drives it: the script names the topics and posts each
 * update through the bus global (HYPREventBus.postUpdate); the bus parses the update for its topic
 * and hands it to the subscribers of that placement. A malformed full-screen update is dropped.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventBusImplTest {

    /**
     * post stringifies the event object, so the bus receives each update as JSON text along with
     * its topic, placement and id.
     */
    private val script = """
        $EVENT_TOPICS_SCRIPT
        function post(topic, id, event) { HYPREventBus.postUpdate(topic, "rewarded", id, JSON.stringify(event)); }
    """

    @Test
    fun scriptUpdatesReachThePlacementsSubscribers() = runBlocking {
        val engine = QuickJsEngine(Dispatchers.IO)
        engine.loadSharedJs(script)
        val bus = EventBusImpl(engine, CoroutineScope(Dispatchers.IO))
        // take(2) and take(1) make each collection complete once enough events arrive, so await
        // returns.
        val webViewEvents = async(Dispatchers.IO) { bus.webViewEvents("rewarded").take(2).toList() }
        val fullscreenEvents = async(Dispatchers.IO) { bus.fullscreenEvents("rewarded").take(1).toList() }
        withTimeout(5000) {
            // Reads subscriptionCount on flows taken by a second call, so the collectors above
            // count only if the bus hands out the same flow for each placement; the cast fails if
            // it is not a MutableSharedFlow.
            for (flow in listOf(bus.webViewEvents("rewarded"), bus.fullscreenEvents("rewarded"))) {
                (flow as MutableSharedFlow<*>).subscriptionCount.first { it > 0 }
            }
        }

        engine.evaluate("""post(EVENT_TOPIC.WEB_VIEW_PRESENTER, "vm-1", {loadUrl: {url: "https://offer.test/page"}});""")
        // The pauses let each post pass through the bus before the next one is sent.
        Thread.sleep(100)
        engine.evaluate("""post(EVENT_TOPIC.WEB_VIEW_PRESENTER, "vm-1", {addUserScripts: {scripts: ["a()", "b()"]}});""")
        engine.evaluate("""post(EVENT_TOPIC.FULLSCREEN_AD_PRESENTER, "ad-1", {setClosable: {isClosable: true}});""")
        Thread.sleep(100)
        // The only well-formed setClosable post: it names disableDialog, which the assertion below
        // expects to be false.
        engine.evaluate("""post(EVENT_TOPIC.FULLSCREEN_AD_PRESENTER, "ad-1", {setClosable: {isClosable: true, disableDialog: false}});""")

        val (load, scripts) = withTimeout(5000) { webViewEvents.await() }
        load as WebViewEvent.LoadUrlEvent
        assertEquals("vm-1", load.identifier)
        assertEquals("https://offer.test/page", load.url)
        assertArrayEquals(arrayOf("a()", "b()"), (scripts as WebViewEvent.AddUserScriptsEvent).scripts)
        // single() fails if the malformed first post also came through as an event.
        val closable = withTimeout(5000) { fullscreenEvents.await() }.single() as JsBridgeEvent.SetClosable
        assertEquals("ad-1", closable.identifier)
        assertEquals(false, closable.disableDialog)
    }
}
