package analytics.viewability

import android.app.Application
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.ImageButton
import com.smaato.sdk.core.analytics.DiAnalyticsLayer
import com.smaato.sdk.core.analytics.ViewabilityPlugin
import com.smaato.sdk.core.analytics.WebViewViewabilityTracker
import com.smaato.sdk.core.di.DiConstructor
import com.smaato.sdk.core.di.DiRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The Smaato SDK's viewability trackers as its DI container gives them (AnalyticsRegistrar): each viewability
 * plugin's bindings are merged in, the web view lookup finds each plugin's tracker by its name, and the ad's events
 * (its web view, the close button as a friendly obstruction, the impression), sent from a background thread, reach
 * every plugin's tracker in order on the UI thread.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewabilityTrackersTest {

    private val events = mutableListOf<String>()

    private inner class RecordingTracker(private val name: String) : WebViewViewabilityTracker {
        private fun record(event: String) {
            events.add("$name $event" + if (Looper.myLooper() == Looper.getMainLooper()) "" else " (off the UI thread)")
        }
        override fun registerAdView(webView: WebView) = record("ad view")
        override fun updateAdView(webView: WebView) = record("ad view updated")
        override fun registerFriendlyObstruction(view: View) = record("obstruction ${view.javaClass.simpleName}")
        override fun removeFriendlyObstruction(view: View) = record("obstruction removed")
        override fun startTracking() = record("start")
        override fun stopTracking() = record("stop")
        override fun trackImpression() = record("impression")
        override fun trackLoaded() = record("loaded")
    }

    private fun plugin(name: String) = ViewabilityPlugin {
        DiRegistry.of { it.registerFactory(name, WebViewViewabilityTracker::class.java) { RecordingTracker(name) } }
    }

    @Test
    fun eachPluginsTrackerHearsTheAdsEventsOnTheUiThread() {
        val container = DiConstructor(DiRegistry.of(AnalyticsRegistrar(listOf(plugin("om"), plugin("moat")))))
        val lookup = container.get(DiAnalyticsLayer.c::class.java)
        val trackers = WebViewViewabilityTrackerList(listOf(lookup.apply("om"), lookup.apply("moat")))
        val context = RuntimeEnvironment.getApplication()
        val webView = WebView(context)
        val closeButton = ImageButton(context)

        Thread {
            trackers.registerAdView(webView)
            trackers.registerFriendlyObstruction(closeButton)
            trackers.trackImpression()
        }.apply { start(); join() }
        assertEquals(emptyList<String>(), events)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(
            listOf(
                "om ad view", "moat ad view", "om obstruction ImageButton", "moat obstruction ImageButton",
                "om impression", "moat impression"
            ),
            events
        )
    }
}
