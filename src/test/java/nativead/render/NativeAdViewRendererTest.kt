/*
 * Loads a native ad through the SDK from a LocalSmaatoServer whose url is set as a system property
 * while the test instance is built. Each test then renders the ad into a hand-made NativeAdView
 * and checks the texts, rating, bitmaps, the click gating on impression, the landing and beacon
 * requests or the privacy button. await alternates short sleeps with idling the paused main
 * looper, so results that are posted back to the main looper get run. Each test gets a fresh
 * instance and server, and tearDown clears the property and closes that server.
 */
package nativead.render

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import app.api.SmaatoServerSetting
import com.smaato.sdk.nativead.NativeAd
import com.smaato.sdk.nativead.NativeAdRenderer
import com.smaato.sdk.nativead.NativeAdRequest
import com.smaato.sdk.nativead.NativeAdView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import smaatoserver.LocalSmaatoServer
import java.time.Duration

/**
 * Smaato's native ad from the SDK's load (as a mediation calls it) against the ad server's stand-in: the renderer it hands
 * out fills the caller's views with the ad's assets (images through the SDK's image loader), takes clicks only once the
 * ad was seen, and a click opens the ad's link and sends its click beacon; the privacy icon opens the ad's privacy notice.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NativeAdViewRendererTest {

    /**
     * The property is set while the field is initialised, so it is in place before any test body
     * calls load.
     */
    private val server = LocalSmaatoServer().also { System.setProperty(SmaatoServerSetting.PROPERTY, it.url()) }
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        System.clearProperty(SmaatoServerSetting.PROPERTY)
        server.close()
    }

    @Test
    fun aLoadedAdFillsTheViewAndAClickOpensItsLink() {
        val (ad, renderer) = load()
        val views = Views(app)
        renderer.renderInView(views)
        // The images arrive after the texts, so both drawables are awaited before any assertion.
        await { views.icon.drawable != null && views.media.drawable != null }
        assertEquals("Ad 130626426", views.title.text.toString())
        assertEquals("The ad of ad space 130626426", views.text.text.toString())
        assertEquals("Open", views.cta.text.toString())
        assertEquals(4.5f, views.rating.rating)
        // Widths 2 and 4 tell the icon from the media image, so if the two were swapped this check
        // would fail.
        assertEquals(2, (views.icon.drawable as BitmapDrawable).bitmap.width)
        assertEquals(4, (views.media.drawable as BitmapDrawable).bitmap.width)

        // Before the ad reaches the impressed state, registering for clicks leaves the root
        // without a listener.
        renderer.registerForClicks(views.root)
        assertFalse(views.root.hasOnClickListeners())
        // Moves the ad's state machine straight to impressed without showing any view; the second
        // registration then attaches the click listener.
        ad.states().dispatch(NativeAd.a_2.IMPRESSION)
        renderer.registerForClicks(views.root)
        views.root.performClick()
        // The landing url and the beacon query both carry the ad space id from the request.
        assertEquals("${server.url()}/landing?adspace=130626426", shadowOf(app).nextStartedActivity.dataString)
        // The beacon is sent after the activity start, so it is awaited; last() then expects no
        // other request to have arrived after it.
        await { server.requests.toList().any { it.startsWith("GET /beacon/click") } }
        assertEquals("GET /beacon/click?adspace=130626426&session=session-1", server.requests.last())
    }

    @Test
    fun theAdIsImpressedWhenItsViewIsShownAndThenTakesClicks() {
        val (ad, renderer) = load()
        val views = Views(app)
        renderer.renderInView(views)
        renderer.registerForImpression(views.root)
        // Registering for impression on its own leaves the ad loaded; the view still has to be
        // attached and shown.
        assertEquals(NativeAd.b.LOADED, ad.states().currentState())

        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(views.root)
        // Attaching the root to a set-up activity and advancing the main looper by 100 ms lets the
        // impression be recorded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(NativeAd.b.IMPRESSED, ad.states().currentState())
        renderer.registerForClicks(views.root)
        assertTrue(views.root.hasOnClickListeners())
    }

    @Test
    fun thePrivacyIconOpensThePrivacyNotice() {
        val views = Views(app)
        // Rendering puts the SDK's privacy button in the privacy frame as its first child, which
        // the next line clicks.
        load().second.renderInView(views)
        (views.privacy.getChildAt(0) as ImageButton).performClick()
        assertEquals("${server.url()}/privacy", shadowOf(app).nextStartedActivity.dataString)
    }

    private fun load(): Pair<NativeAd, NativeAdRenderer> {
        // The listener fills this; onAdFailedToLoad rethrows the error, so a failed load fails the
        // test instead of waiting out the timeout.
        var loaded: Pair<NativeAd, NativeAdRenderer>? = null
        NativeAd.loadAd(app, NativeAdRequest("1100042525", "130626426"), object : NativeAd.Listener {
            override fun onAdLoaded(ad: NativeAd, renderer: NativeAdRenderer) { loaded = ad to renderer }
            override fun onAdFailedToLoad(request: NativeAdRequest, error: Exception) = throw error
        })
        await { loaded != null }
        // If the 10-second wait ran out, loaded is still null and !! throws.
        return loaded!!
    }

    private fun await(done: () -> Boolean) {
        // The wait gives up after 10 seconds without failing, and the caller's next assertion then
        // reports the problem.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            // Runs whatever was posted to the paused main looper, including the callbacks being
            // waited for.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** The caller's layout: a text, rating, icon, image and privacy view each; no sponsored or rich media view. */
    private class Views(context: Context) : NativeAdView {
        val title = TextView(context)
        val text = TextView(context)
        val cta = TextView(context)
        val rating = RatingBar(context)
        val icon = ImageView(context)
        val media = ImageView(context)
        val privacy = FrameLayout(context)
        /**
         * Every view goes into one root, and that root is what gets registered for clicks and
         * impression and attached to the activity.
         */
        val root = LinearLayout(context).apply { listOf(title, text, cta, rating, icon, media, privacy).forEach(::addView) }

        override fun titleView() = title
        override fun textView() = text
        /**
         * Returning null here means the renderer has to cope with a layout that lacks these two
         * views.
         */
        override fun sponsoredView() = null
        override fun ctaView() = cta
        override fun ratingView() = rating
        override fun iconView() = icon
        override fun mediaView() = media
        override fun richMediaView() = null
        override fun privacyView() = privacy
    }
}
