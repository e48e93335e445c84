/*
 * Starts the AppLovin SDK with MAX mediation as soon as it is built, giving AdsInitializer three
 * revenue listeners and an AdvtInitCallback. When that callback fires, the ad config is mapped and
 * fed, with the enabled ads, to AdLoadConsumer. Consent values are observed on the main scheduler.
 * Every subscription joins one CompositeDisposable that close disposes.
 */
package app.ads.advt.manager

import android.app.Activity
import app.analytics3.AdRevenueTracker
import app.ads.Advt
import app.ads.AdvtManager
import app.ads.Identifiable
import app.ads.advt.AdRevenueLogListener
import app.advt.event.EventLogger
import app.ads.firebase.AdRevenueFirebaseListener
import app.ads.revenue.RevenueListenerList
import app.ads2.AdsCallback
import app.ads2.AdsInitializer
import app.analytics.firebase.FirebaseAnalyticsTracker
import app.consent2.ConsentRepository
import app.promo.config.AdConfigRepository
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.sdk.AppLovinMediationProvider
import com.applovin.sdk.AppLovinSdk
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.SingleSubject
import java.lang.ref.WeakReference
import org.kodein.di.bindings.ScopeCloseable

class AdsSdkInitializer(
    activity: Activity,
    firebaseAnalyst: FirebaseAnalyticsTracker,
    ioScheduler: Scheduler,
    mainScheduler: Scheduler,
    consentRepository: ConsentRepository,
    logger: EventLogger,
    promoAdvConfigRepository: AdConfigRepository,
    sessionNumberProvider: Identifiable,
) : ScopeCloseable {

    private val ioScheduler: Scheduler = ioScheduler
    private val mainScheduler: Scheduler = mainScheduler
    private val consentRepository: ConsentRepository = consentRepository
    internal val logger: EventLogger = logger
    private val promoAdvConfigRepository: AdConfigRepository = promoAdvConfigRepository
    internal val sessionNumberProvider: Identifiable = sessionNumberProvider
    /**
     * Held weakly so the initializer does not keep the activity alive; close clears it.
     */
    @JvmField var activityRef = WeakReference(activity)
    /**
     * A SingleSubject keeps its first value and replays it to every later subscriber; any later
     * value is ignored.
     */
    internal val advtManagerSubject = SingleSubject.create<AdvtManager>()

    private val compositeDisposable = CompositeDisposable()

    fun getAdvtManager(): Single<AdvtManager> = advtManagerSubject

    init {

        val adsListener: AdsCallback = AdvtInitCallback()
        val revenueListeners = listOf<MaxAdRevenueListener>(
            AdRevenueFirebaseListener(firebaseAnalyst),
            AdRevenueLogListener(logger),
            AdRevenueTracker(activity)
        )
        // The listeners are copied into the RevenueListenerList's own list, and that list is what
        // AdsInitializer receives.
        val revenueListenerList = RevenueListenerList()
        for (listener in revenueListeners) {
            revenueListenerList.listeners.add(listener)
        }
        // The mediation provider is set on the SDK instance before initializeSdk runs, so the SDK
        // starts with MAX selected.
        AppLovinSdk.getInstance(activity).mediationProvider = AppLovinMediationProvider.MAX
        AppLovinSdk.initializeSdk(
            activity, AdsInitializer(true, activity, revenueListenerList, true, true, adsListener)
        )
        // The user's advertising consent goes to the ad SDK's privacy settings whenever it changes.
        @Suppress("UNCHECKED_CAST")
        consentRepository.observeAdvertisingEnabled()
            .observeOn(mainScheduler)
            .subscribe(ConsentConsumer(this) as io.reactivex.functions.Consumer<Pair<Boolean, Boolean>>)
            .addTo(compositeDisposable)
    }

    override fun close() {
        activityRef.clear()

            // If a manager is already held, ManagerInitConsumer gets it synchronously inside
            // subscribe. Otherwise the dispose below cancels the wait, so it never runs for a
            // manager that arrives later.
            advtManagerSubject.subscribe(ManagerInitConsumer.INSTANCE)
                .addTo(compositeDisposable)

        compositeDisposable.dispose()
    }

    inner class AdvtInitCallback : AdsCallback {
        override fun onAdsCreated(enabledAds: List<Advt>) {

            // Each callback adds a new subscription with no scheduler switch, so AdLoadConsumer
            // runs on the thread the config emits on.
            promoAdvConfigRepository.adConfig.map(ConsentMapper(this@AdsSdkInitializer))
                .subscribe(AdLoadConsumer(this@AdsSdkInitializer, enabledAds))
                .addTo(compositeDisposable)
        }
    }
}
