/*
 * Builds the promo configuration system from one set of settings: a JSON parser that knows every
 * campaign, template and creative subtype, shared core components, a remote config loader and a
 * chain of module processors. Config responses enter the pipe through onSuccess or onFailure. The
 * campaign module runs first, then the features module, then the in-app parser, and each stage's
 * output is stored under its class. The retry function gets this manager as its load listener
 * together with the loader. All wiring happens in the constructor, and the callbacks and
 * getModuleOutput depend on it having finished.
 */
package app.config.manager

import android.app.Application

import com.dradario.custompromos.config.entities.data.campaign.CampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.types.LanviTecCampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.types.CustomCampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.types.ExternalCampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.types.InterstitialCampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.types.NotificationCampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.types.RateRequestCustomCampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.types.PushRequestNativeCampaignEntity as RateRequestNativeCampaignEntity
import com.dradario.custompromos.config.entities.data.campaign.types.SubscriptionCampaignEntity
import com.dradario.custompromos.config.entities.data.creative.CreativeEntity
import com.dradario.custompromos.config.entities.data.placement.PlacementEntity
import app.promo.config.serializer.PlacementEntitySerializer
import com.dradario.custompromos.config.entities.data.creative.types.BannerCreativeEntity
import com.dradario.custompromos.config.entities.data.creative.types.HtmlCreativeEntity
import com.dradario.custompromos.config.entities.data.creative.types.NotificationCreativeEntity
import com.dradario.custompromos.config.entities.data.creative.types.SystemAlertCreativeEntity
import com.dradario.custompromos.config.entities.data.promotemplate.PromoTemplateEntity
import com.dradario.custompromos.config.entities.data.promotemplate.types.NotificationPromoTemplateEntity
import com.dradario.custompromos.config.entities.data.promotemplate.types.RegularPromoTemplateEntity
import com.dradario.custompromos.exceptions.ModuleNotFoundException
import com.dradario.custompromos.ConfigResponse

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.serializer

import app.lanvitec.LanviTecListener
import app.analytics4.Keyed
import app.analytics5.AnalyticsSender
import app.analytics.config.ConfigEventTracker
import app.conditions.ConditionCheck
import app.config.ConfigDependencies
import app.config.ConfigLoadListener
import app.config.ConfigLoader
import app.config.etag.EtagStorage
import app.config.network.RemoteConfigLoader
import app.promo.core.CoreComponents
import app.promo.core.CoreComponentsImpl
import s.a.f.j.b.mapper.CampaignMapper
import s.a.f.j.b.mapper.CreativeMapper
import s.a.f.j.b.mapper.LimitMapper
import s.a.f.j.b.mapper.MapperHelper
import s.a.f.j.b.mapper.PlacementMapper
import s.a.f.j.b.mapper.PromoTemplateMapper
import s.a.f.j.b.mapper.SegmentMapper
import app.promo.activity.CampaignModule
import app.promo.activity.FeaturesModule
import app.promo.activity.InAppResponseParser
import app.promo.settings.DeviceType
import app.promo.settings.LogLevel
import app.promo.settings.ScreenOrientation
import device.UserIdProvider
import app.lifecycle.LevelFilteringLogger
import app.lifecycle.PromoLoadRetryFunction
import app.lifecycle2.LifecycleObservable as ActivityObservable
import app.lifecycle2.LifecycleEvent as ActivityState
import app.logging.LogcatLogger
import app.logging.Logger2 as Logger
import app.modules.pipe.ModuleProcessor
import app.modules.pipe.ModuleSourceMapper as ModuleProcessorFunction
import app.modules.pipe.ModulePipe as ModulesPipe
import app.modules.params.EmptyMapSupplier
import app.modules.params.MapSupplier
import promo.mapper.CampaignToPromoMapper
import promo.mapper.PromoLimitHandlerFactory

/**
 * Only context, configUrl, analyticsSender, billingController, lanviTec and type have no default.
 * Type must be passed even though it may be null, while the rest fall back to values such as two
 * attempts and a verbose log level.
 */
class ConfigManager(
    context: Application,
    configUrl: String,
    analyticsSender: AnalyticsSender,
    billingController: ConditionCheck,
    lanviTec: LanviTecListener,
    featuresToParse: List<Keyed> = ArrayList(),
    logger: Logger = LogcatLogger(),
    @JvmField val isDebug: Boolean = false,
    @JvmField val defaultConfigAssetFilePath: String = "data/promos.json",
    logLevel: LogLevel = LogLevel.VERBOSE,
    maxAttempts: Int = 2,
    type: DeviceType?,
    promoOrientation: ScreenOrientation = ScreenOrientation.SENSOR,
    errorHandler: (ConfigLoader, Int) -> ConfigResponse = responseSelector,
    cacheMaxAge: Long = 5L,
    lifecycleProvider: (Application) -> Observable<ActivityState> = activityObservableProvider,
    userPropertiesProvider: MapSupplier = EmptyMapSupplier(),
    userIdProvider: UserIdProvider? = null
) : ConfigLoadListener {

    /**
     * This is the unfiltered logger, and it goes to the loader and the campaign mapper. The core
     * components get it wrapped in LevelFilteringLogger, so logLevel does not limit what those two
     * write.
     */
    @JvmField val logger: Logger
    /**
     * Built from the application context and handed to the remote loader as its etag store.
     */
    @JvmField val etagStorage: EtagStorage
    private val jsonConfig: Json
    internal val analyticsLogger: ConfigEventTracker
    @JvmField val appComponent: CoreComponents
    /**
     * Receives every config response from onSuccess and onFailure, and getModuleOutput reads its
     * memoization.
     */
    @JvmField val modulesPipe: ModulesPipe<*>
    @JvmField val loader: ConfigLoader
    @JvmField val features: List<Keyed>

    // true until the first config response has been handed to the pipe
    private var initialized: Boolean = false

    companion object {
        /**
         * Default lifecycle source: one ActivityObservable built on the application.
         */
        private val activityObservableProvider: (Application) -> Observable<ActivityState> = { app ->
            ActivityObservable(app)
        }
        /**
         * Default response choice for the retry function. Attempt number 1 takes the loader's
         * cached config, and any other number takes its remote config, so attempt 2 reads remote.
         */
        private val responseSelector: (ConfigLoader, Int) -> ConfigResponse = { loader, attempt ->
            if (attempt == 1) loader.cachedConfig else loader.remoteConfig
        }
    }

    init {
        this.features = featuresToParse
        this.logger = logger
        this.etagStorage = EtagStorage(context)

        // Decoding a campaign, template or creative can only build the subclasses registered here.
        // An object whose type name is not in these lists makes decoding throw, since
        // ignoreUnknownKeys does not cover unknown type names.
        val module = SerializersModule {
            // Placements pick their concrete type from the keys they hold.
            contextual(PlacementEntity::class, PlacementEntitySerializer.INSTANCE)
            polymorphic(CampaignEntity::class) {
                subclass(LanviTecCampaignEntity::class, serializer())
                subclass(CustomCampaignEntity::class, serializer())
                subclass(ExternalCampaignEntity::class, serializer())
                subclass(InterstitialCampaignEntity::class, serializer())
                subclass(NotificationCampaignEntity::class, serializer())
                subclass(RateRequestCustomCampaignEntity::class, serializer())
                subclass(RateRequestNativeCampaignEntity::class, serializer())
                subclass(SubscriptionCampaignEntity::class, serializer())
            }
            polymorphic(PromoTemplateEntity::class) {
                subclass(NotificationPromoTemplateEntity::class, serializer())
                subclass(RegularPromoTemplateEntity::class, serializer())
            }
            polymorphic(CreativeEntity::class) {
                subclass(BannerCreativeEntity::class, serializer())
                subclass(HtmlCreativeEntity::class, serializer())
                subclass(NotificationCreativeEntity::class, serializer())
                subclass(SystemAlertCreativeEntity::class, serializer())
            }
        }

        // Lenient mode accepts loose JSON such as unquoted strings, and unknown keys are dropped.
        // coerceInputValues replaces a null or unknown enum value with the property's default
        // where one exists. The value under "alias" in each object selects the subclass. Setting
        // initialized here makes the first onSuccess send the start event.
        jsonConfig = Json {
            isLenient = true
            ignoreUnknownKeys = true
            coerceInputValues = true
            classDiscriminator = "alias"
            serializersModule = module
        }.also { initialized = true }

        // The BehaviorSubject keeps the last activity state, so components that subscribe later
        // still get the current one.
        val activityStates = BehaviorSubject.create<ActivityState>()
        // Any exception from building or subscribing to the lifecycle source is rethrown as
        // IllegalStateException, which aborts construction.
        try {
            lifecycleProvider(context).subscribe(activityStates)
        } catch (ex: Exception) {
            throw IllegalStateException("Exception occurred in lifecycle provider e: $ex", ex)
        }
        analyticsLogger = ConfigEventTracker(analyticsSender)
        val innerLogger: Logger = LevelFilteringLogger(logLevel, this.logger)
        val components = CoreComponentsImpl(
            type,
            activityStates,
            context,
            analyticsSender,
            innerLogger,
            promoOrientation,
            billingController,
            userPropertiesProvider,
            lanviTec,
            userIdProvider
        )
        appComponent = components

        // The loader's request data is taken from the same components, so user id, app info,
        // device info and user properties match those held by appComponent.
        val dependencies = ConfigDependencies(
            components.userIdProvider(),
            components.appInfoProvider,
            components.deviceInfoProvider,
            components.userPropertiesProvider,
            jsonConfig
        )
        val configLoader: ConfigLoader = RemoteConfigLoader(
            context = context,
            jsonParser = jsonConfig,
            deviceInfoResolver = components.deviceInfoProvider,
            configAssetFilePath = defaultConfigAssetFilePath,
            cacheMaxAge = cacheMaxAge,
            cache = components.objectCache,
            etagStore = etagStorage,
            logger = this.logger,
            url = configUrl,
            configRequestDataProvider = dependencies,
            configAnalyticsSender = analyticsLogger
        )
        // The package name and current version name are set on the loader before it is stored in
        // loader and passed to the retry function.
        configLoader.id = context.packageName
        configLoader.version = components.appInfoProvider.currentVersionName
        loader = configLoader

        // Receives this manager, the loader, errorHandler adapted to a BiFunction, and
        // maxAttempts. It is later set as the function of the pipe's retry strategy.
        val promoConfigHandler =
            PromoLoadRetryFunction(
                this,
                loader,
                BiFunctionAdapter(errorHandler),
                maxAttempts
            )

        val placementMapper = PlacementMapper()
        val segmentMapper = SegmentMapper()
        val creativeMapper = CreativeMapper()
        val promoTemplateMapper = PromoTemplateMapper(creativeMapper)
        // A separate PlacementMapper instance for the campaign mapper.
        val campaignPlacementMapper = PlacementMapper()
        val limitMapper = LimitMapper()
        // Campaign mapping uses its own PlacementMapper, the template mapper built on
        // creativeMapper, and the unfiltered logger.
        val campaignMapper = CampaignMapper(
            campaignPlacementMapper,
            promoTemplateMapper,
            segmentMapper,
            limitMapper,
            this.logger
        )
        val campaignToPromoMapper = CampaignToPromoMapper(PromoLimitHandlerFactory())
        val mapperHelper = MapperHelper()
        // The campaign module parses with the same Json instance as the loader, and it shares
        // segmentMapper with the campaign mapper.
        val campaignModule = CampaignModule(jsonConfig, segmentMapper, campaignMapper, campaignToPromoMapper)

        // the campaign module starts the pipe, every further module is chained after it
        // and publishes its output under its own class
        val builder = ModulesPipe.PipelineBuilder<Any>(campaignModule, null)
        val featuresModule = FeaturesModule()
        val componentsSupplier = builder.dependencies
        val outputConsumer = builder.cache
        // The features module only sees values the campaign module emits. Because storing happens
        // in doOnNext, a value is in the cache before the in-app stage receives it.
        val featuresStage = builder.output
            .flatMap(ModuleProcessorFunction(featuresModule, componentsSupplier))
            .doOnNext { outputConsumer.accept(FeaturesModule::class.java, it) }
        val inAppModule = InAppResponseParser(jsonConfig, mapperHelper)
        val inAppStage = featuresStage
            .flatMap(ModuleProcessorFunction(inAppModule, componentsSupplier))
            .doOnNext { outputConsumer.accept(InAppResponseParser::class.java, it) }

        // The in-app stage is the pipe's end stage, and the pipe reuses the builder's data
        // subject, dependencies, cache and retry strategy.
        modulesPipe = ModulesPipe(
            builder.dataSubject,
            inAppStage,
            componentsSupplier,
            outputConsumer,
            builder.retryStrategy, null
        ).also { pipe ->
            pipe.retryStrategy.function = promoConfigHandler
            // Dependencies are served through this manager. getModuleOutput casts whatever this
            // callable returns to CoreComponents to reach the logger.
            pipe.dependenciesProvider.callable = ConfigProviderCallable<Any>(this)
            // Results pass ModuleEnabledFilter and go to ConfigCachingConsumer, subscribed on the
            // io scheduler. hide stops the subject from being cast back and fed from here.
            pipe.outputSubject
                .hide()
                .filter(ModuleEnabledFilter.instance)
                .subscribeOn(Schedulers.io())
                .subscribe(ConfigCachingConsumer<Any>(this, this.logger))
        }
    }

    /**
     * Looks up a processor's stored output by its class. A class with no entry is logged as an
     * error and then throws ModuleNotFoundException. Both log calls need the dependencies callable
     * to return CoreComponents, or they throw ClassCastException.
     */
    @Throws(ModuleNotFoundException::class)
    fun <Output : Any> getModuleOutput(clazz: Class<out ModuleProcessor<*, Output, *>>): Output {
        val modulesPipe = this.modulesPipe
        if (!modulesPipe.memoization.containsKey(clazz)) {
            (modulesPipe.dependenciesProvider.call() as CoreComponents).logger()
                .error("ModulesPipe", "pipe doesn't contains module : $clazz")
            throw ModuleNotFoundException(clazz)
        }
        val output = modulesPipe.memoization[clazz]
        (modulesPipe.dependenciesProvider.call() as CoreComponents).logger()
            .debug("ModulesPipe", "getModuleOutput result : $output")
        // The cast is unchecked. If the stored value is not the requested Output type, the
        // ClassCastException surfaces in the caller where the value is used.
        @Suppress("UNCHECKED_CAST")
        return output as Output
    }

    /**
     * Every response goes to the pipe first. The start event is sent only on the first success
     * after construction, because initialized is cleared right after.
     */
    override fun onSuccess(response: ConfigResponse) {
        modulesPipe.accept(response)
        if (initialized) {
            analyticsLogger.analyticsSender.sendEvent("config_parsing_started", emptyMap())
            initialized = false
        }
    }

    /**
     * A failed load is turned into a failed response marked as coming from cache, with an
     * IllegalStateException, so the pipe still receives a response carrying the error.
     */
    override fun onFailure() {
        appComponent.logger().let { log ->
            log.error("ConfigManager", "onConfigUpdateFailed")
            val response = ConfigResponse.failure(ConfigResponse.Source.CACHE,
                IllegalStateException("Can't get valid response"))
            modulesPipe.accept(response)
        }
    }

}
