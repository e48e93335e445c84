package app.ads.advt.manager

import android.app.Activity
import android.app.Application
import android.util.Log
import android.view.ViewGroup
import app.BuildConfig
import app.ads.Advt
import app.ads.AdvtError
import app.ads.AdvtListener
import app.ads.AdvtManager
import app.ads.AdvtType
import app.ads.AdContainer
import app.ads.interstitial2.SeenAdsFilter
import app.ads2.AppLovinMaxRewarded
import app.analytics.loading.LoadingAnalytics
import app.premium.offer.PurchaseGateway
import app.ui.progress2.AndroidRewardedView
import app.ui.progress2.ContentUnlocker
import app.ui.progress2.UnlockLogger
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

/**
 * Wires banner, interstitial and rewarded ads to one activity. The activity and placement are held
 * weakly, so every use checks get() for null.
 */
class MaxAdsHelper(
    private val app: Application,
    activity: Activity,
    kodein: Kodein
) : RewardProvider, ScopeCloseable {

    private val rewardedVideoShowState: UnlockState by kodein.instance()
    private val adLoadedLogger: LoadingAnalytics by kodein.instance()
    private val inAppRepository: PurchaseGateway by kodein.instance()
    private val advtManagerProvider: AdsSdkInitializer by kodein.instance()
    private val sharedPrefsItemStateHolder: SeenAdsFilter<Unlockable> by kodein.instance()

    private var activityRef: WeakReference<Activity> = WeakReference(activity)
    private var placementRef: WeakReference<AdsPlacement> = WeakReference(null)

    private var bannerView: MaxAdView? = null

    /**
     * BehaviorSubject replays the last manager, so calls made before the SDK is ready still
     * receive it through firstOrError.
     */
    private val advtManagerSubject = BehaviorSubject.create<AdvtManager>()
    private val contentUnlockerSubject = BehaviorSubject.create<ContentUnlocker>()

    private val compositeDisposable = CompositeDisposable()

    init {
        advtManagerProvider.getAdvtManager()
            .subscribe { advtManager ->
                advtManagerSubject.onNext(advtManager)
                // The unlocker is built only if the activity is still alive when the manager
                // arrives. Otherwise the subject stays empty, canReward returns false and
                // requestReward keeps waiting.
                activityRef.get()?.let { activity ->
                    val unlocker = ContentUnlocker
                        .create(
                            application = app,
                            source = RewardedAdSource(activity, advtManager, 0, 4),
                            showState = rewardedVideoShowState,
                            defaultStateHolder = sharedPrefsItemStateHolder
                        )
                        .loggable(BuildConfig.DEBUG)
                        .withView(AndroidRewardedView(activity, false))
                        .build()
                    contentUnlockerSubject.onNext(unlocker)
                }
            }
            .addTo(compositeDisposable)

        // Waits for both the ads manager and the premium state before wiring listeners and preloading ads
        Singles.zip(
            advtManagerSubject.firstOrError(),
            inAppRepository.observePremiumAccess().firstOrError()
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { (advtManager, adsDisabled) ->
                val bannerListener = object : AdvtListener() {
                    override fun onAdLoaded(advt: Advt) {
                        if (advt !is AdContainer<*>) {
                            return
                        }
                        // A banner that is not a MaxAdView leaves bannerView null. Re-applying the
                        // current placement moves the new view into it.
                        bannerView = advt.view as? MaxAdView
                        placementRef.get()?.let { setPlacement(it) }
                    }
                }

                val rewardedListener = object : AdvtListener() {
                    override fun onAdClosed(advt: Advt) {
                        if (advt is AppLovinMaxRewarded) {
                            // Reloads after each close so the next reward request has an ad ready.
                            advtManager.loadAdvt(AdvtType.REWARDED_VIDEO, advt.impressionSource, null)
                        }
                    }

                    override fun onAdFailedToLoad(advt: Advt, error: AdvtError) {
                        if (advt is AppLovinMaxRewarded) {
                            adLoadedLogger.logAdFailedToLoadRewarded(
                                advt.id,
                                advt.loadingSource.toAnalyticsName(),
                                advt.currentNetwork,
                                error.message
                            )
                        }
                    }
                }
                // Listeners are added whatever the premium value is. Only the preloading below
                // depends on it.
                advtManager.addAdvtListener(bannerListener)
                advtManager.addAdvtListener(rewardedListener)
                // The first premium-access value decides this. Later changes are not seen here.
                if (!adsDisabled) {
                    advtManager.loadAdvt(AdvtType.BANNER, APP_START_LOADING_SOURCE, null)
                    advtManager.loadAdvt(AdvtType.INTERSTITIAL, APP_START_LOADING_SOURCE, null)
                }
            }
            .addTo(compositeDisposable)
    }

    /**
     * Detaches the banner and notifies the placement before the manager is destroyed.
     */
    override fun close() {
        bannerView?.let {
            it.stopAutoRefresh()
            val viewParent = it.parent
            (viewParent as? ViewGroup)?.apply { removeView(it) }
        }
        placementRef.get()?.onBannerHidden()
        placementRef = WeakReference(null)

        // With a manager already emitted, firstOrError delivers it synchronously, so destroy runs
        // before the container is disposed.
        advtManagerSubject.firstOrError()
            .subscribe { it.destroy() }
            .addTo(compositeDisposable)

        compositeDisposable.dispose()
        // After completion the subject reports no value. canReward then returns false, and
        // requestReward fails with NoSuchElementException.
        contentUnlockerSubject.onComplete()
    }

    /**
     * Same banner teardown as close, but the manager and subscriptions are kept.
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

    override fun setPlacement(placement: AdsPlacement) {
        // Stored first because onBannerShown below reads it back from placementRef.
        placementRef = WeakReference(placement)
        bannerView?.apply {
            val viewParent = parent
            (viewParent as? ViewGroup)?.removeView(this)
            placementRef.get()?.onBannerShown(this)
        }
        advtManagerSubject.firstOrError().subscribe { manager ->
            val bannerPlacement: AdsPlacement? = placementRef.get()
            val activity: Activity? = activityRef.get()
            if (bannerPlacement != null && activity != null) {
                // Shown only while both the placement and the activity are still reachable.
                manager.showAdvt(AdvtType.BANNER, activity, bannerPlacement.getName())
            }
        }.addTo(compositeDisposable)
    }

    override fun canReward(reward: Unlockable): Boolean {
        // Without a content unlocker nothing can be rewarded yet
        return contentUnlockerSubject.value?.let {
            val message = "isItemUnlocked $reward"
            if (UnlockLogger.enabled) {
                Log.i("ContentUnlocker: Unlocker", message)
            }
            // A reward type with no state holder counts as unlocked.
            val interceptor = it.getStateHolder(reward::class.java)
            !(interceptor?.isLocked(reward) ?: false)
        } ?: false
    }

    override val sourceIds: Set<String>
        get() = sharedPrefsItemStateHolder.dismissedIds

    override fun attachActivity(activity: Activity) {
        activityRef = WeakReference(activity)
        advtManagerSubject.firstOrError().subscribe {
            activityRef.get()?.let { activity ->
                it.resume(
                    activity = activity
                )
            }
        }.addTo(compositeDisposable)
    }

    /**
     * Waits for the unlocker. The Single ends when UnlockEmitter receives a lock or unlock result.
     */
    override fun requestReward(reward: Unlockable, impressionSource: String): Single<Boolean> {
        return contentUnlockerSubject.firstOrError().flatMap { unlocker ->
            Single.create<Boolean> { emitter ->
                unlocker.unlockItem(reward, UnlockEmitter(emitter), impressionSource)
            }
        }
    }

    override fun pause() {
        activityRef.clear()
        advtManagerSubject.firstOrError().subscribe {
            it.pause()
            // Clears, unlike dispose, leave the container usable for later subscriptions.
            compositeDisposable.clear()
        }.addTo(compositeDisposable)
    }

}
