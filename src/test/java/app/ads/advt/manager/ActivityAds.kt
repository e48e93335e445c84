package app.ads.advt.manager

import android.app.Activity
import android.app.Application
import android.os.Looper
import app.ads.AdvtManager
import app.ads.Identifiable
import app.ads.interstitial2.SeenAdsFilter
import app.advt.event.EventLogger
import app.analytics.firebase.FirebaseAnalyticsTracker
import app.analytics.loading.LoadingAnalytics
import app.consent2.ConsentRepository
import app.dj.analytics.Analyst
import app.premium.offer.PurchaseGateway
import app.promo.config.AdConfigRepository
import app.ui.progress2.UnlockState
import app.unlock.model.Unlockable
import configserver.ServedConfig
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.singleton
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/**
 * For the ad tests: the ads of one activity as its ads scope (advtModule) builds them for a free user: the ad SDK
 * start on the ad config that [config] serves, and the activity's ads helper, which preloads the banner and the
 * interstitial. [logger] is the ad event log.
 */
class ActivityAds(activity: Activity, config: ServedConfig, logger: EventLogger) {
    private val application = activity.application
    val kodein = Kodein {
        bind<UnlockState>() with singleton { UnlockState() }
        bind<LoadingAnalytics>() with singleton {
            LoadingAnalytics(object : Analyst {
                override fun logEvent(event: String, params: Map<String, String>) = Unit
                override fun setTrackingEnabled(enabled: Boolean) = Unit
            })
        }
        bind<SeenAdsFilter<Unlockable>>() with singleton { SeenAdsFilter<Unlockable>() }
        bind<PurchaseGateway>() with singleton { only(PurchaseGateway::class.java, "observePremiumAccess" to Observable.just(false)) }
        bind<AdsSdkInitializer>() with singleton {
            AdsSdkInitializer(
                activity, FirebaseAnalyticsTracker(application, false), Schedulers.trampoline(), Schedulers.trampoline(),
                only(ConsentRepository::class.java, "observeAdvertisingEnabled" to Observable.just(Pair(true, false))), logger, AdConfigRepository(config.promoManager), Identifiable { 1 }
            )
        }
    }
    val helper = MaxAdsHelper(application, activity, kodein)

    /** Runs the main looper until [done], for at most 20 seconds. */
    fun await(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "no $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** The ad manager, once the config has come and the SDK has built it. */
    fun manager(): AdvtManager {
        await("ad manager") { helper.advtManagerSubject.value != null }
        return helper.advtManagerSubject.value!!
    }

    /** The premium state and the consent side as a free user's device gives them: [answers] by member name, nothing else. */
    private fun <T> only(type: Class<T>, vararg answers: Pair<String, Any>): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
            when (method.name) {
                "equals" -> proxy === args[0]
                "hashCode" -> System.identityHashCode(proxy)
                "toString" -> type.simpleName
                else -> answers.toMap()[method.name] ?: throw UnsupportedOperationException(method.name)
            }
        })
}
