package app.promo.action.impl

import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.config.helper.PromoManager
import app.config.network.ConfigServerSetting
import app.id.IdContentProvider
import app.promo.config.EventTracker
import com.dradario.djit.App
import com.google.android.play.core.review.ReviewManagerFactory
import com.dradario.djit.screens.main.MainActivity
import configserver.LocalConfigServer
import configserver.ServedStart
import io.reactivex.Maybe
import java.io.File
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Served campaigns run as the app runs them. A system-alert creative: its event comes and the promo flow shows the
 * alert over the main screen with the creative's texts; the user closes it, and the campaign's impression limit (one)
 * keeps the alert from coming again on the placement's second event. A native review campaign: its event asks the Play
 * Store for the in-app review (the store is not here, so the request fails and the flow closes it as answered), and
 * its accepts limit (one) keeps the second event from asking again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AlertAndReviewPromosTest {

    private val configFile = File.createTempFile("promos", ".json")
    private lateinit var configServer: LocalConfigServer

    @Before
    fun setUp() {
        ServedStart.createIdProvider()
    }

    /** Serves the bundled config with the test's placement (event numbers 1 and 2), limit and campaign. */
    private fun serve(limitType: String, campaign: String, templates: JSONArray = JSONArray()) {
        configServer = ServedStart.serveBundledConfig(configFile) { config ->
            config.put("ad-placements", JSONArray().put(JSONObject(
                """{"id": "p1", "name": "Promo test", "slug": "promo_test", "event_name": "promo_test_event", "event_numbers": [1, 2]}""")))
            config.put("limits", JSONArray().put(JSONObject(
                """{"id": "l1", "name": "Once", "slug": "once", "type": "$limitType", "value": 1}""")))
            config.put("promo-templates", templates)
            config.put("campaigns", JSONArray().put(JSONObject(campaign)))
        }
    }

    /** Starts the app and waits until the served campaign is among the promos of its event. */
    private fun startWithCampaign(): EventTracker {
        val (_, kodein) = startWithServedCampaign("promo_test_event", configServer, ::idleUntil)
        return kodein.instance<EventTracker>()
    }

    private fun idleFor(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @After
    fun tearDown() {
        ServedStart.stopServingConfig(configServer)
        configFile.delete()
    }

    private fun alert(): AlertDialog? = alerts().lastOrNull { it.isShowing }

    /** The alerts of the campaign that have been shown. */
    private fun alerts() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
        .filter { it.findViewById<TextView>(android.R.id.message)?.text?.toString() == "Twelve new packs are in the sampler." }

    @Test
    fun alertCampaignShowsItsTextsOnceAndCloses() {
        serve("impressions", """{"alias": "external", "id": "c1", "name": "Alert", "slug": "alert", "status": "running",
            "target_users": "all_users", "cardinality": 1, "timeout": 30, "url": "https://example.org/",
            "ad_placements": [{"id": "p1", "name": "Promo test", "slug": "promo_test"}],
            "limits": [{"id": "l1", "name": "Once", "slug": "once"}],
            "promo_template": {"id": "t1", "name": "Alert", "slug": "alert"}}""",
            JSONArray().put(JSONObject("""{"alias": "promo", "id": "t1", "name": "Alert", "slug": "alert", "creatives": [
                {"alias": "system_alert", "id": "cr1", "name": "Alert", "slug": "alert", "language": "en",
                 "title": "New sample packs", "body": "Twelve new packs are in the sampler.",
                 "action_button": "Open", "close_button": "Not now"}]}""")))
        val events = startWithCampaign()

        events.trackEvent("promo_test_event", emptyMap())
        idleUntil("alert") { alert() != null }
        val dialog = alert()!!
        assertEquals("New sample packs", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        assertEquals("Twelve new packs are in the sampler.", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals("Open", dialog.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
        val close = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        assertEquals("Not now", close.text.toString())
        close.performClick()
        idleUntil("alert closed") { alert() == null }

        // The placement's second event: the impression limit is reached, and no alert comes.
        events.trackEvent("promo_test_event", emptyMap())
        idleFor(2_000)
        assertEquals(listOf(dialog), alerts())
    }

    @Test
    fun nativeReviewCampaignAsksForTheReviewOnce() {
        serve("accepts", """{"alias": "request_push_native", "id": "c2", "name": "Review", "slug": "review", "status": "running",
            "target_users": "all_users", "cardinality": 1,
            "ad_placements": [{"id": "p1", "name": "Promo test", "slug": "promo_test"}],
            "limits": [{"id": "l1", "name": "Once", "slug": "once"}]}""")
        val events = startWithCampaign()
        val before = ReviewManagerFactory.requests.get()

        events.trackEvent("promo_test_event", emptyMap())
        idleUntil("review request") { ReviewManagerFactory.requests.get() == before + 1 }
        events.trackEvent("promo_test_event", emptyMap())
        idleFor(2_000)
        assertEquals(before + 1, ReviewManagerFactory.requests.get())
    }
}
