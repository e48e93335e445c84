package app.ads.advt.manager

import android.app.Activity
import android.app.Application
import android.os.Looper
import app.advt.event.EventLogger
import app.analytics.firebase.FirebaseAnalyticsTracker
import app.analytics.loading.LoadingAnalytics
import app.consent2.ConsentRepository
import app.dj.analytics.Analyst
import app.premium.offer.PurchaseGateway
import app.promo.config.AdConfigRepository
import app.promo.config.tracks.InterstitialOnLaunchScreen
import app.promo.config.tracks.PromoScreenRepository
import app.promo.interceptor.AdsManager
import app.promo.interceptor.PromoInterceptor
import com.dradario.djit.ads.advtModule
import configserver.ServedConfig
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import org.kodein.di.DKodein
import org.kodein.di.Kodein
import org.kodein.di.direct
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.on
import org.robolectric.Shadows.shadowOf
import session.provider.SessionNumberProvider
import java.lang.reflect.Proxy

/**
 * For the ad tests: advtModule as App imports it, on [activity] (its activity scope), for a free user, with the ad
 * config that [config] serves and the outside pieces that other modules bind; [logger] is the ad event log,
 * [interceptors] the promo interceptors that the activity's ads switch on and off.
 */
fun advtModuleOn(
    activity: Activity, config: ServedConfig, logger: EventLogger,
    interceptors: PromoInterceptor = object : PromoInterceptor {
        override fun deactivate() = Unit
        override fun activate(adsManagerInterstitial: AdsManager) = Unit
    }
): DKodein = Kodein {
    import(advtModule)
    bind<Application>() with instance(activity.application)
    bind<Scheduler>(tag = "main") with instance(Schedulers.trampoline())
    bind<Scheduler>(tag = "io") with instance(Schedulers.trampoline())
    bind<AdConfigRepository>() with instance(AdConfigRepository(config.promoManager))
    bind<InterstitialOnLaunchScreen>() with instance(
        InterstitialOnLaunchScreen(PromoScreenRepository(activity, config.promoManager) { false })
    )
    bind<PurchaseGateway>() with instance(only(PurchaseGateway::class.java, "observePremiumAccess" to Observable.just(false)))
    bind<PromoInterceptor>() with instance(interceptors)
    bind<LoadingAnalytics>() with instance(LoadingAnalytics(object : Analyst {
        override fun logEvent(event: String, params: Map<String, String>) = Unit
        override fun setTrackingEnabled(enabled: Boolean) = Unit
    }))
    bind<FirebaseAnalyticsTracker>(tag = "FIREBASE_ANALYST") with instance(FirebaseAnalyticsTracker(activity.application, false))
    bind<ConsentRepository>() with instance(only(ConsentRepository::class.java, "observeAdvertisingEnabled" to Observable.just(Pair(true, false))))
    bind<EventLogger>() with instance(logger)
    bind<SessionNumberProvider>() with instance(SessionNumberProvider { 1 })
}.on(context = activity).direct

/** Runs the main looper until [done], for at most 20 seconds. */
fun awaitMain(what: String, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 20_000
    while (!done()) {
        check(System.currentTimeMillis() < deadline) { "no $what" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

/** The premium state and the consent side as a free user's device gives them: [answers] by member name, nothing else. */
private fun <T> only(type: Class<T>, vararg answers: Pair<String, Any>): T =
    type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
        when (method.name) {
            "equals" -> proxy === args[0]
            "hashCode" -> System.identityHashCode(proxy)
            else -> answers.toMap()[method.name] ?: throw UnsupportedOperationException(method.name)
        }
    })
