package app.premium.reward

import android.app.Application
import android.os.Looper
import app.promo.config.AdConfigRepository
import com.dradario.djit.ads.advtModule
import configserver.ServedConfig
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.Kodein
import org.kodein.di.direct
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Rewarded ads on or off from the ad config: the feature that advtModule binds for the DJ tracks list and the search turns
 * rewarded ads on when the MAX ad config that the config server serves enables them (they are off by default).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RewardedAdsFeatureTest {

    private val config = ServedConfig {
        it.getJSONObject("ad_config_app_lovin_max").getJSONObject("rewarded").put("enabled", true).put("id", "rewarded-unit")
    }

    @After
    fun tearDown() = config.close()

    @Test
    fun rewardedAdsTurnOnWhenTheServedAdConfigEnablesThem() {
        val kodein = Kodein {
            import(advtModule)
            bind<AdConfigRepository>() with instance(AdConfigRepository(config.promoManager))
            bind<Scheduler>(tag = "main") with instance(Schedulers.trampoline())
            bind<Scheduler>(tag = "io") with instance(Schedulers.trampoline())
        }
        val feature: RewardedAdsFeature = kodein.direct.instance()
        val states = Observable.wrap(feature).test()

        val deadline = System.currentTimeMillis() + 20_000
        while (states.values().none { it.enabled }) {
            check(System.currentTimeMillis() < deadline) { "no ad config after ${config.server.requests}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(true, states.values().last().enabled)
    }
}
