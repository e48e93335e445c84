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
import com.dradario.djit.screens.main.MainActivity
import configserver.LocalConfigServer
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
 * A served campaign with a system-alert creative, run as the app runs it: its event comes and the promo flow shows the
 * alert over the main screen with the creative's texts; the user closes it. The campaign's impression limit (one) keeps
 * the alert from coming again on the placement's second event.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AlertPromoTest {

    private val configFile = File.createTempFile("promos", ".json")
    private lateinit var configServer: LocalConfigServer

    @Before
    fun setUp() {
        val bundled = listOf("src/main/assets/data/promos.json", "../src/main/assets/data/promos.json").map(::File).first { it.exists() }
        val config = JSONObject(bundled.readText())
        config.put("ad-placements", JSONArray().put(JSONObject(
            """{"id": "p1", "name": "Alert test", "slug": "alert_test", "event_name": "alert_test_event", "event_numbers": [1, 2]}""")))
        config.put("limits", JSONArray().put(JSONObject(
            """{"id": "l1", "name": "Once", "slug": "once", "type": "impressions", "value": 1}""")))
        config.put("promo-templates", JSONArray().put(JSONObject(
            """{"alias": "promo", "id": "t1", "name": "Alert", "slug": "alert", "creatives": [
                {"alias": "system_alert", "id": "cr1", "name": "Alert", "slug": "alert", "language": "en",
                 "title": "New sample packs", "body": "Twelve new packs are in the sampler.",
                 "action_button": "Open", "close_button": "Not now"}]}""")))
        config.put("campaigns", JSONArray().put(JSONObject(
            """{"alias": "external", "id": "c1", "name": "Alert", "slug": "alert", "status": "running",
                "target_users": "all_users", "cardinality": 1, "timeout": 30, "url": "https://example.org/",
                "ad_placements": [{"id": "p1", "name": "Alert test", "slug": "alert_test"}],
                "limits": [{"id": "l1", "name": "Once", "slug": "once"}],
                "promo_template": {"id": "t1", "name": "Alert", "slug": "alert"}}""")))
        configFile.writeText(config.toString())
        configServer = LocalConfigServer.serving(configFile)
        System.setProperty(ConfigServerSetting.PROPERTY, configServer.url())
        Robolectric.buildContentProvider(IdContentProvider::class.java).create("com.dradario.id.provider.dj.mixer.music.pro.sound.effects")
    }

    @After
    fun tearDown() {
        System.clearProperty(ConfigServerSetting.PROPERTY)
        configServer.close()
        configFile.delete()
    }

    private fun idleUntil(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "no $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun alert(): AlertDialog? = alerts().lastOrNull { it.isShowing }

    /** The alerts of the campaign that have been shown. */
    private fun alerts() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
        .filter { it.findViewById<TextView>(android.R.id.message)?.text?.toString() == "Twelve new packs are in the sampler." }

    @Test
    fun alertCampaignShowsItsTextsOnceAndCloses() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val kodein = (activity.application as KodeinAware).kodein.direct
        val promoManager = kodein.instance<PromoManager>()
        idleUntil("served campaign (config requests ${configServer.requests})") {
            promoManager.getPromosByType("alert_test_event").firstElement()
                .timeout(500, TimeUnit.MILLISECONDS, Maybe.empty()).blockingGet()?.isNotEmpty() == true
        }
        val events = kodein.instance<EventTracker>()

        events.trackEvent("alert_test_event", emptyMap())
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
        events.trackEvent("alert_test_event", emptyMap())
        val end = System.currentTimeMillis() + 2_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(listOf(dialog), alerts())
    }
}
