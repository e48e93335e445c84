package app.premium.reward

import android.app.Application
import android.os.Looper
import app.promo.config.AdConfigRepository
import configserver.ServedConfig
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Rewarded ads on or off from the ad config: the feature that the DJ tracks list and the search read turns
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
        val feature = RewardedAdsFeatureImpl(AdConfigRepository(config.promoManager), Schedulers.trampoline(), Schedulers.trampoline())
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
