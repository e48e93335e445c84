/*
 * Builds the SDK's application-wide collaborators and hands them out through the AppModule
 * getters. Each constructor parameter defaults to a concrete implementation, and Kotlin evaluates
 * defaults left to right, so later defaults reuse earlier ones: one jsEngine, scope, threadAssert,
 * networkController and platformData are shared by most of the defaults. Supplying a parameter
 * replaces only that object, and any defaults that depend on it receive the supplied one. Three
 * defaults cast errorCaptureController to ClientErrorController, so leaving them default while
 * passing a different ClientErrorController2 throws ClassCastException. The create methods build
 * per-session or per-screen bundles that mix this module's objects with ones taken from their
 * arguments.
 */
package app.core2

import a0.a.CoroutineName
import a0.a.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.plus
import android.content.Context
import android.os.Build
import android.os.PowerManager
import app.activity.coroutines.BaseDependencies
import app.activity.coroutines.FullDependencies
import app.activity.coroutines.ViewControllerModuleWrapper
import ad.cache.OfferAd
import ad.cache.RequiredInfo
import ad.cache.UiComponents
import app.ads3.createPresentationController
import analytics.AdProgressTracking
import analytics.ClientErrorController
import analytics.ClientErrorController2
import analytics.DefaultEventController
import analytics.EventController
import analytics.ParameterController
import app.bidding.JsBiddingController
import app.bidding.NamedJsDialogHandler
import app.bridge.ConsentController
import app.bridge.MessageBridge
import app.bus.EventBus
import app.bus.EventBusImpl
import app.core.result.CorePlacementState
import app.core.result.InitializationController
import app.core.result.UpdateController
import app.jsengine.JsEngine
import app.jsengine.QuickJsEngine
import app.model.platform.CacheParameters
import app.model.platform.PlatformData
import app.model.platform.PreloadedMraidParameters
import app.model.platform.QueryParameters
import app.network.DefaultNetworkMonitor
import app.network.HttpNetworkController
import app.network.JsNetworkController
import app.network.NetworkFilter
import app.network.RequestNetworkMonitor
import app.om.OmListener
import app.placement2.PlacementControllerImpl
import app.placement2.PlacementManager
import app.contract.AdEventSource
import app.preferences.LocalStorage
import app.preferences.LocalStorageBridge
import app.preferences.PreferencesController
import app.preload.CacheController
import app.preload.PreloadController
import app.preload.PreloadedMraidStore
import app.preload.PresenterBridge
import app.preload.PresenterJsBridge
import app.tracking.PageTimeRecorder
import app.tracking.PlayerController
import app.trampoline.TrampolineEvent
import app.utility.AlertDialogPresenter
import app.utility.DefaultStorePictureManager
import app.utility.ImageCache
import app.utility.ImageCacheManager
import app.utility.JsLogger
import app.utility.NativeTimerBridge
import app.utility.NetworkTypeResolver
import app.utility.ScriptLoader
import app.utility.StorePictureManager
import app.viewmodel.AdStateHolder
import app.viewmodel.ViewModelHost
import app.viewmodel.ViewModelRegistry
import app.viewmodel.AdSessionController
import app.model.platform.ParameterProvider
import com.hyprmx.android.sdk.assert_.DefaultThreadAssert
import com.hyprmx.android.sdk.assert_.ThreadAssert
import com.hyprmx.android.sdk.consent.ConsentStatus
import com.hyprmx.android.sdk.powersavemode.DefaultPowerSaveModeListener

/**
 * Houses the SDK's application-wide objects in a single class, creating a default
 * implementation for every dependency that is not supplied.
 */
internal class HyprMXController(

    private val applicationContext: Context,
    private val distributorId: String,
    private val userId: String,
    private val scope: CoroutineScope = MainScope() + CoroutineName("HyprMXController"),
    private val threadAssert: ThreadAssert = DefaultThreadAssert(),
    private val networkController: NetworkFilter = HttpNetworkController(applicationContext),
    connectionInfo: NetworkTypeResolver = NetworkTypeResolver(applicationContext),
    private val platformData: PlatformData = PlatformData(
        context = applicationContext,
        distributorId = distributorId,
        userId = userId,
        connectionInfo = connectionInfo
    ),
    private val jsEngine: JsEngine = QuickJsEngine(a0.a.m0.Default),
    private val errorCaptureController: ClientErrorController2 = ClientErrorController(
        platformData = platformData,
        jsEngine = jsEngine,
        networkController = networkController,
        threadAssert = threadAssert,
        scope = scope
    ).also {
        /**
         * Runs only when the default error controller is built, so a caller-supplied
         * errorCaptureController leaves threadAssert without it. Because threadAssert comes
         * earlier in the parameter list, it already exists when this line runs.
         */
        threadAssert.clientErrorController = it
    },
    private val powerSaveModeListener: AdEventSource = DefaultPowerSaveModeListener(
        applicationContext,
        applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager,
        scope
    ),
    private val cacheController: CacheController = CacheController(
        clientErrorController = errorCaptureController as ClientErrorController,
        appContext = applicationContext,
        networkController = networkController,
        scope = scope,
        threadAssert = threadAssert
    ),
    private val preloadedVastData: CacheParameters = CacheParameters(cacheController),
    private val initializationController: InitializationController = InitializationController(
        jsEngine = jsEngine,
        platformData = platformData,
        errorCaptureController = errorCaptureController as ClientErrorController,
        context = applicationContext,
        scope = scope,
        threadAssert = threadAssert
    ),
    private val mraidController: PreloadedMraidStore = PreloadedMraidStore(
        applicationContext, null,
        errorCaptureController,
        scope, null, 18
    ),
    private val preferenceController: LocalStorageBridge = PreferencesController(
        appContext = applicationContext,
        jsEngine = jsEngine,
        scope = scope,
        assert = threadAssert
    ),
    private val consentStatus: ConsentStatus = ConsentStatus.CONSENT_STATUS_UNKNOWN,
    private val consentController: MessageBridge = ConsentController(
        jsEngine = jsEngine,
        givenConsent = consentStatus,
        scope = scope
    ),
    private val storageHelper: StorageHelper = StorageHelper(applicationContext),
    localStorageController: LocalStorage = LocalStorage(
        applicationContext,
        jsEngine
    ),
    preloadedMraidData: PreloadedMraidParameters = PreloadedMraidParameters(mraidController),
    private val eventController: EventController = DefaultEventController(
        jsEngine = jsEngine,
        distributorId = distributorId,
        userId = userId,
        baseParameters = platformData,
        clientErrorController = errorCaptureController,
        networkController = networkController,
        threadAssert = threadAssert
    ),
    private val placementController: PlacementManager = PlacementControllerImpl(
        jsEngine,
        queryParams = QueryParameters(
            platformData,
            preloadedVastData,
            preloadedMraidData
        )
    ),
    parameterController: ParameterController = ParameterController(
        context = applicationContext,
        jsEngine = jsEngine,
        baseParameters = platformData,
        vastParameters = preloadedVastData,
        preloadedMraidParameters = preloadedMraidData,
        preloadedVastCache = preloadedVastData,
        powerSaveModeListener = powerSaveModeListener,
        connectionInfo = connectionInfo,
        scope = scope
    ),
    private val imageCacheManager: ImageCacheManager = ImageCacheManager(
        context = applicationContext,
        networkController = networkController
    ),
    private val preloadController: PreloadController = PreloadController(
        jsEngine = jsEngine,
        clientErrorController = errorCaptureController,
        cacheController = cacheController,
        mraidController = mraidController,
        imageCacheManager = imageCacheManager,
        applicationContext = applicationContext,
        coroutineScope = scope
    ),
    private val updateController: UpdateController = UpdateController(
        networkController,
        storageHelper,
        errorCaptureController as ClientErrorController
    ),
    omListener: OmListener? = null,
    private val storePictureManager: StorePictureManager = DefaultStorePictureManager(),
    private val consoleLog: JsLogger = JsLogger(
        jsEngine
    ),
    timerController: NativeTimerBridge = NativeTimerBridge(jsEngine, scope),
    jsNetworkController: JsNetworkController = JsNetworkController(
        networkController = networkController,
        jsEngine = jsEngine,
        coroutineScope = scope
    ),
    private val biddingController: NamedJsDialogHandler = JsBiddingController(jsEngine),
    private val requestParameterManager: PresenterBridge = PresenterJsBridge(
        jsEngine
    ),
    private val eventBus: EventBus = EventBusImpl(jsEngine, scope),
    private val presenterFactory: ViewModelHost = ViewModelRegistry(eventBus, jsEngine, scope)
) : AppModule {

    // Starts as the omListener argument, which is null by default, and is replaced through
    // setActivityHolder.
    private var sessionController: OmListener? = omListener

    // Answers with the distributor id given to the constructor, not a separately stored version
    // string. createAdSession reads this value through its applicationModule argument.
    override fun getSdkVersion(): String {
        return distributorId
    }

    override fun getOrientationMonitor(): NetworkFilter = networkController

    override fun getNetworkClient(): CorePlacementState = initializationController

    // Reports the status given at construction. ConsentController.setConsent changes only that
    // controller's own copy, so this value can differ after a consent change.
    override fun getConsentStatus(): ConsentStatus = consentStatus

    override fun getMessageBridge(): MessageBridge = consentController

    override fun getConfigLoader(): PreloadController = preloadController

    override fun getEventTracker(): PlacementManager = placementController

    // The user id from the constructor, the same value createAdSession passes to
    // createPresentationController.
    override fun getAdId(): String = userId

    override fun getContext(): Context = applicationContext

    // CompletionEndpointTask casts this result to DefaultEventController, which holds for the
    // default or for a caller-supplied DefaultEventController.
    override fun getAdCache(): EventController = eventController

    override fun getImageCacheManager(): ImageCacheManager = imageCacheManager

    // The same scope is shared by the default collaborators and by the dependency bundles built in
    // createActivityPresenter and createViewRenderer.
    override fun getCoroutineScope(): CoroutineScope = scope

    override fun getPlatformData(): PlatformData {
        return platformData
    }

    override fun getSessionData(): PresenterBridge = requestParameterManager

    override fun getSettings(): CacheController = cacheController

    override fun getNavigator(): AdEventSource = powerSaveModeListener

    // Returns the preferences controller; the eventBus field is exposed through getWebViewFactory
    // instead.
    override fun getEventBus(): LocalStorageBridge = preferenceController

    override fun getAppState(): StorageHelper = storageHelper

    override fun getThreadAssert(): ThreadAssert = threadAssert

    // The interface allows null, but this class always returns the registry it was built with.
    override fun getPermissionHandler(): ViewModelHost? = presenterFactory

    override fun getRequestQueue(): UpdateController = updateController

    override fun getSessionStorage(): PreloadedMraidStore = mraidController

    override fun getAdProgressReporter(): ClientErrorController2 = errorCaptureController

    override fun getPreloadedVastData(): CacheParameters = preloadedVastData

    // Passing null clears the holder; getActivityHolder then returns null until a new one is set.
    override fun setActivityHolder(activityHolder: OmListener?) {
        sessionController = activityHolder
    }

    override fun getActivityHolder(): OmListener? = sessionController

    override fun getWebViewFactory(): EventBus = eventBus

    override fun getScriptLoader(): ScriptLoader = storePictureManager

    override fun getFileManager(): JsLogger = consoleLog

    override fun getPresentationFactory(): JsEngine = jsEngine

    // This is not part of AppModule, so callers need a HyprMXController reference to reach it.
    fun getBiddingController(): NamedJsDialogHandler = biddingController

    // Builds a fresh set of per-session collaborators and bundles them with the arguments into an
    // AdModuleDelegate wrapped for the view controller.
    override fun createAdSession(
        applicationModule: AppModule,
        ad: OfferAd,
        activityResultListener: AdSessionController,
        prompt: String?,
        placementName: String,
        catalogFrameParams: String,
        trampolineFlow: a0.a.e2.d<out TrampolineEvent>,
        adProgressTracking: AdProgressTracking,
        adStateTracker: AdStateHolder
    ): ViewControllerModuleWrapper {
        // The progress tracker is built from this module's JS engine and user id, not taken from the argument.
        val omController = createPresentationController(
            jsEngine,
            applicationModule.getSdkVersion(),
            userId,
            ad.type
        )

        // Unlike omController, this takes its event controller and scope from applicationModule,
        // which need not be this instance.
        val pageTimeRecorder = PageTimeRecorder(
            eventController = applicationModule.getAdCache(),
            scope = applicationModule.getCoroutineScope()
        )
        val permissionController = AlertDialogPresenter()
        // Chooses the network monitor by API level: Android N (API 24) and later get
        // DefaultNetworkMonitor, so a device on API 23 gets RequestNetworkMonitor. Both are built
        // from applicationModule's context.
        val connectionInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            DefaultNetworkMonitor(applicationModule.getContext())
        } else {
            RequestNetworkMonitor(applicationModule.getContext())
        }
        // A new PlayerController and AlertDialogPresenter are created for every session, so
        // nothing in them is shared between ads.
        val viewDelegateImp = PlayerController()

        // Arguments are positional. prompt, placementName and catalogFrameParams are all strings,
        // so reordering them still compiles but mis-wires the delegate.
        val deps = AdModuleDelegate(
            applicationModule,
            ad,
            activityResultListener,
            prompt,
            placementName,
            catalogFrameParams,
            pageTimeRecorder,
            trampolineFlow,
            omController,
            permissionController,
            connectionInfo,
            viewDelegateImp,
            adStateTracker
        )
        return ViewControllerModuleWrapper(deps)
    }

    override fun createActivityPresenter(
        activityResultListener: AdSessionController,
        uiComponents: UiComponents
    ): BaseDependencies {
        // Only the scope comes from this module. Coroutines started through these dependencies
        // share the module scope's lifetime.
        return BaseDependencies(activityResultListener, uiComponents, scope)
    }

    // The parameters imageCacheManager, platformData and preloadedVastData shadow the fields of
    // the same names.
    override fun createViewRenderer(
        activityResultListener: AdSessionController,
        imageCacheManager: ImageCache,
        platformData: PlatformData,
        preloadedVastData: ParameterProvider,
        uiComponents: UiComponents,
        requiredInformation: List<RequiredInfo>
    ): FullDependencies {
        // The argument values are passed here, not this module's fields; only scope is taken from
        // the class.
        return FullDependencies(
            activityResultListener,
            imageCacheManager,
            platformData,
            preloadedVastData,
            uiComponents,
            requiredInformation,
            scope
        )
    }
}
