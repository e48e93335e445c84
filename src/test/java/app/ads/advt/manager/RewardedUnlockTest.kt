package app.ads.advt.manager

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import android.app.Application
import android.os.Looper
import app.ads.Advt
import app.ads.AdvtManager
import app.ads.AdvtPool
import app.ads.Identifiable
import app.ads.config.AdConfig
import app.ads.config.AdUnitConfig
import app.ads.config.IntervalAdUnitConfig
import app.ads.interstitial2.SeenAdsFilter
import app.ads.revenue.RevenueListenerList
import app.ads.rewarded.RewardedAd
import app.ads2.AdsCallback
import app.ads2.AdsInitializer
import app.advt.event.EventLogger
import app.ui.progress2.SpinnerOverlay
import app.ui.progress2.UnlockState
import app.ui.progress2.Unlocker
import app.unlock.ads.RewardedAdSource
import app.unlock.model.UnlockStore
import app.unlock.model.Unlockable
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.applovin.sdk.AppLovinSdk
import dj.mixer.music.pro.sound.effects.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.TimeUnit

/**
 * A premium track is unlocked by watching a rewarded ad: the ad SDK starts and builds the rewarded
 * ad, the ad manager is set up from the ad config, and the unlock of the track (the request that
 * UnlockTrackFeature makes through the ads helper) loads the ad, shows it and grants the reward;
 * an ad that loads after the unlocker's timeout unlocks nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RewardedUnlockTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).apply { get().setTheme(R.style.AppTheme) }.setup().get()
    private val events = mutableListOf<String>()
    private val revenue = mutableListOf<Double>()
    private val unlocked = SeenAdsFilter<Unlockable>()
    private val track = CynoMexReward("track-42")

    @Test
    fun watchingARewardedAdUnlocksTheTrack() {
        // The track is asked for as UnlockTrackFeature asks for it (MaxAdsHelper.requestReward).
        assertTrue(unlocked.isLocked(track))
        val result = unlock(unlocker(loadedAds(), 8.0f))

        result.assertValue(true)
        assertFalse(unlocked.isLocked(track))
        assertEquals(setOf("track-42"), unlocked.dismissedIds)
        assertEquals(listOf(0.001), revenue)
        assertTrue(events.toString(), events.isNotEmpty())
    }

    /**
     * The ad service finds no ad at times: RewardedAdSource loads again after each no-fill (its retryCount, up to 5
     * reloads). Six loads that find none: the unlock gives false with the "ad not available" alert, the track stays
     * locked; asked again, five that find none and the sixth load's ad unlocks the track.
     */
    @Test
    fun aLoadThatFindsNoAdIsRetriedFiveTimes() {
        // A unit of its own: MAX keeps one ad a unit, and other tests' units may hold an ad loaded and not shown.
        val unlocker = unlocker(loadedAds("no-fill-unit"), 8.0f)

        MaxRewardedAd.failNextLoads(6)
        unlock(unlocker).assertValue(false)
        assertTrue(unlocked.isLocked(track))
        assertEquals(activity.getString(R.string.ad_is_not_available), ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text)

        MaxRewardedAd.failNextLoads(5)
        unlock(unlocker).assertValue(true)
        assertEquals(setOf("track-42"), unlocked.dismissedIds)
        assertEquals(listOf(0.001), revenue)
    }

    /** An ad slower than the unlocker's timeout: the spinner goes, the "ad not available" alert shows, the track stays locked. */
    @Test
    fun anAdThatComesAfterTheTimeoutUnlocksNothing() {
        val (_, manager) = startAds()
        manager.initialized = true

        val result = ContentUnlockMapper(track, "premium_track").apply(unlocker(manager, 0.3f)).test()
        assertTrue(result.awaitTerminalEvent(5, TimeUnit.SECONDS))
        repeat(5) { shadowOf(Looper.getMainLooper()).idle() }

        result.assertValue(false)
        assertTrue(unlocked.isLocked(track))
        assertEquals(activity.getString(R.string.ad_is_not_available), ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text)
        assertEquals(emptyList<Double>(), revenue)
    }

    /** The SDK starts and hands over the rewarded ad (AdsSdkInitializer); the manager is built from the ad config (AdLoadConsumer). */
    private fun startAds(rewardedUnit: String = "rewarded-unit"): Pair<List<Advt>, AdvtManager> {
        val revenueListeners = RevenueListenerList()
        revenueListeners.listeners.add(MaxAdRevenueListener { revenue.add(it.revenue) })
        var ads: List<Advt> = emptyList()
        AppLovinSdk.initializeSdk(activity, AdsInitializer(false, activity, revenueListeners, false, true, AdsCallback { ads = it.toList() }))
        assertTrue(ads.single() is RewardedAd)

        val manager = AdvtManager(activity, Identifiable { 7 }, EventLogger { name, _ -> events.add(name) })
        val config = AdConfig(
            "app", AdUnitConfig("banner", false), IntervalAdUnitConfig("inter", false, -1),
            AdUnitConfig(rewardedUnit, true), AdUnitConfig("native", false)
        )
        for (advt in ads) {
            advt.listener = manager
            manager.pools.getOrPut(advt.advtType) { AdvtPool() }.advts.add(advt)
        }
        manager.pools.values.forEach { it.enabled = true }
        manager.config = config
        ads.forEach { it.advtId = config.getConfig(it.advtType).id }
        return ads to manager
    }

    /** The ads started and loaded (RewardedAd.load sets up its MAX ad), the SDK initialised. */
    private fun loadedAds(rewardedUnit: String = "rewarded-unit"): AdvtManager {
        val (ads, manager) = startAds(rewardedUnit)
        ads.forEach { it.load(it.advtId) }
        manager.initialized = true
        return manager
    }

    /** The track's unlock, run until the main thread has nothing left to do. */
    private fun unlock(unlocker: Unlocker) = ContentUnlockMapper(track, "premium_track").apply(unlocker).test()
        .also { repeat(5) { shadowOf(Looper.getMainLooper()).idle() } }

    /**
     * The unlocker on the rewarded ads (ShowStateConsumer), with this session's unlock store; the activity is on screen
     * (SwitchingAdsHelper.attachActivity marks the show state ready).
     */
    private fun unlocker(manager: AdvtManager, timeout: Float) = Unlocker(
        RewardedAdSource(activity, manager, 0, 4),
        hashMapOf<Class<*>?, UnlockStore<*>>(null to unlocked),
        SpinnerOverlay(activity, false), timeout, UnlockState().apply { ready = true }, null
    )
}
