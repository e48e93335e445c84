/*
 * Checks that a tap on the exit dialog's promo banner logs one click event, sends a tracking link
 * for the promoted app to an HTTP server on the loopback address, and finishes the activity. The
 * server records each request path in a queue that the test thread waits on. A system property
 * points the tracking at that server, and tearDown clears it. The property has to be set before
 * the tap, and the main looper is idled after it so that posted work runs.
 */
package app.exit.promo

import android.app.Activity
import android.app.Application
import android.os.Looper
import app.dj.analytics.Analyst
import app.lanvitec.appsflyer.AppsFlyerLanviTecListener
import app.lanvitec.appsflyer.TrackingTask
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.ref.WeakReference
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * The exit dialog's promo banner: a tap logs the click, sends the AppsFlyer cross-promo link of
 * the promoted app (to a tracking server on this machine) and closes the app.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExitDialogCrossPromoTest {

    /**
     * Requests arrive on the server's own thread, so a blocking queue lets the test thread wait
     * for them with poll.
     */
    private val received = LinkedBlockingQueue<String>()
    /**
     * Port 0 lets the system pick a free port, which is read back when the property is set.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            received.add(exchange.requestURI.toString())
            // The answer is a redirect status with no body (length -1); only the request path is
            // checked.
            exchange.sendResponseHeaders(302, -1)
            exchange.close()
        }
        start()
    }

    @After
    fun tearDown() {
        // The property lives for the whole JVM, so clearing it keeps later tests from sending to a
        // stopped server.
        System.clearProperty(TrackingTask.SERVER_PROPERTY)
        server.stop(0)
    }

    @Test
    fun bannerTapTracksTheCrossPromoLinkAndExits() {
        System.setProperty(TrackingTask.SERVER_PROPERTY, "http://127.0.0.1:${server.address.port}")
        val events = mutableListOf<Pair<String, Map<String, String>>>()
        val analyst = object : Analyst {
            override fun logEvent(event: String, params: Map<String, String>) { events += event to params }
            override fun setTrackingEnabled(enabled: Boolean) {}
        }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dialog = object : ExitDialogPresenter(analyst, AppsFlyerLanviTecListener(activity)) {
            override fun onExited() {}
        }
        // The presenter holds the activity weakly; the local val keeps it from being collected.
        dialog.activityRef = WeakReference(activity)
        dialog.promoApp = PromoApp.METRONOME

        dialog.onBannerClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Waits up to ten seconds. A timeout gives null, and the `!!` below then fails the test.
        val link = received.poll(10, TimeUnit.SECONDS)
        // Passing the link as the message shows the received path whenever an assertion fails.
        assertTrue(link, link!!.startsWith("/" + PromoApp.METRONOME.packageName + "?pid=cross_promo&"))
        assertTrue(link, link.contains("af_siteid=" + activity.packageName))
        assertEquals("exit_banner_click" to mapOf("app_name" to "METRONOME"), events.single())
        assertTrue(activity.isFinishing)
    }
}
