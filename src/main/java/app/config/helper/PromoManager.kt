/*
 * Loads the remote config and exposes its modules as Rx streams: ModuleLoadMapper resolves each
 * result on configLoadSubject into a features locator, a campaign PromoStorage or an in-app list,
 * and the PromoStorage methods forward to that controller. Loading starts in launch, which runs
 * from init in debug builds and otherwise from the first created activity. Launch and day events
 * wait, via zip, until eventsLatch completes and a controller exists.
 */
package app.config.helper

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.analytics.config.ConfigEventLogger
import app.analytics4.AnalyticsEvent
import app.analytics4.EventType
import app.analytics4.Feature
import app.config.ConfigLoadResult
import app.config.manager.ConfigLoadLogger
import app.config.manager.ConfigManager
import app.config.manager.EtagSaver
import app.config.manager.ModuleDataMapper
import app.json.FeatureManager
import app.json.FeatureResolver as FeaturesHolder
import app.lifecycle.ActivityLifecycleAdapter
import app.lifecycle.service.ServiceLocator
import app.lifecycle2.AppStateMonitor
import app.logging.Logger2
import app.promo.action.impl.PromoBase
import app.promo.activity.CampaignModule
import app.promo.activity.FeaturesModule
import app.promo.activity.InAppList
import app.promo.activity.InAppResponseParser
import app.promo.flow.PromoStorage
import s.a.f.j.a.a.segment.Segment
import app.purchase2.InAppProduct
import com.dradario.custompromos.promos.promo.PromoType
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.subjects.BehaviorSubject
import promo.flow.PromoFlowController

class PromoManager(
    @JvmField val configManager: ConfigManager,
    eventsLatch: Completable
) : PromoStorage {
    private val application: Application
    @JvmField val logger: Logger2
    /**
     * As a BehaviorSubject it replays the latest features locator to each new observeFeature
     * subscriber.
     */
    private val featuresSubject = BehaviorSubject.create<ServiceLocator>()
    /**
     * Every module lookup flatMaps over this subject, so each new config result triggers fresh
     * lookups for every live subscriber.
     */
    @JvmField val configLoadSubject = BehaviorSubject.create<ConfigLoadResult>()
    /**
     * Gets true when eventsLatch completes, or the latch's error, which it then replays to every
     * later zip.
     */
    private val appReadySubject = BehaviorSubject.create<Boolean>()
    private val featuresHolder: FeaturesHolder
    @JvmField val configEventLogger: ConfigEventLogger

    /**
     * Stores subscription to the app state changes.
     */
    private var appStateSubscription: Disposable? = null

    /**
     * Holds the subscriptions made while an activity is alive; opened and released by
     * SubscriptionLifecycleConsumer.
     */
    @JvmField var pendingSubscription: io.reactivex.disposables.CompositeDisposable? = null

    /** Launches the config when the first activity is created. */
    private val activityCreatedCallbacks = ActivityCreatedCallbacks()

    /**
     * For a manager made while its first activity is being created (after that activity's created
     * callbacks ran): the config launches as the callback would have.
     */
    fun onCreatedIn(activity: Activity) {
        // In debug builds init already ran launch; otherwise the callback unregisters itself
        // before launching, so the next created activity does not launch again.
        if (!configManager.isDebug) {
            activityCreatedCallbacks.onActivityCreated(activity, null)
        }
    }

    init {
        // The cast throws if the component's context is not an Application.
        application = configManager.appComponent.context as Application
        logger = configManager.logger
        // FeaturesHolder is an import alias of app.json.FeatureResolver, not the nested
        // FeatureResolver class.
        featuresHolder = FeatureManager(featuresSubject)
        configEventLogger = ConfigEventLogger(configManager.appComponent.analyticsSender())

        configManager
            .appComponent.activityState()
            .subscribe(SubscriptionLifecycleConsumer<Any>(this))
        // The app ready subject emits once the events latch completes.
        eventsLatch.subscribe(
            object : Action {
                // A Completable completes at most once, so the subject receives a single true.
                override fun run() {
                    appReadySubject.onNext(true)
                }
            },
            ErrorSubjectReference(appReadySubject)
        )

        // Either launch right away or wait for the first activity to be created.
        if (configManager.isDebug) {
            // Launch can run before the wiring below; configLoadSubject replays its latest result,
            // so the features chain subscribed later still receives it.
            launch()
        } else {
            // Field initializers run before this init block, so activityCreatedCallbacks already
            // exists here.
            application.registerActivityLifecycleCallbacks(activityCreatedCallbacks)
        }

        appStateSubscription?.dispose()
        // skip(1) drops the first app-state emission, so ControllerEventConsumer sees only later
        // changes.
        appStateSubscription =
            x.a.e0.e.e.g(AppStateMonitor(application, logger))
                .skip(1)
                .subscribe(ControllerEventConsumer<Any>(this))

        // Because featuresSubject subscribes directly, an error in this chain terminates it, and
        // later observeFeature and getFeature calls get that error.
        configLoadSubject
            .flatMap(ModuleLoadMapper<ConfigLoadResult, ServiceLocator>(this, FeaturesModule::class.java))
            .doOnNext(FeaturesLogConsumer<Any>(this))
            .subscribe(featuresSubject)
        (featuresHolder as FeatureManager).subscribe(configManager.features)
    }

    /**
     * Starts loading of the config.
     * @see ConfigManager
     */
    fun launch() {
        val storage = configManager.appComponent.appInfoProvider()
        storage.initResetTime()
        storage.storeInitialVersionName()

        val currentManager = configManager

        currentManager.loader.load(
            currentManager.loader.getSourceName(), currentManager.loader.getTimestamp(),
            currentManager
        )
        // Each pipe output saves its etag, then is mapped to module data and logged before
        // ConfigLoadConsumer sees it; hide() keeps subscribers from casting back to the subject.
        currentManager
            .modulesPipe
            .outputSubject
            .hide()
            .doOnNext(EtagSaver<Any>(currentManager))
            .map(ModuleDataMapper(currentManager))
            .doOnNext(ConfigLoadLogger<Any>(currentManager))
            .subscribe(
                ConfigLoadConsumer<Any>(this),
                ConfigErrorConsumer<Any>(this),
                ConfigCompleteAction(this)
            )
        // Send events
        val launchEvent = EventType.OnLaunch.toEvent()
        // saveConfig waits for readiness and a controller, so the launch event is held until the
        // config loads.
        saveConfig(launchEvent)
        // Send day event
        updateVersion(storage.daysSinceReset)
    }

    /**
     * zip pairs the n-th readiness value with the n-th controller: given true and controllers A
     * then B from two config results, only A gets updateVersion(days), since no second true ever
     * arrives.
     */
    override fun updateVersion(days: Int) {
        Observable
            .zip(appReadySubject, promoController, PromoControllerSelector.INSTANCE)
            .subscribe(
                DayEventConsumer(days),
                object : Consumer<Throwable> {
                    override fun accept(e: Throwable) {
                        logger.error("ConfigHelper", "Error occurred when trying to handle onDayEvent. Error: $e")
                    }
                })
    }

    /**
     * flatMap merges, so after a second config result the earlier controller's segment stream
     * stays subscribed beside the newer one.
     */
    override fun getPromos(): Observable<List<Segment>> =
        promoController.flatMap(PromoSegmentsMapper)

    /**
     * firstElement registers the interceptor only on the controller current when this runs, or the
     * first to arrive; controllers from later config results do not get it.
     */
    override fun savePromo(promoType: PromoType, interceptor: PromoFlowController) {
        promoController
            .firstElement()
            .subscribe(
                SafeConsumer<PromoStorage>(PromoInterceptorRegistrar(promoType, interceptor)),
                ControllerErrorConsumer<Any>(this, "registerPromoInterceptor")
            )
    }

    /**
     * take(1) ends the subscription after the first pair, so the event reaches at most one
     * controller.
     */
    override fun saveConfig(event: AnalyticsEvent) {
        Observable
            .zip(appReadySubject, promoController, PromoControllerSelector.INSTANCE)
            .take(1)
            .subscribe(
                PromoEventConsumer(event),
                object : Consumer<Throwable> {
                    override fun accept(e: Throwable) {
                        logger.error("ConfigHelper", "Error occurred when trying to handle event. Error: $e")
                    }
                })
    }

    override fun getPromosByType(eventName: String): Observable<List<PromoBase<*>>> {
        return promoController
            .flatMap(PromoByEventNameMapper(eventName))
    }

    /**
     * Blocks the calling thread until featuresSubject holds a locator; an IllegalStateException
     * from FeatureResolver is rethrown by blockingFirst.
     */
    fun <T : Feature> getFeature(name: String, clazz: Class<T>): T {
        return observeFeature(name, clazz).blockingFirst()
    }

    /**
     * Blocks until configLoadSubject has a result; the cast throws if the InAppResponseParser
     * module is not an InAppList.
     */
    fun getInAppModules(): List<InAppProduct> {
        val list = configLoadSubject
            .flatMap(ModuleLoadMapper<ConfigLoadResult, Any>(this, InAppResponseParser::class.java))
            .blockingFirst() as InAppList
        return list.inApps
    }

    /**
     * Emits a flag for each config load result.
     */
    /** Whether the config is loaded, as the start-up's launch analytics waits for it. */
    val initializeObservable: Observable<Boolean>
        get() = observeConfigLoaded()

    /** The user's segments of the loaded config. */
    fun getUserSegments(): Observable<List<Segment>> = getPromos()

    /**
     * A new subscriber first gets the flag for the latest result, then one per later result.
     */
    fun observeConfigLoaded(): Observable<Boolean> {
        return configLoadSubject.map(FunctionMapper<ConfigLoadResult, Boolean>(WasConfigLoadedProperty.INSTANCE)).hide()
    }

    /**
     * Emits the promo controller once the campaign module is loaded.
     * @see PromoStorage
     */
    val promoController: Observable<PromoStorage>
        get() = configLoadSubject
            .flatMap(ModuleLoadMapper<ConfigLoadResult, PromoStorage>(this, CampaignModule::class.java))
            .doOnNext(
                object : Consumer<PromoStorage> {
                    // Each read of promoController builds a new chain, so this logs once per
                    // controller for every subscriber.
                    override fun accept(controller: PromoStorage) {
                        logger.debug(
                            "ConfigHelper",
                            "PromoController received : $controller"
                        )
                    }
                })

    /**
     * Acquires a feature by name and class. Returns an object when it loads.
     */
    fun <T> observeFeature(name: String, clazz: Class<T>): Observable<T> {
        // The first locator lacking the feature ends the returned stream with FeatureResolver's
        // error.
        return featuresSubject.flatMap(FeatureResolver(name, clazz))
    }

    /**
     * Launches the config once the first activity is created.
     */
    inner class ActivityCreatedCallbacks : ActivityLifecycleAdapter() {
        /**
         * Unregisters before launching so no later created activity runs launch again, even if
         * launch throws.
         */
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // Only the first created activity is of interest.
            application.unregisterActivityLifecycleCallbacks(this)
            launch()
        }
    }

    internal class PromoByEventNameMapper(private val event: String) :
        Function<PromoStorage, Observable<List<PromoBase<*>>>> {
        @Throws(java.lang.Exception::class)
        override fun apply(controller: PromoStorage): Observable<List<PromoBase<*>>> {
            return controller.getPromosByType(event)
        }
    }

    internal object PromoSegmentsMapper : Function<PromoStorage, Observable<List<Segment>>> {
        @Throws(java.lang.Exception::class)
        override fun apply(controller: PromoStorage): Observable<List<Segment>> {
            return controller.promos
        }
    }

    /**
     * Example: with "paywall" absent from the locator, the stream gets IllegalStateException
     * "Failed to parse feature with name 'paywall'" instead of a value.
     */
    class FeatureResolver<T>(private val name: String, private val clazz: Class<T>) :
        Function<ServiceLocator, Observable<T>> {
        @Throws(java.lang.Exception::class)
        override fun apply(provider: ServiceLocator): Observable<T> {
            val module = provider.findService(name, clazz)
            return if (module != null) {
                Observable.just(module)
            } else {
                val error = IllegalStateException(
                    "Failed to parse feature with name '$name'"
                )
                Observable.error(error)
            }
        }
    }

    /**
     * After this error a BehaviorSubject replays it to every later subscriber instead of a value.
     */
    internal class ErrorSubjectReference(private val subject: BehaviorSubject<*>) : Consumer<Throwable> {
        @Throws(java.lang.Exception::class)
        override fun accept(t: Throwable) {
            subject.onError(t)
        }
    }

    /**
     * The version field carries the day count given to updateVersion.
     */
    internal class DayEventConsumer(private val version: Int) : Consumer<PromoStorage> {
        @Throws(java.lang.Exception::class)
        override fun accept(controller: PromoStorage) {
            controller.updateVersion(version)
        }
    }

    internal class PromoEventConsumer(private val event: AnalyticsEvent) :
        Consumer<PromoStorage> {
        @Throws(java.lang.Exception::class)
        override fun accept(controller: PromoStorage) {
            controller.saveConfig(event)
        }
    }

    /**
     * savePromo hands this only the first controller, so the interceptor lands on one controller.
     */
    class PromoInterceptorRegistrar(private val promoType: PromoType, private val interceptor: PromoFlowController) :
        Consumer<PromoStorage> {
        override fun accept(t: PromoStorage) {
            t.savePromo(promoType, interceptor)
        }
    }
}
