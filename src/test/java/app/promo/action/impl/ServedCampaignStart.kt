package app.promo.action.impl

import android.app.Activity
import android.content.Intent
import app.config.helper.PromoManager
import app.promo.config.EventTracker
import com.dradario.djit.screens.main.MainActivity
import configserver.LocalConfigServer
import configserver.ServedConfigRule
import org.json.JSONArray
import org.json.JSONObject
import io.reactivex.Maybe
import java.util.concurrent.TimeUnit
import org.kodein.di.DKodein
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import android.os.Looper
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app and waits, with the test's [idleUntil], until the campaign served by [configServer] is among the
 * promos of its [event]; returns the main activity and the app's kodein.
 */
internal fun startWithServedCampaign(
    event: String, configServer: LocalConfigServer, idleUntil: (what: String, done: () -> Boolean) -> Unit
): Pair<MainActivity, DKodein> {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val kodein = (activity.application as KodeinAware).kodein.direct
    val promoManager = kodein.instance<PromoManager>()
    // The served config has come when its campaign is among the promos of its event.
    idleUntil("served campaign (config requests ${configServer.requests})") {
        promoManager.getPromosByType(event).firstElement()
            .timeout(500, TimeUnit.MILLISECONDS, Maybe.empty()).blockingGet()?.isNotEmpty() == true
    }
    return activity to kodein
}

/** Idles the main looper until [done] holds; fails with "no [what]" after 20 seconds. */
internal fun idleUntil(what: String, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 20_000
    while (!done()) {
        check(System.currentTimeMillis() < deadline) { "no $what" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

/**
 * The bundled config served with a placement of each of the [events], its first time (ids p1, p2... name "Promo test"),
 * the [campaigns] and the promo [templates] (JSON objects).
 */
internal fun servedCampaigns(events: List<String>, campaigns: List<String>, templates: List<String> = emptyList()) = ServedConfigRule { config ->
    config.put("ad-placements", JSONArray(events.mapIndexed { i, event -> JSONObject(
        """{"id": "p${i + 1}", "name": "Promo test", "slug": "promo_test", "event_name": "$event", "event_numbers": [1]}""") }))
    config.put("promo-templates", JSONArray(templates.map(::JSONObject)))
    config.put("campaigns", JSONArray(campaigns.map(::JSONObject)))
}

/**
 * The bundled config served with a [campaignAlias] campaign c1 (its link [url]) of [event], whose promo template t1
 * holds one [creativeAlias] creative from [creativeUrl].
 */
internal fun servedTemplateCampaign(event: String, campaignAlias: String, url: String, creativeAlias: String, creativeUrl: String) =
    servedCampaigns(listOf(event),
        listOf("""{"alias": "$campaignAlias", "id": "c1", "name": "Promo", "slug": "promo", "status": "running",
            "target_users": "all_users", "cardinality": 1, "timeout": 30, "url": "$url", ${placement("p1")},
            "promo_template": {"id": "t1", "name": "Promo", "slug": "promo"}}"""),
        listOf("""{"alias": "promo", "id": "t1", "name": "Promo", "slug": "promo", "creatives": [
            {"alias": "$creativeAlias", "id": "cr1", "name": "Promo", "slug": "promo", "language": "en", "url": "$creativeUrl"}]}"""))

/** A campaign's link to placement [id] of [servedCampaigns]. */
internal fun placement(id: String) = """"ad_placements": [{"id": "$id", "name": "Promo test", "slug": "promo_test"}]"""

/**
 * Starts the app with the campaign of [event] served by [configServer], sends the event as the app does, and returns
 * the main activity with the promo screen's intent that it started for its result.
 */
internal fun promoOpenedBy(event: String, configServer: LocalConfigServer): Pair<MainActivity, Intent> {
    val (activity, kodein) = startWithServedCampaign(event, configServer, ::idleUntil)
    kodein.instance<EventTracker>().trackEvent(event, emptyMap())
    var started: Intent? = null
    idleUntil("promo activity started") {
        started = shadowOf(activity).nextStartedActivityForResult?.intent
        started != null
    }
    return activity to started!!
}

/** The promo screen that the campaign of [event] opens, checked to be [screen], started with the promo flow's intent. */
internal fun <T : Activity> promoScreenOpenedBy(event: String, configServer: LocalConfigServer, screen: Class<T>): T =
    promoScreenOverMain(event, configServer, screen).second

/** As [promoScreenOpenedBy], with the main activity that opened the screen. */
internal fun <T : Activity> promoScreenOverMain(event: String, configServer: LocalConfigServer, screen: Class<T>): Pair<MainActivity, T> {
    val (main, started) = promoOpenedBy(event, configServer)
    assertEquals(screen.name, started.component!!.className)
    return main to Robolectric.buildActivity(screen, started).setup().get()
}

/** Hands the finished [promo] screen's result back to the activity (main or another promo screen) that opened it, as the system does. */
internal fun Activity.receivePromoResult(promo: Activity) {
    shadowOf(this).receiveResult(promo.intent, shadowOf(promo).resultCode, shadowOf(promo).resultIntent)
    shadowOf(Looper.getMainLooper()).idle()
}
