package app.ads.banner

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import app.ads.Identifiable
import app.ads.advt.manager.AdsPlacement
import app.ads.advt.manager.AdsSdkInitializer
import app.ads.advt.manager.MaxAdsHelper
import app.ads.interstitial2.SeenAdsFilter
import app.advt.event.EventLogger
import app.analytics.firebase.FirebaseAnalyticsTracker
import app.analytics.loading.LoadingAnalytics
import app.consent2.ConsentRepository
import app.premium.offer.PurchaseGateway
import app.promo.config.AdConfigRepository
import app.ui.progress2.UnlockState
import app.unlock.model.Unlockable
import com.applovin.mediation.ads.MaxAdView
import configserver.ServedConfig
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import app.dj.analytics.Analyst
import java.lang.reflect.Proxy

/**
 * A banner under a screen: the ad config that the config server serves enables the MAX banner; the activity's ads
 * helper (MaxAdsHelper, with the ad SDK start of the activity's ads scope) preloads it for a free user, and the
 * screen that asks for a banner (as the library host does through its placement) gets the banner view to show.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BannerShowTest {

    private val config = ServedConfig {
        it.getJSONObject("ad_config_app_lovin_max").getJSONObject("banner").put("enabled", true).put("id", "banner-unit")
    }

    @After
    fun tearDown() = config.close()

    @Test
    fun aFreeUserGetsTheBannerUnderTheScreen() {
        val application: Application = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val kodein = Kodein {
            bind<UnlockState>() with singleton { UnlockState() }
            bind<LoadingAnalytics>() with singleton { LoadingAnalytics(object : Analyst {
                override fun logEvent(event: String, params: Map<String, String>) = Unit
                override fun setTrackingEnabled(enabled: Boolean) = Unit
            }) }
            bind<SeenAdsFilter<Unlockable>>() with singleton { SeenAdsFilter<Unlockable>() }
            bind<PurchaseGateway>() with singleton { only(PurchaseGateway::class.java, "observePremiumAccess" to Observable.just(false)) }
            bind<AdsSdkInitializer>() with singleton {
                AdsSdkInitializer(
                    activity, FirebaseAnalyticsTracker(application, false), Schedulers.trampoline(), Schedulers.trampoline(),
                    only(ConsentRepository::class.java), EventLogger { _, _ -> },
                    AdConfigRepository(config.promoManager), Identifiable { 1 }
                )
            }
        }
        val helper = MaxAdsHelper(application, activity, kodein)

        val container = FrameLayout(activity)
        helper.setPlacement(object : AdsPlacement {
            override fun getName() = "library"
            override fun onBannerShown(banner: View) = container.addView(banner)
            override fun onBannerHidden() = container.removeAllViews()
        })
        val deadline = System.currentTimeMillis() + 20_000
        while (container.childCount == 0) {
            check(System.currentTimeMillis() < deadline) { "no banner after ${config.server.requests}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val banner = container.getChildAt(0)
        assertTrue(banner is MaxAdView)
        assertEquals(View.VISIBLE, banner.visibility)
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
