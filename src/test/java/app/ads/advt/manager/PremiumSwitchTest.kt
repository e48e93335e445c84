/*
 * Builds the activity's ads through ActivityAds, then wraps them in a SwitchingAdsHelper that
 * reads its own premium stream and reports interceptor activity into a list. Because the main
 * scheduler is the trampoline, each premium change takes effect synchronously inside onNext. The
 * test first subscribes the helper to the premium state, then gives it a placement whose container
 * shows whether a banner is present, waits for the free user's banner, flips premium on, and
 * asserts the removed banner, the interceptor order and an unlock with no ad.
 */
package app.ads.advt.manager

import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.FrameLayout
import app.ads.interstitial2.InterstitialAdManager
import app.ads.interstitial2.InterstitialState
import app.advt.event.EventLogger
import app.premium.offer.PurchaseGateway
import app.promo.interceptor.AdsManager
import app.promo.interceptor.PromoInterceptor
import app.ui.progress2.UnlockState
import configserver.ServedConfig
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * The ads of the live activity follow the premium state (SwitchingAdsHelper, which the activity's ads scope builds
 * and subscribes to the premium state): a free user gets the banner under the screen and the promo interstitials;
 * once the user has premium the banner goes, the promo interstitials stop and a premium track unlocks with no ad.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PremiumSwitchTest {

    /**
     * Enables the MAX banner with the unit banner-unit, so a free user gets a banner.
     */
    private val config = ServedConfig {
        it.getJSONObject("ad_config_app_lovin_max").getJSONObject("banner").put("enabled", true).put("id", "banner-unit")
    }

    @After
    fun tearDown() = config.close()

    @Test
    fun buyingPremiumRemovesTheBannerStopsPromoInterstitialsAndUnlocksTracksWithNoAd() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val ads = ActivityAds(activity, config, EventLogger { _, _ -> })
        // Its default of false reaches the helper as soon as it subscribes, giving the free state
        // first.
        val premium = BehaviorSubject.createDefault(false)
        // Only observePremiumAccess is answered; any other call on the gateway throws and fails
        // the test.
        val gateway = Proxy.newProxyInstance(PurchaseGateway::class.java.classLoader, arrayOf(PurchaseGateway::class.java)) { _, method, _ ->
            if (method.name == "observePremiumAccess") premium else throw UnsupportedOperationException(method.name)
        } as PurchaseGateway
        // Records activate and deactivate as "on" and "off", in call order.
        val interceptor = mutableListOf<String>()
        // The same holder is passed as the helper provider and to InterstitialAdManager.
        val holder = AdsHelperHolder()
        val switching = SwitchingAdsHelper(
            inAppRepository = gateway, app = activity.application, kodein = ads.kodein, adsHelperProvider = holder,
            activity = activity,
            adsInterceptorsInitializer = object : PromoInterceptor {
                override fun deactivate() { interceptor.add("off") }
                override fun activate(adsManagerInterstitial: AdsManager) { interceptor.add("on") }
            },
            interstitialAdManager = InterstitialAdManager(InterstitialState(), ads.kodein.direct.instance(), holder),
            rewardedVideoShowState = UnlockState(), mainScheduler = Schedulers.trampoline()
        )
        // Subscribing here delivers the default false, which accounts for the first "on" in the
        // interceptor list.
        switching.subscribePremiumState()

        val container = FrameLayout(activity)
        // A shown banner is added to the container and a hidden one clears it, so childCount tells
        // whether a banner is up.
        switching.setPlacement(object : AdsPlacement {
            override fun getName() = "library"
            override fun onBannerShown(banner: View) = container.addView(banner)
            override fun onBannerHidden() = container.removeAllViews()
        })
        // The banner loads asynchronously; the wait idles the main looper until it has been added.
        ads.await("banner for the free user") { container.childCount > 0 }

        // With the trampoline scheduler, the switch to premium has completed by the time onNext
        // returns, so the assertions need no wait.
        premium.onNext(true)

        assertEquals(0, container.childCount)
        assertEquals(listOf("on", "off"), interceptor)
        // test() subscribes immediately; a single true means the track unlocked without an ad.
        switching.requestReward(CynoMexReward("track-7"), "premium_track").test().assertValue(true)
    }
}
