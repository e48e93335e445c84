package app.promo.action.impl

import app.config.helper.PromoManager
import com.dradario.djit.screens.main.MainActivity
import configserver.LocalConfigServer
import io.reactivex.Maybe
import java.util.concurrent.TimeUnit
import org.kodein.di.DKodein
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import android.os.Looper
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
