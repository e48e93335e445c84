/*
 * Forwards every RewardProvider call to currentHelper, which starts as a DenyingRewardProvider.
 * Each start call swaps in a new GrantingRewardProvider. attachActivity and pause also set the
 * shared UnlockState's ready flag. Premium changes reach AdsStateConsumer only after
 * subscribePremiumState has been called.
 */
package app.ads.advt.manager

import android.app.Activity
import android.app.Application
import app.ads.interstitial2.InterstitialAdManager
import app.premium.offer.PurchaseGateway
import app.promo.interceptor.PromoInterceptor
import app.ui.progress2.UnlockState
import app.unlock.model.Unlockable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import org.kodein.di.Kodein

class SwitchingAdsHelper(
    private val inAppRepository: PurchaseGateway,
    @JvmField val app: Application,
    @JvmField val kodein: Kodein,
    @JvmField val adsHelperProvider: AdsHelperHolder,
    @JvmField val activity: Activity,
    @JvmField val adsInterceptorsInitializer: PromoInterceptor,
    @JvmField val interstitialAdManager: InterstitialAdManager,
    private val rewardedVideoShowState: UnlockState,
    private val mainScheduler: Scheduler
) : RewardProvider {

    /**
     * Volatile, so a swap made on one thread is seen by calls made from others.
     */
    @Volatile
    @JvmField var currentHelper: RewardProvider = DenyingRewardProvider()

    private val compositeDisposable = CompositeDisposable()

    override fun start() {
        // start runs on the outgoing helper; the new helper replaces it afterwards.
        currentHelper.start()
        currentHelper = GrantingRewardProvider()
    }

    override fun setPlacement(placement: AdsPlacement) {
        currentHelper.setPlacement(placement)
    }

    override fun canReward(reward: Unlockable): Boolean {
        return currentHelper.canReward(reward)
    }

    override val sourceIds: Set<String>
        get() = currentHelper.sourceIds

    override fun attachActivity(activity: Activity) {
        rewardedVideoShowState.ready = true
        // When shown is set, the listener's onComplete fires once and shown is reset, so a second
        // attach does not fire it again. All of this happens before the delegate receives the
        // activity.
        if (rewardedVideoShowState.shown) {
            rewardedVideoShowState.listener?.onComplete()
            rewardedVideoShowState.shown = false
        }
        currentHelper.attachActivity(activity)
    }

    override fun requestReward(reward: Unlockable, impressionSource: String): Single<Boolean> {
        return currentHelper.requestReward(reward, impressionSource)
    }

    fun subscribePremiumState(){
        inAppRepository.observePremiumAccess()
            .distinctUntilChanged()
            .observeOn(mainScheduler)
            .subscribe(AdsStateConsumer(this)).addTo(compositeDisposable)
    }

    override fun pause() {
        // ready is cleared before the delegate pauses.
        rewardedVideoShowState.ready = false
        currentHelper.pause()
    }
}
