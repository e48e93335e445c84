/*
 * Tests the footer presenter against a fake view that turns each call into a text line in `shown`,
 * so one list comparison checks both the values and the order of the calls. The icon is a 4x4 PNG,
 * served by an in-process HTTP server that counts its fetches. The presenter loads it
 * asynchronously through ImageCacheManager and HttpNetworkController, so both tests spin the main
 * looper with short sleeps until the icon or the fetch appears, within a bounded number of tries.
 * The second test wraps the same fake by delegation but reports its context as invalid, and checks
 * that the fetched icon is never set.
 */
package app.footer.model

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import app.network.HttpNetworkController
import app.utility.ImageCacheManager
import com.hyprmx.android.sdk.footer.FooterContract
import com.sun.net.httpserver.HttpServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger

/**
 * The footer under an offer, from the offer's footer settings: it shows the text on the given
 * colour, loads its icon from the ad server (a small server on the loopback address) at the given
 * size, and passes the user's taps on to the offer's presenters.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FooterPresenterTest {

    /**
     * Encoded once per test instance. The recorded icon width of 4 shows that the view got this
     * image decoded, while 24 x 20 are the sizes from the JSON.
     */
    private val png = ByteArrayOutputStream().also {
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()
    /**
     * Atomic because the handler runs on the server's thread while the test thread reads the
     * count.
     */
    private val fetches = AtomicInteger()
    /**
     * Bound to the loopback address on port 0, so the system picks a free port, which `base` then
     * reads back.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            exchange.sendResponseHeaders(200, png.size.toLong())
            exchange.responseBody.use { it.write(png) }
            // Counted only after the body has been written, so a non-zero count means a full
            // answer went out, not that it was decoded yet.
            fetches.incrementAndGet()
        }
        start()
    }
    /**
     * Built from the bound address, so the icon URLs in the JSON reach this server.
     */
    private val base = "http://${server.address.hostString}:${server.address.port}"
    private val shown = mutableListOf<String>()
    /**
     * Each call that matters is recorded as a line. setPresenter, back, forward and setIcon2
     * record nothing, so they stay out of the asserted order.
     */
    private val view = object : FooterContract.View {
        override fun setPresenter(presenter: FooterContract.Presenter) {}
        override fun setVisible(isVisible: Boolean) { shown.add("visible $isVisible") }
        override fun setMinimumHeight(minHeight: Int) { shown.add("height $minHeight") }
        override fun enableNavigation(isEnabled: Boolean) { shown.add("navigation $isEnabled") }
        override fun enableBackNavigation(isEnabled: Boolean) {}
        override fun enableForwardNavigation(isEnabled: Boolean) {}
        override fun setText(text: String) { shown.add("text $text") }
        // Recorded as the hex of the ARGB int. For example, Color.parseColor("#336699") is opaque,
        // giving ff336699, and the expected value is built the same way.
        override fun setBackgroundColor(color: Int) { shown.add("colour ${Integer.toHexString(color)}") }
        // Records the decoded bitmap's own width next to the width, height and link that were
        // passed in.
        override fun setIcon1(icon: Bitmap, width: Int, height: Int, link: String?) { shown.add("icon ${icon.width} $width x $height $link") }
        override fun setIcon2(icon: Bitmap, width: Int, height: Int, link: String?) {}
        // False marks the view as still usable, so the loaded icon is set on it.
        override fun isContextInvalid() = false
    }

    @After
    fun tearDown() = server.stop(0)

    @Test
    fun theFooterShowsItsSettingsAndIconAndPassesTapsOn() {
        val footer = FooterUIModel.fromJson(JSONObject(
            "{\"text\":\"Earn 50 coins\",\"background_color\":\"#336699\",\"min_height\":60," +
                "\"images\":[{\"image\":{\"portrait_url\":\"$base/coin.png\",\"width\":24,\"height\":20,\"link\":\"https://shop.example.com\"}}]}"
        ))
        val taps = mutableListOf<String>()
        val navigation = object : FooterContract.NavigationPresenter {
            override fun didTapBack() { taps.add("back") }
            override fun didTapForward() { taps.add("forward") }
        }
        val application: Application = RuntimeEnvironment.getApplication()
        val presenter = FooterPresenter(
            { taps.add("url $it") }, navigation, footer, view, true,
            ImageCacheManager(application, HttpNetworkController(application))
        )
        // Up to 200 rounds of idle plus 10 ms, stopping once an icon line appears. If none ever
        // does, the assertion below fails and shows what was recorded.
        var tries = 0
        while (shown.none { it.startsWith("icon") } && tries++ < 200) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        // The icon line comes last because it is set only after the asynchronous load, which
        // follows the synchronous setup calls.
        assertEquals(
            listOf("visible true", "height 60", "navigation true", "text Earn 50 coins",
                "colour ${Integer.toHexString(Color.parseColor("#336699"))}", "icon 4 24 x 20 https://shop.example.com"),
            shown
        )
        // The back tap must reach the navigation presenter, and the URL tap the lambda given first
        // to the constructor, in that order.
        presenter.didTapBack()
        presenter.didTapURL("https://shop.example.com")
        assertEquals(listOf("back", "url https://shop.example.com"), taps)
    }

    @Test
    fun anIconThatLoadsAfterTheOfferIsGoneIsNotSet() {
        val footer = FooterUIModel.fromJson(JSONObject(
            "{\"images\":[{\"image\":{\"portrait_url\":\"$base/coin.png\",\"width\":24,\"height\":20}}]}"
        ))
        // The offer's screen is gone by the time the icon has loaded.
        val gone = object : FooterContract.View by view {
            // Only this check is overridden; every other call is delegated to `view` and still
            // records into `shown`.
            override fun isContextInvalid() = true
        }
        val navigation = object : FooterContract.NavigationPresenter {
            override fun didTapBack() {}
            override fun didTapForward() {}
        }
        val application: Application = RuntimeEnvironment.getApplication()
        FooterPresenter({}, navigation, footer, gone, true, ImageCacheManager(application, HttpNetworkController(application)))
        var tries = 0
        // Waits until the server has answered the icon request once.
        while (fetches.get() == 0 && tries++ < 200) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // About fifty more rounds, so that a callback from the finished load would already have
        // run before the checks.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        // Exactly one fetch: the icon was requested once and not retried.
        assertEquals(1, fetches.get())
        // Only icon lines are filtered, because setup calls on the wrapped view may still have
        // been recorded.
        assertEquals(emptyList<String>(), shown.filter { it.startsWith("icon") })
    }
}
