/*
 * Wraps an application module and drives the start-up and teardown of a script-based ad core
 * running in the module's JavaScript engine. initialize evaluates setup scripts, gets the core
 * script from its argument or from storage, loads shared script and platform data, and then asks
 * the network client for a CoreResult. initializeBase and initializeFromUpgrade map that result to
 * an upgrade, a rollback, placement loading or failure, and return an InitResult of Ready, Pending
 * or Failed. cleanup undoes the listeners, receivers, engine and coroutine scope that
 * initialization used. Every AppModule member forwards to the wrapped module, so both objects
 * share one set of dependencies.
 */
package app.core2

import android.annotation.TargetApi
import android.content.Context
import ad.cache.RequiredInfo
import ad.cache.UiComponents
import analytics.AdProgressTracking
import analytics.ClientErrorController
import analytics.ClientErrorController2
import analytics.EventController
import app.activity.coroutines.BaseDependencies
import app.activity.coroutines.FullDependencies
import app.activity.coroutines.ViewControllerModuleWrapper
import ad.events.AdEvent2
import app.bidding.NamedJsDialogHandler
import app.bridge.MessageBridge
import overlay.browser.event.BrowserEvent
import app.chrome.WebViewEvent
import app.bridge.ConsentController
import app.bridge.ConsentController as ConsentControllerImpl
import app.contract.AdEventSource
import app.core.result.CoreListener
import app.core.result.CoreLoadState
import app.core.result.CorePlacementState
import app.core.result.CoreResult
import app.core.result.InitializationController
import app.core.result.JavascriptUpgradeFailedCoroutine
import app.core.result.ViewResult
import app.core.result.UpdateResult
import app.core.result.initialize
import app.core.result.sharedJSRollback
import app.core.result.updateJavascript
import app.jsengine.JsEngine
import app.bridge.event.JsBridgeEvent
import app.model.platform.ParameterProvider
import app.model.platform.PlatformData
import app.model.platform.QueryParameters
import app.om.OmListener
import app.placement2.PlacementImpl
import app.placement2.PlacementManager
import app.preferences.LocalStorageBridge as PreferenceStore
import app.preferences.PreferencesController
import app.preload.CacheController
import app.preload.CacheController as CacheControllerImpl
import app.preload.PreloadedMraidStore as MraidCache
import app.preload.PreloadController
import app.preload.PreloadedMraidStore
import app.preferences.LocalStorageBridge
import app.trampoline.TrampolineEvent
import app.utility.ErrorType
import app.utility.ImageCache
import app.utility.JsLogger
import app.utility.ScriptLoader
import app.viewmodel.AdSessionController
import app.viewmodel.AdStateHolder
import app.viewmodel.AdStateHolderImpl
import app.viewmodel.DefaultPresentationController
import app.viewmodel.PresentationController
import app.viewmodel.ViewModelHost
import app.viewmodel.ViewModelTag
import ad.cache.OfferAd
import ad.viewing.session.ViewingResult
import app.bus.EventBus
import app.network.NetworkFilter
import app.preload.ClosableResource
import app.preload.PresenterBridge
import com.hyprmx.android.sdk.assert_.ThreadAssert
import com.hyprmx.android.sdk.consent.ConsentStatus
import com.hyprmx.android.sdk.core.HyprMXState
import com.hyprmx.android.sdk.placement.Placement
import com.hyprmx.android.sdk.powersavemode.DefaultPowerSaveModeListener
import com.hyprmx.android.sdk.utility.HyprMXLog
import java.io.FileNotFoundException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException

/**
 * Main Application Controller
 *
 * The class where resources and the JavaScript are loaded, used internally in the SDK
 *
 * Also manages the initialization logic
 */
internal class SdkController(
    context: Context,
    distributorId: String,
    userId: String,
    consentStatus: ConsentStatus,
    /**
     * The application module that will be wrapped
     */
    val applicationModule: AppModule = HyprMXController(
        context.applicationContext,
        distributorId,
        userId,
        consentStatus = consentStatus
    )
) : AppModule, CoreLoadState,
    PlacementImpl.PlacementDelegate,
    ViewModelTag,
    NamedJsDialogHandler,
    CoroutineScope by applicationModule.coroutineScope {
    /**
     * The core javascript
     */
    lateinit var coreJS: String

    /**
     * The bidding controller of the application module
     */
    val bidder: NamedJsDialogHandler =
        (applicationModule as HyprMXController).getBiddingController()

    /**
     * Starts as NOT_INITIALIZED and changes only through setInitializationState, which is public,
     * so other code can also move it. getPlacement2 reads it but only logs a warning.
     */
    var initializationState = HyprMXState.NOT_INITIALIZED
        private set

    /**
     * The presentation controller, used to show the ad of a placement
     */
    lateinit var presentationController: PresentationController

    /**
     * Initializes the SDK
     *
     * @param coreJs the core javascript
     */
    @TargetApi(19)
    suspend fun initialize(coreJs: String?): InitResult {
        //Normalize Logger Object
        applicationModule.fileManager.jsEngine.evaluate(
            """const Logger = {
  warn: HYPRLogger.warn,
  log: HYPRLogger.log,
  error: HYPRLogger.error,
  debug: HYPRLogger.debug
};
const console = Object.create(Logger);"""
        )
        // The logger script above is evaluated before the state becomes INITIALIZING. The failure
        // returns below set INITIALIZATION_FAILED before they return.
        setInitializationState(HyprMXState.INITIALIZING)

        // This state holder goes only to the presentation controller built on the next line.
        val adStateTracker = AdStateHolderImpl()
        // The lateinit presentationController is assigned only here. Calling showAd2 before
        // initialize reaches this line throws UninitializedPropertyAccessException when the
        // launched coroutine reads the property.
        presentationController = DefaultPresentationController(
            applicationModule,
            applicationModule.sdkVersion,
            applicationModule.adProgressReporter,
            applicationModule.context,
            applicationModule.presentationFactory,
            this,
            applicationModule.platformData,
            applicationModule.navigator,
            applicationModule.threadAssert,
            applicationModule.coroutineScope,
            adStateTracker
        )

        // The cast needs the StorageHelper implementation, for its dispatcher. Any other
        // app state throws ClassCastException here.
        val storage = applicationModule.appState as StorageHelper
        // Stored shared script is deleted on the storage's own IO dispatcher, and initialize
        // suspends until that finishes, before any core script is read.
        withContext(storage.ioDispatcher) {
            storage.deleteSharedJsCoroutine()
        }

        //Set the coreJS value to the value provided, or read it from storage when none was provided
        try {
            // When coreJs is null, the core is read from the stored file. A missing file throws
            // FileNotFoundException, handled below, and any other exception propagates. A supplied
            // coreJs is used as is and written to disk only after a successful init.
            this.coreJS = coreJs ?: withContext(storage.ioDispatcher) {
                storage.getCoreJSFromFile()
            }
        } catch (exception: FileNotFoundException) {
            // A missing stored core ends initialization at once with Failed. The engine keeps the
            // logger script that was already evaluated.
            HyprMXLog.e("Failed to find file exception: ${exception.localizedMessage}")
            setInitializationState(HyprMXState.INITIALIZATION_FAILED)
            return InitResult.Failed
        }

        ///Load shared js file
        val loadSharedJs = applicationModule.presentationFactory.loadSharedJs(coreJS)
        // loadSharedJs returns false on failure. Initialization then stops before platform data,
        // the navigator or any controller scripts are set up.
        if (!loadSharedJs) {
            HyprMXLog.e("There was a failure loading the shared JS")
            setInitializationState(HyprMXState.INITIALIZATION_FAILED)
            return InitResult.Failed
        } else {
            HyprMXLog.d("Shared JS successfully loaded")
        }

        // These values are read before switching to the main thread, and that thread only runs
        // populate.
        val platformData = applicationModule.platformData
        val applicationContext = applicationModule.context
        // Platform data must be filled in here, because initializeBase and initializeFromUpgrade
        // build QueryParameters from it later.
        withContext(Dispatchers.Main) {
            platformData.populate(applicationContext)
        }

        (applicationModule.settings as CacheControllerImpl).mraidCache = applicationModule.mraidCache
        // enable is the extension at the end of this file, which casts the navigator to the
        // power-save mode listener. cleanup later disables that listener and unregisters it.
        withContext(Dispatchers.Main) {
            applicationModule.navigator.enable()
        }

        //Initialize the consent controller
        (applicationModule.messageBridge as ConsentControllerImpl).jsEngine
            .evaluate("const HYPRConsentController = new ConsentController();")

        //Initialize the preload controller
        val preloadController = applicationModule.configLoader
        // Builds the constructor call from the controller's frame size in dp. With width 360 and
        // height 640 the script is "const HYPRPreloadController = new
        // PreloadController(360, 640);".
        preloadController.jsEngine.evaluate(
            "const HYPRPreloadController = new PreloadController(" +
                "${preloadController.width}, ${preloadController.height});"
        )

        //Carries out the initialization logic.  If core has been provided, carry out a reduced set of actions
        val initResult = if (coreJs == null) { //Core was not provided, carry out full init logic
            // A null coreJs means the stored core is running, so the network client may still ask
            // for an upgrade or a rollback.
            initializeBase()
        } else {
            // A supplied coreJs means an upgrade is already running. Here an upgrade or rollback
            // request counts as failure.
            initializeFromUpgrade()
        }

        // Only Failed counts as failure here. Both Ready and Pending set INITIALIZATION_COMPLETE.
        if (initResult is InitResult.Failed) {
            setInitializationState(HyprMXState.INITIALIZATION_FAILED)
        } else {
            //Successful initialization
            setInitializationState(HyprMXState.INITIALIZATION_COMPLETE)

            /* Write new version of coreJS to storage */
            if (coreJs != null) {
                HyprMXLog.d("writeCoreJSToFile")
                // Only a supplied core script is written to disk, and only after initialization
                // succeeded, so a failed upgrade never replaces the stored core.
                val coreJsWasSaved = withContext(storage.ioDispatcher) {
                    storage.writeToCoreJSFile(coreJs)
                }

                if (!coreJsWasSaved) {
                    HyprMXLog.e("There was a failure storing the core to disk")
                    return InitResult.Failed
                } else {
                    HyprMXLog.d("Successfully save update.")
                }
            }
        }

        // If there are uncaught errors observed in js, initialization has failed, do not proceed
        if (applicationModule.presentationFactory.isReady()) {
            // A true isReady() result replaces any earlier result, even Ready or Pending, with
            // Failed, and moves the state to INITIALIZATION_FAILED.
            HyprMXLog.e("Uncaught errors detected while initializing.  Returning failure.")
            setInitializationState(HyprMXState.INITIALIZATION_FAILED)
            return InitResult.Failed
        }
        // A Ready result carries the controller from the rollback or upgrade path, which can be a
        // different SdkController from this one.
        return initResult
    }

    /**
     * Releases the resources of the application controller so that it can be initialized again
     */
    suspend fun cleanup() {
        // cancelDownloads(null) runs before close, and both run on the IO dispatcher. The caller
        // suspends until both are done.
        withContext(Dispatchers.IO) {
            applicationModule.settings.cancelDownloads(null)
            applicationModule.settings.close()
        }

        // Each placement's four event flows get an empty event before the engine and scope below
        // are closed. The emits still run while the scope is active.
        notifyPresentersOfReinitialization()

        // Clear all preference listeners
        val preferencesController = applicationModule.eventBus as PreferencesController
        // Listener entries are removed from the controller's list, and then the controller itself
        // stops listening to its SharedPreferences.
        preferencesController.listeners.clear()
        preferencesController.preferences.unregisterOnSharedPreferenceChangeListener(preferencesController)

        // ensure we are no longer listening for powersave mode state
        val powerSaveModeListener = applicationModule.navigator as DefaultPowerSaveModeListener
        HyprMXLog.d("Disabling PowerSaveModeListener $powerSaveModeListener")
        // The listener is disabled first, so it stays off even if unregistering fails below.
        powerSaveModeListener.enabled = false
        try {
            // Android throws IllegalArgumentException for a receiver that is not registered. That
            // case is logged and cleanup continues.
            powerSaveModeListener.context.unregisterReceiver(powerSaveModeListener)
        } catch (exception: IllegalArgumentException) {
            HyprMXLog.e("Receiver $powerSaveModeListener cannot be unregistered!")
        }

        // Closes the presentation factory, which is the module's JavaScript engine.
        closeStorage()
        // The controller delegates CoroutineScope to this same scope, so cancelling it also
        // cancels work started with this.launch, such as showAd2. It comes last, after all the
        // suspending steps above.
        applicationModule.coroutineScope.cancel()
    }

    /**
     * Logs the old and new state on every call, including a call that sets the same state again.
     */
    fun setInitializationState(newState: HyprMXState) {
        HyprMXLog.d("Initialization Status transitioning from $initializationState to $newState")
        initializationState = newState
    }

    /**
     * A JSONException is logged and swallowed, so callers still return Pending for malformed
     * placement JSON.
     */
    suspend fun initializePlacements(placementJson: String) {
        try {
            // Bridges to the callback-style loadBidResponseAsync through the extension at the end
            // of this file. This controller is the delegate for the loaded placements.
            applicationModule.eventTracker.loadBidResponseAsync(placementJson, this)
        } catch (e: JSONException) {
            HyprMXLog.e("Exception parsing placements")
        }
    }

    /**
     * Loads the information about the available ads
     *
     * @return the ad information
     */
    suspend fun initializeBase(): InitResult {
        // Built from platform data and preloaded parameters, so initialize must populate
        // platformData first.
        val queryParameters =
            QueryParameters(applicationModule.platformData, applicationModule.preloadedVastData)
        // The network client gets this controller as its CoreLoadState. initializeFromUpgrade
        // makes the same call but maps the results differently.
        when (val result = applicationModule.networkClient.initialize(this, queryParameters)) {
            is CoreResult.CoreLoaded -> {
                // The result's code is widened to Long and passed as the hmac for fetching the new
                // core script.
                return updateJavascript(result.coreJsUrl, result.code.toLong())
            }
            is CoreResult.Empty -> {
                // An Empty result means the stored core script is used again through
                // rollbackCoreJS.
                return rollbackCoreJS()
            }
            is CoreResult.Placement -> {
                // Placements are loaded before Pending is returned, so hasAd and getPlacement2 see
                // them once this returns.
                initializePlacements(result.placementJson)
                return InitResult.Pending
            }
            is CoreResult.Failure -> {
                return InitResult.Failed
            }
            // CoreResult is a Java class: its four kinds above are all there is.
            else -> return InitResult.Failed
        }
    }

    /**
     * Forwards to the placement manager by name. This controller keeps no placement state of its
     * own.
     */
    fun clearPlacement(placementName: String) {
        applicationModule.eventTracker.clearPlacement(placementName)
    }

    /**
     * Forwards to the bidding controller taken from the wrapped module when this controller was
     * built.
     */
    override fun handleJsDialog(placementName: String, bidResponseData: String): Boolean {
        return bidder.handleJsDialog(placementName, bidResponseData)
    }

    /**
     * Loads the information about the available ads after an upgrade of the core javascript
     *
     * @return the ad information
     */
    suspend fun initializeFromUpgrade(): InitResult {
        // Builds the same query as initializeBase. Only the result handling below differs.
        val queryParameters =
            QueryParameters(applicationModule.platformData, applicationModule.preloadedVastData)

        // During an upgrade, only a Placement result succeeds. CoreLoaded, Empty and Failure each
        // log their own message and return Failed.
        when (val result = applicationModule.networkClient.initialize(this, queryParameters)) {
            is CoreResult.CoreLoaded -> {
                HyprMXLog.e("Upgrade called during upgrade.")
                return InitResult.Failed
            }
            is CoreResult.Empty -> {
                HyprMXLog.e("Rollback called during upgrade.")
                return InitResult.Failed
            }
            is CoreResult.Placement -> {
                initializePlacements(result.placementJson)
                return InitResult.Pending
            }
            is CoreResult.Failure -> {
                HyprMXLog.e("Initialization failed during upgrade.")
                return InitResult.Failed
            }
            else -> return InitResult.Failed
        }
    }

    /** Nothing of this version asks the delegate to preload: the core script drives the preload controller. */
    override fun preloadAd(placementName: String) {
    }

    /**
     * The answer comes from the wrapped module's placement manager.
     */
    override fun hasAd(placementName: String): Boolean {
        return applicationModule.eventTracker.hasAd(placementName)
    }

    /**
     * Runs on each placement the manager holds. With no placements, nothing is emitted.
     */
    suspend fun notifyPresentersOfReinitialization() {
        val placements = applicationModule.eventTracker.placements
        for (instance in placements) {
            // Each placement must be a PlacementImpl, or this cast throws ClassCastException.
            val name = (instance as PlacementImpl).name
            // emit is the extension at the end of this file. It casts each flow to
            // MutableSharedFlow and can suspend, depending on how the event bus set up its
            // buffers.
            applicationModule.webViewFactory.bannerEvents(name).emit(AdEvent2.NoOpEvent.EMPTY)
            applicationModule.webViewFactory.browserEvents(name).emit(BrowserEvent.Empty.instance)
            applicationModule.webViewFactory.webViewEvents(name).emit(WebViewEvent.NoOpEvent.INSTANCE)
            applicationModule.webViewFactory.fullscreenEvents(name).emit(JsBridgeEvent.EmptyEvent.instance)
        }
    }

    /**
     * getPlacement2 returns the placement even before initialization completes, after logging a
     * warning. The cast requires a PlacementImpl.
     */
    override fun showAd2(placementName: String) {
        val placement = getPlacement2(placementName) as PlacementImpl
        // Presentation runs in the wrapped module's scope, so showAd2 returns at once, and nothing
        // runs after cleanup has cancelled that scope.
        this.launch {
            presentationController.presentPlacement(placement)
        }
    }

    /**
     * Attempts use the stored core JS
     *
     * @return the ready result if the stored core JS is successfully restored
     */
    internal suspend fun rollbackCoreJS(): InitResult {
        // The rollback gets the current consent status from the wrapped module.
        val result = applicationModule.requestQueue.sharedJSRollback(this, applicationModule.consentStatus)

        // Only a Controlled result yields Ready. Every other rollback result is Failed.
        return if (result is ViewResult.Controlled) {
            InitResult.Ready(result.controller)
        } else {
            InitResult.Failed
        }
    }

    /** The placement of that name ([getPlacement2]), as the presentation controller asks for it. */
    fun getPlacement(placementName: String): Placement = getPlacement2(placementName)

    /** The bidding controller's handler name (the session token). */
    override fun getHandlerName(): String = bidder.handlerName

    /**
     * Used by showAd2 and by getPlacement.
     */
    fun getPlacement2(placementName: String): Placement {
        // This only warns; it does not block. The placement is still looked up and returned
        // whatever the state is.
        if (initializationState != HyprMXState.INITIALIZATION_COMPLETE) {
            HyprMXLog.w("HyprMX is not initialized.  Please call HyprMX.initialize and wait for HyprMXInitializationListener.setInitializationComplete to proceed")
        }
        return applicationModule.eventTracker.getPlacement(placementName)
    }

    /********************************************************************
     * AppModule pass-through overrides
     ********************************************************************/
    override fun getNetworkClient(): CorePlacementState =
        this.applicationModule.networkClient

    /**
     * Like every getter in this block, returns the wrapped module's value unchanged, so this
     * controller and applicationModule share each dependency instance.
     */
    override fun getMessageBridge(): MessageBridge =
        this.applicationModule.messageBridge

    override fun createActivityPresenter(
        activityResultListener: AdSessionController,
        uiComponents: UiComponents
    ): BaseDependencies {
        return applicationModule.createActivityPresenter(activityResultListener, uiComponents)
    }

    override fun getSessionStorage(): PreloadedMraidStore =
        this.applicationModule.sessionStorage
    override fun getCoroutineScope(): CoroutineScope =
        this.applicationModule.coroutineScope
    override fun getConfigLoader(): PreloadController =
        this.applicationModule.configLoader
    /**
     * Requires the message bridge to also be a ConsentController. initialize relies on the same
     * cast when it creates the consent controller script.
     */
    val consentController: ConsentController
        get() = this.applicationModule.messageBridge as ConsentController
    override fun getNavigator(): AdEventSource =
        this.applicationModule.navigator

    override fun createAdSession(
        applicationModule: AppModule,
        ad: OfferAd,
        activityResultListener: AdSessionController,
        adId: String?,
        placementName: String,
        catalogFrameParams: String,
        trampolineFlow: Flow<ViewingResult>,
        adProgressTracking: AdProgressTracking,
        adStateTracker: AdStateHolder
    ): ViewControllerModuleWrapper {
        // The applicationModule parameter shadows the property. The call goes to the wrapped
        // module and passes the caller's module on unchanged.
        return this.applicationModule.createAdSession(
            applicationModule,
            ad,
            activityResultListener,
            adId,
            placementName,
            catalogFrameParams,
            trampolineFlow,
            adProgressTracking,
            adStateTracker
        )
    }

    override fun getAdCache(): EventController =
        this.applicationModule.adCache

    override fun getScriptLoader(): ScriptLoader =
        this.applicationModule.scriptLoader
    override fun getEventTracker(): PlacementManager =
        this.applicationModule.eventTracker

    override fun createViewRenderer(
        activityResultListener: AdSessionController,
        imageCacheManager: ImageCache,
        platformData: PlatformData,
        preloadedVastData: ParameterProvider,
        uiComponents: UiComponents,
        requiredInformation: List<RequiredInfo>
    ): FullDependencies {
        return applicationModule.createViewRenderer(
            activityResultListener,
            imageCacheManager,
            platformData,
            preloadedVastData,
            uiComponents,
            requiredInformation
        )
    }

    override fun getSdkVersion(): String =
        this.applicationModule.sdkVersion
    override fun getRequestQueue(): CoreListener =
        this.applicationModule.requestQueue
    override fun getSettings(): ClosableResource =
        this.applicationModule.settings
    override fun getActivityHolder(): OmListener =
        this.applicationModule.activityHolder
    override fun setActivityHolder(value: OmListener) {
            // Writes through to the wrapped module, so both objects see the new holder.
            this.applicationModule.activityHolder = value
        }
    override fun getImageCacheManager(): ImageCache =
        this.applicationModule.imageCacheManager
    /**
     * Gives the same value as getHandlerName.
     */
    val sessionToken: String
        get() = bidder.handlerName
    val distributorId: String
        get() = this.applicationModule.sdkVersion
    override fun getFileManager(): JsLogger =
        this.applicationModule.fileManager
    override fun getContext(): Context =
        this.applicationModule.context
    override fun getPresentationFactory(): JsEngine =
        this.applicationModule.presentationFactory
    override fun getEventBus(): LocalStorageBridge =
        this.applicationModule.eventBus
    /**
     * Gives the same object as getAppState. initialize casts that object to StorageHelper.
     */
    val coreJsStorage: app.core2.AdStateHolder
        get() = this.applicationModule.appState
    override fun getPlatformData(): PlatformData =
        this.applicationModule.platformData
    override fun getAdProgressReporter(): ClientErrorController2 =
        this.applicationModule.adProgressReporter
    override fun getThreadAssert(): ThreadAssert =
        this.applicationModule.threadAssert
    /**
     * The JVM name avoids a clash with getEventBus, which returns the same object under another
     * type.
     */
    @get:JvmName("getPreferenceStore")
    val eventBus: PreferenceStore
        get() = this.applicationModule.eventBus
    override fun getPreloadedVastData(): ParameterProvider =
        this.applicationModule.preloadedVastData
    override fun getPermissionHandler(): ViewModelHost =
        this.applicationModule.permissionHandler
    /**
     * Gives the module's session storage through the mraidCache extension. initialize gives that
     * store to the cache controller.
     */
    val mraidCache: MraidCache
        get() = this.applicationModule.mraidCache
    override fun getConsentStatus(): ConsentStatus =
        this.applicationModule.consentStatus

    override fun getAppState(): app.core2.AdStateHolder =
        this.applicationModule.appState
    override fun getSessionData(): PresenterBridge =
        this.applicationModule.sessionData
    override fun getWebViewFactory(): EventBus =
        this.applicationModule.webViewFactory
    override fun getAdId(): String =
        this.applicationModule.adId
    override fun getOrientationMonitor(): NetworkFilter =
        this.applicationModule.orientationMonitor

    /**
     * Called from cleanup. Once closed, the engine is not reopened by this class, so a later
     * initialize relies on whatever the module provides.
     */
    fun closeStorage() {
        applicationModule.presentationFactory.close()
    }

    /**
     * Called by initializeBase for CoreLoaded. A Controlled result returns Ready with its
     * controller. Any other result goes to the failure handling below.
     */
    suspend fun updateJavascript(url: String, hmac: Long): InitResult {
        // A Controlled result returns Ready at once. Any other result falls through to the
        // upgrade-failure path below.
        when (val result = applicationModule.requestQueue.updateJavascript(
            url,
            this,
            applicationModule.consentStatus,
            hmac
        )) {
            is ViewResult.Controlled -> return InitResult.Ready(result.controller)
        }

        // Requires the network client to be an InitializationController, which holds the
        // continuation and the error controller used below.
        val state = applicationModule.networkClient as InitializationController
        // Suspends until something resumes the continuation stored on state. suspendCoroutine
        // allows only one resume, and a second one throws IllegalStateException.
        val finalResult = suspendCoroutine<CoreResult> { cont ->
            val message = "Could not go to the new version"
            HyprMXLog.e(message)
            // The continuation is stored before the failure coroutine is launched, so it is
            // already in place when that coroutine, which is given state, starts.
            state.resultContinuation = cont
            // Reports the failed upgrade as an internal error before the failure coroutine starts.
            state.errorCaptureController.sendClientError(
                ErrorType.HYPRErrorTypeSDKInternalError,
                message,
                4
            )
            // Launched in state's own scope. If that scope is cancelled before the continuation is
            // resumed, this function stays suspended.
            state.launch { JavascriptUpgradeFailedCoroutine(state, message) }
        }

        // After a failed upgrade, a Placement result loads placements and returns Pending. Every
        // other CoreResult gives Failed.
        return when (finalResult) {
            is CoreResult.Placement -> {
                initializePlacements(finalResult.placementJson)
                InitResult.Pending
            }
            else -> InitResult.Failed
        }
    }

    /**
     * The result of each init path. Ready and Pending both count as success in initialize.
     */
    sealed class InitResult {
        /**
         * Carries the controller given by a rollback or upgrade, which is not always the
         * controller that started initialization.
         */
        class Ready(val controller: SdkController) : InitResult()
        /**
         * Placements were handed to the placement manager, which loads them asynchronously.
         */
        object Pending : InitResult()
        /**
         * Returned for every failure. initialize usually also sets INITIALIZATION_FAILED.
         */
        object Failed : InitResult()
    }
}

/** The module's MRAID store ([AppModule.getSessionStorage]), which the cache controller is given at init. */
internal val AppModule.mraidCache: MraidCache
    get() = sessionStorage

/** Enables the module's navigator, the power-save mode listener. */
internal fun app.contract.AdEventSource.enable() = (this as DefaultPowerSaveModeListener).enable()

/** A placement's event flow of the module's event bus (a shared flow that it made) takes [event]. */
internal suspend fun <T> kotlinx.coroutines.flow.Flow<T>.emit(event: T) =
    (this as kotlinx.coroutines.flow.MutableSharedFlow<T>).emit(event)

/** The Java form of [PlacementManager.loadBidResponseAsync], called from a coroutine. */
internal suspend fun PlacementManager.loadBidResponseAsync(placementJson: String, delegate: PlacementImpl.PlacementDelegate) =
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Unit> { loadBidResponseAsync(placementJson, delegate, it) }

/** The Java form of [PresentationController.presentPlacement], called from a coroutine. */
internal suspend fun PresentationController.presentPlacement(placement: PlacementImpl) =
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Unit> { presentPlacement(placement, it) }
