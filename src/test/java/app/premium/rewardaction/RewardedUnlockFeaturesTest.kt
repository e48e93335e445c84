package app.premium.rewardaction

import android.app.Activity
import android.app.Application
import app.ads.advt.manager.SwitchingAdsHelper
import app.ads.advt.manager.advtModuleOn
import app.ads.advt.manager.awaitMain
import app.advt.event.EventLogger
import app.core.sorting.SortableItem
import app.premium.set.GetSessionUnlockedTracksAction
import app.premium.trial.SkipPracticeAction
import app.premium.trial.SkipPracticeEffect
import app.premium.trial.SkipPracticeFeature
import configserver.ServedConfig
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The rewarded unlocks that advtModule binds for the activity's screens, for a free user with rewarded ads on in the
 * served ad config: a premium track unlocked by watching an ad (the library's rewarded dialog) is then among the
 * tracks unlocked in this session (the DJ tracks list and the search), and an academy practice is skipped by an ad
 * (the practice failure screen).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RewardedUnlockFeaturesTest {

    private val config = ServedConfig {
        it.getJSONObject("ad_config_app_lovin_max").getJSONObject("rewarded").put("enabled", true).put("id", "rewarded-unit")
    }

    @After
    fun tearDown() = config.close()

    @Test
    fun aRewardedAdUnlocksATrackForTheSessionAndSkipsAPractice() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val events = mutableListOf<String>()
        val kodein = advtModuleOn(activity, config, EventLogger { name, _ -> events.add(name) })
        // The activity starts its ads and comes on screen (MainActivity's c() and onResume).
        kodein.instance<SwitchingAdsHelper>().apply { subscribePremiumState(); attachActivity(activity) }

        val track = object : SortableItem() { override val id = "premium-track-1" }
        val unlock = kodein.instance<UnlockTrackFeature>()
        val unlocked = Observable.wrap(unlock.news).test()
        unlock.accept(UnlockTrackAction.Unlock(track))
        awaitMain("unlock; events $events") { unlocked.values().isNotEmpty() }
        assertEquals(listOf<UnlockTrackSideEffect>(UnlockTrackSideEffect.Unlocked(track)), unlocked.values())
        assertEquals(setOf("premium-track-1"), kodein.instance<GetSessionUnlockedTracksAction>().state.unlockedItems)

        val skip = kodein.instance<SkipPracticeFeature>()
        val skipped = Observable.wrap(skip.news).test()
        skip.accept(SkipPracticeAction.Skip(12))
        awaitMain("skip; events $events") { skipped.values().isNotEmpty() }
        assertEquals(listOf<SkipPracticeEffect>(SkipPracticeEffect.Unlocked), skipped.values())
    }
}
