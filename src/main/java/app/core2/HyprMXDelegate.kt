/*
 * Implements the client-facing HyprMXIf entry point. initialize checks the OS level and looks for
 * a system WebView provider. It then builds an SdkController on a main-thread scope and reports
 * the outcome to the listener. A failed build starts a 15-second cooloff during which further
 * initialize calls only report failure. Placement, state, session-token and consent calls go
 * through the current controller and fall back to defaults or do nothing while there is none, and
 * the mediation setters write into the shared SdkConfigValues object.
 */
package app.core2

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.webkit.WebView
import app.bridge.ConsentController
import app.chrome.WebViewUtils
import app.placement2.NoOpPlacementDelegate
import app.placement2.PlacementImpl
import com.hyprmx.android.sdk.consent.ConsentStatus
import com.hyprmx.android.sdk.core.HyprMXIf
import com.hyprmx.android.sdk.core.HyprMXState
import com.hyprmx.android.sdk.placement.Placement
import com.hyprmx.android.sdk.placement.PlacementType
import com.hyprmx.android.sdk.utility.HyprMXLog
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import u.g0.a_2

// This file contains the class that implements the interface for
// client communication with the SDK
@SuppressLint("StaticFieldLeak")
class HyprMXDelegate(
    private val factory: AdConstants = AdConstants(),
    private val job: Job = SupervisorJob(),
    private val sytemWebViewAvailability: WebViewUtils = WebViewUtils(),
    private val hyprMXMediation: SdkConfigValues = SdkConfigValues()
) : HyprMXIf {
    // The SDK controller
    private var controller: SdkController? = null

    /** The SDK controller while one is initialized (the browser reaches the app module through it). */
    internal val sdkController: SdkController?
        get() = controller

    /** The mediation provider's details that [setMediationProvider] and [setUnityVersion] set. */
    internal val mediation: SdkConfigValues
        get() = hyprMXMediation
    // The listener set for the initialization
    private var initializationListener: HyprMXIf.HyprMXInitializationListener? = null
    // Whether a recent initialization failure is still in its cooloff period
    private var cooloffActive: Boolean = false
    /*
     * Pre SDK Initialization methods
     */

    // Scope
    private val scope = CoroutineScope(Dispatchers.Main + job)
    /**
     * Returns an empty map until a controller with an application module and settings exists.
     */
    suspend fun getAdCacheState(): Map<String, Boolean> {
        return controller?.applicationModule?.settings?.getAdCacheState() ?: mapOf()
    }

    // Returns the current [HyprMXState].
    override fun getInitializationState(): HyprMXState {
        // The controller is null before any build and after a failed one, and both cases report
        // NOT_INITIALIZED.
        return controller?.initializationState ?: HyprMXState.NOT_INITIALIZED
    }

    override fun getPlacement(placementName: String): Placement {
        val p = controller?.getPlacement2(placementName)
        // Never returns null: with no controller, or when getPlacement2 gives null, callers get an
        // INVALID placement backed by a no-op delegate.
        return p ?: PlacementImpl(NoOpPlacementDelegate(), PlacementType.INVALID, placementName)
    }

    override fun getPlacements(): Set<Placement> {
        // Empty set until a controller with an application module and event tracker exists.
        return controller?.applicationModule?.getEventTracker()?.placements ?: setOf()
    }

    // Initializes the HyprMX SDK.
    // Optionally takes in a listener.  This listener will be notified when initialization completes or fails.
    // While a recent initialization failure is in cooloff, the listener is notified of failure instead.
    override fun initialize(
        context: Context,
        distributorId: String?,
        userId: String?,
        consentStatus: ConsentStatus,
        listener: HyprMXIf.HyprMXInitializationListener?
    ) {
        // Make sure OS version is sufficient
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Fails synchronously before any coroutine starts, so the listener runs on the
            // caller's thread.
            HyprMXLog.e("HyprMX requires Android OS version 5.0 or newer. SDK disabled.")
            listener?.initializationFailed()
            return
        }

        // Make sure system webview is enabled
        val systemWebViewCheckPassed = sytemWebViewAvailability.run {
            // API 26+ exposes the provider directly, while older levels use a lookup and then
            // reflection.
            val webViewProvider = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WebView.getCurrentWebViewPackage()
            } else {
                try {
                    // Reflection runs only when this first lookup yields null.
                    var webViewPkg: PackageInfo? = a_2.getCurrentWebViewPackage(context)
                    if (webViewPkg == null) {
                        val packageName = when {
                            // Lower levels have already returned, so this branch runs only on M
                            // itself; both calls invoke a static method, hence the null receiver.
                            Build.VERSION.SDK_INT <= Build.VERSION_CODES.M -> Class.forName("android.webkit.WebViewFactory")
                                .getMethod("getWebViewPackageName")
                                .invoke(null) as String?
                            else -> Class.forName("android.webkit.WebViewUpdateService")
                                .getMethod("getCurrentWebViewPackageName")
                                .invoke(null) as String?
                        }

                        // getPackageInfo throws NameNotFoundException when the named package is
                        // not installed, and the catch below turns that into null.
                        webViewPkg = if (packageName != null) {
                            context.packageManager.getPackageInfo(packageName, 0)
                        } else {
                            null
                        }
                    }

                    webViewPkg
                } catch (e: ClassNotFoundException) {
                    null
                } catch (e: IllegalAccessException) {
                    null
                } catch (e: InvocationTargetException) {
                    null
                } catch (e: NoSuchMethodException) {
                    null
                } catch (e: PackageManager.NameNotFoundException) {
                    null
                }
            }

            webViewProvider
        }

        // The value is the provider's PackageInfo, not a boolean, and null means no provider was
        // found.
        if (systemWebViewCheckPassed == null) {
            HyprMXLog.e("HyprMX requires a system webview be " +
                "enabled.  Please enable your system webview.")
            listener?.initializationFailed()
            return
        }

        // check throws IllegalStateException for a null id; this happens after the OS and WebView
        // checks, and the listener is not called.
        check(
            value = userId != null,
            lazyMessage = { "userId must be non-null." }
        )

        check(
            value = distributorId != null,
            lazyMessage = { "distributorId must be non-null." }
        )

        // Respect the cooloff window
        if (cooloffActive) {
            // During cooloff, failure reaches the listener passed to this call after
            // one second; that listener is not stored.
            scope.launch {
                delay(1_000)
                HyprMXLog.i("HyprMX Initialization Failed recently, please wait " +
                    "before trying again.")
                // This branch does not cancel a build that is already running on scope.
                listener?.initializationFailed()
                return@launch
            }
        } else {
            // Every scope.launch is a child of job, so this cancels an earlier build still in
            // progress and any pending delayed failure notifications.
            job.cancelChildren()

            // start controller building process
            scope.launch {
                // Logging setup runs inside the coroutine on Main, not on the caller's thread.
                HyprMXLog.setup(context)
                // Set the listener
                initializationListener = listener
                // The previous controller is cleaned up before it is replaced; with no controller
                // this is skipped.
                controller?.cleanup()
                // The scope already uses Dispatchers.Main, so this does not switch threads.
                withContext(Dispatchers.Main) {
                    // The controller gets the application context, not the caller's context, and
                    // factory.run { ctx } evaluates to ctx itself.
                    val ctx = context.applicationContext.applicationContext
                    controller = SdkController(
                        factory.run { ctx },
                        distributorId,
                        userId,
                        consentStatus
                    )
                    controller?.run {
                        // The result decides which controller is kept and which listener callback
                        // fires.
                        val result = initialize(null)
                        when (result) {
                            is SdkController.InitResult.Ready -> {
                                // Ready carries its own controller, which replaces the one just
                                // built.
                                controller = result.controller
                                cooloffActive = false
                                initializationListener?.initializationComplete()
                            }
                            is SdkController.InitResult.Pending -> {
                                // Pending keeps the controller just built and still reports
                                // completion to the listener.
                                controller = this
                                cooloffActive = false
                                initializationListener?.initializationComplete()
                            }
                            is SdkController.InitResult.Failed -> {
                                // Dropping the controller makes the getters fall back to their
                                // defaults, and the flag makes initialize report failure instead
                                // of rebuilding.
                                controller = null
                                cooloffActive = true
                                scope.launch {
                                    // Only this timer clears the flag after a failure, because
                                    // initialize skips the building branch and its cancelChildren
                                    // while the flag is set.
                                    delay(15_000)
                                    cooloffActive = false
                                }
                                initializationListener?.initializationFailed()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initialize(
        context: Context,
        distributorId: String?,
        userId: String?,
        listener: HyprMXIf.HyprMXInitializationListener?
    ) {
        // This overload passes CONSENT_STATUS_UNKNOWN as the consent status.
        initialize(context, distributorId, userId, ConsentStatus.CONSENT_STATUS_UNKNOWN, listener)
    }

    // Gets the session token
    override fun sessionToken(): String? {
        var r: String? = null
        // The warning fires only when a controller exists in a state other than complete; with no
        // controller the else branch yields null without logging.
        if (controller?.let { it.initializationState != HyprMXState.INITIALIZATION_COMPLETE } == true) {
            HyprMXLog.w("HyprMX is not initialized.  Please call HyprMX.initialize " +
                "and wait for HyprMXInitializationListener.setInitializationComplete " +
                "to proceed")
            HyprMXLog.e("HyprMX needs to be initialized before retrieving session token")
            r = null
        } else {
            r = try {
                // The token is the bidder's handlerName, and any exception while reading it is
                // logged and turns into null.
                controller?.bidder?.handlerName
            } catch (e: Exception) {
                HyprMXLog.e("There was an error generating the session token")
                null
            }
        }

        return r
    }

    /*
     * Post SDK Initialization methods
     */

    // Set the consent status, given by the user
    override fun setConsentStatus(consentStatus: ConsentStatus) {
        // Does nothing without a controller, so the status is not kept for later; the cast throws
        // ClassCastException if the bridge is not a ConsentController.
        controller?.run {
            (applicationModule.getMessageBridge() as ConsentController).setConsent(consentStatus)
        }
    }

    // Method used to set details for the mediation provider.
    override fun setMediationProvider(providerName: String?, providerVersion: String?, adapterVersion: String?) {
        // Provider name, provider version and adapter version go into label, path and url; each
        // call overwrites them, nulls included, and the mediation getter exposes this same object.
        hyprMXMediation.label = providerName
        hyprMXMediation.path = providerVersion
        hyprMXMediation.url = adapterVersion
    }

    // Method used to set details for Unity mediation provider.
    override fun setUnityVersion(pluginVersion: String?) {
        // The plugin version goes into name, separately from the fields setMediationProvider
        // writes.
        hyprMXMediation.name = pluginVersion
    }
}
