/*
 * Backs RewardProvider with the ads manager from AdsSdkInitializer, showing a banner in the
 * current placement and granting rewards through a content unlocker. Dependencies come from Kodein
 * delegates, which resolve on first read. init subscribes ShowStateConsumer to the initializer's
 * manager. It also waits for the first value in advtManagerSubject together with the first premium
 * state, then runs ConnectedStateConsumer on the main thread. setPlacement, attachActivity, pause
 * and close each take advtManagerSubject's first value: they act at once if a manager is held and
 * wait otherwise. All subscriptions share one CompositeDisposable.
 */
package app.ads.advt.manager

import android.app.Activity
import android.app.Application
import android.util.Log
import android.view.ViewGroup
import app.ads.Advt
import app.ads.AdvtError
import app.ads.AdvtListener
import app.ads.AdvtManager
import app.ads.AdvtType
import app.ads.AdContainer
import app.ads.interstitial2.SeenAdsFilter
import app.analytics.loading.LoadingAnalytics
import app.premium.offer.PurchaseGateway
import app.ui.progress2.Unlocker as ContentUnlocker
import app.ui.progress2.DebugFlags as UnlockLogger
import app.ui.progress2.UnlockState
import app.unlock.ads.RewardedAdSource
import app.unlock.model.Unlockable
import com.applovin.mediation.ads.MaxAdView
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import java.lang.ref.WeakReference
import org.kodein.di.Kodein
import org.kodein.di.bindings.ScopeCloseable
import org.kodein.di.generic.instance

class MaxAdsHelper(
    @JvmField val app: Application,
    activity: Activity,
    kodein: Kodein
) : RewardProvider, ScopeCloseable {

    val rewardedVideoShowState: UnlockState by kodein.instance()
    val adLoadedLogger: LoadingAnalytics by kodein.instance()
    private val inAppRepository: PurchaseGateway by kodein.instance()
    private val advtManagerProvider: AdsSdkInitializer by kodein.instance()
    val sharedPrefsItemStateHolder: SeenAdsFilter<Unlockable> by kodein.instance()

    /**
     * Weak references keep neither the activity nor the placement alive. The placement stays empty
     * until setPlacement is called.
     */
    @JvmField var activityRef: WeakReference<Activity> = WeakReference(activity)
    @JvmField var placementRef: WeakReference<AdsPlacement> = WeakReference(null)

    var bannerView: MaxAdView? = null

    @JvmField val advtManagerSubject = BehaviorSubject.create<AdvtManager>()
    @JvmField val contentUnlockerSubject = BehaviorSubject.create<ContentUnlocker>()

    @JvmField val compositeDisposable = CompositeDisposable()

    init {
        advtManagerProvider.getAdvtManager()
            .subscribe(ShowStateConsumer(this))
            .addTo(compositeDisposable)

        // Waits for both the ads manager and the premium state before wiring listeners and preloading ads
        Singles.zip(
            advtManagerSubject.firstOrError(),
            inAppRepository.observePremiumAccess().firstOrError()
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ConnectedStateConsumer(this))
            .addTo(compositeDisposable)
    }

    /**
     * Detaches the banner and notifies the placement before disposing. As in AdsSdkInitializer,
     * ManagerInitConsumer only runs if a manager is already held. Completing
     * contentUnlockerSubject last makes any requestReward still waiting for a first unlocker fail
     * with NoSuchElementException.
     */
    override fun close() {
        bannerView?.let {
            it.stopAutoRefresh()
            val viewParent = it.parent
            (viewParent as? ViewGroup)?.apply { removeView(it) }
        }
        placementRef.get()?.onBannerHidden()
        placementRef = WeakReference(null)

        advtManagerSubject.firstOrError()
            .subscribe(ManagerInitConsumer.INSTANCE)
            .addTo(compositeDisposable)

        compositeDisposable.dispose()
        contentUnlockerSubject.onComplete()
    }

    /**
     * Does the same banner teardown as close, but keeps the subscriptions and subjects alive, so a
     * later setPlacement still works.
     */
    override fun start() {
        bannerView?.let {
            it.stopAutoRefresh()
            val viewParent = it.parent
            (viewParent as? ViewGroup)?.apply { removeView(it) }
        }
        placementRef.get()?.onBannerHidden()
        placementRef = WeakReference(null)
    }

    /**
     * An existing banner is moved: it is first removed from its old parent, since an Android view
     * can have only one parent, then handed to the new placement.
     */
    override fun setPlacement(placement: AdsPlacement) {
        placementRef = WeakReference(placement)
        bannerView?.apply {
            val viewParent = parent
            (viewParent as? ViewGroup)?.removeView(this)
            placementRef.get()?.onBannerShown(this)
        }
        advtManagerSubject.firstOrError().subscribe(BannerShowConsumer(this)).addTo(compositeDisposable)
    }

    /**
     * Example: if getAdapter returns null for the reward's class, isLocked is treated as false and
     * the result is true. An adapter that reports the reward locked gives false.
     */
    override fun canReward(reward: Unlockable): Boolean {
        // Without a content unlocker nothing can be rewarded yet
        return contentUnlockerSubject.value?.let {
            val message = "isItemUnlocked $reward"
            if (UnlockLogger.enabled) {
                Log.i("ContentUnlocker: Unlocker", message)
            }
            val interceptor = it.getAdapter(reward.javaClass)
            !(interceptor?.isLocked(reward) ?: false)
        } ?: false
    }

    /**
     * Read from the holder on every access, not cached here.
     */
    override val sourceIds: Set<String>
        get() = sharedPrefsItemStateHolder.dismissedIds

    override fun attachActivity(activity: Activity) {
        activityRef = WeakReference(activity)
        advtManagerSubject.firstOrError().subscribe(ActivityAttachConsumer(this)).addTo(compositeDisposable)
    }

    override fun requestReward(reward: Unlockable, impressionSource: String): Single<Boolean> {
        // An unlocker already held is used at once; otherwise the call waits for the first one.
        return contentUnlockerSubject.firstOrError().flatMap(ContentUnlockMapper(reward, impressionSource))
    }

    override fun pause() {
        // The activity reference is cleared before ActivityDetachConsumer runs with the manager.
        activityRef.clear()
        advtManagerSubject.firstOrError().subscribe(ActivityDetachConsumer(this)).addTo(compositeDisposable)
    }

}
