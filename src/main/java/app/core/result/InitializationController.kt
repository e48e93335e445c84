/*
 * Runs SDK initialization as a script in a JavaScript engine and suspends the caller until the
 * script reports a result. At construction the controller registers itself as the script global
 * HYPRInitListener, so the script can call its retained methods. initialize stores the delegator
 * and continuation, listens for engine errors, and then evaluates the startup script. The first of
 * initializationFailed, initializationSuccessWithPlacements, updateJavascript or an engine error
 * resumes the caller through complete, and any later result is only reported as an internal error.
 * The other callbacks cast the delegator to SdkController, so they rely on initialize having run
 * first.
 */
package app.core.result

import analytics.ClientErrorController
import analytics.ClientErrorController2
import android.annotation.SuppressLint
import android.content.Context
import app.core2.CompletionEndpointTask
import app.core2.updateDurationEndpoint
import app.core2.SdkController
import app.core2.updateSharingEndpoint
import app.jsengine.ErrorListener2
import app.jsengine.JsEngine
import app.jsengine.QuickJsEngine
import app.model.platform.ParameterSource
import app.model.platform.PlatformData
import app.om.initializeOmSdk
import app.om.OmAdSession
import app.utility.ErrorType
import com.hyprmx.android.sdk.annotation.RetainMethodSignature
import com.hyprmx.android.sdk.assert_.ThreadAssert
import com.hyprmx.android.sdk.utility.HyprMXLog
import com.hyprmx.android.sdk.utility.HyprMXProperties
import com.iab.omid.library.jungroup.Omid
import com.iab.omid.library.jungroup.adsession.Partner
import java.net.URL
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.plus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@SuppressLint("AddJavascriptInterface")
internal class InitializationController(
    internal val jsEngine: JsEngine,
    private val platformData: PlatformData,
    val errorCaptureController: ClientErrorController,
    private val context: Context,
    scope: CoroutineScope,
    private val threadAssert: ThreadAssert,
) : CorePlacementState, ErrorListener2, CoroutineScope {
    /**
     * Every launch in this class runs in this named scope, which coroutineContext exposes.
     */
    private val scope = scope + CoroutineName("InitializationController")
    /**
     * Set by initialize; callbacks that read it before then throw
     * UninitializedPropertyAccessException.
     */
    lateinit var initializationDelegator: CoreLoadState

    /**
     * The cast fails with ClassCastException for any engine other than QuickJsEngine.
     */
    init {
        (jsEngine as QuickJsEngine).setGlobal(this, "HYPRInitListener")
    }

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Called only while registered, which is from initialize until the first completion; any
     * engine error then fails initialization.
     */
    override fun onError(error: String) {
        complete(CoreResult.Failure(error))
    }

    /**
     * Null before initialize and again after the first completion, which makes complete act only
     * once.
     */
    var resultContinuation: Continuation<CoreResult>? = null
    suspend fun initialize(
        initializationDelegator: CoreLoadState,
        parameterSource: ParameterSource
    ): CoreResult = suspendCoroutine { continuation ->
        this@InitializationController.initializationDelegator = initializationDelegator
        // Stored before the script is launched, so callbacks arriving during evaluation find it.
        this@InitializationController.resultContinuation = continuation

        // For a base URL with host h and explicit port 8443 this gives "h:8443"; with no explicit
        // port, URL.port returns -1 and only "h" is used.
        val url = URL(HyprMXProperties.baseUrl)
        val port = url.port
        val hostWithPort =
            if (port != -1) {
                "${url.host}:${url.port}"
            } else {
                url.host
            }

        // Registered before evaluation so that errors raised while the script runs reach onError.
        jsEngine.addErrorListener(this)
        launch {
            // The host is inserted into a JS string literal, and the parameters are inlined as a
            // JSON object literal.
            val initializationJs = """
          const HYPRInitializationController = new InitializationController("$hostWithPort");
          HYPRInitializationController.initialize(${parameterSource.toJson()});
          """
            jsEngine.evaluate(initializationJs)
        }
    }

    private fun complete(result: CoreResult) {
        val continuation = resultContinuation
        // A second result, from a callback or an engine error, lands here and is reported instead
        // of resuming.
        if (continuation == null) {
            (errorCaptureController as ClientErrorController2).reportError(
                ErrorType.HYPRErrorTypeSDKInternalError,
                "Initialization received complete already. Ignoring ${result::class.java.simpleName}",
                4,
            )
        } else {
            // Cleared before resuming so that any re-entrant or later call takes the null branch.
            resultContinuation = null
            continuation.resume(result)
            // Removed so engine errors after completion no longer call complete.
            jsEngine.removeErrorListener(this)
        }
    }

    @RetainMethodSignature
    fun initializationFailed(error: String) {
        // Any message containing "406" anywhere is treated as an empty result rather than a
        // failure.
        if (error.contains("406")) {
            complete(CoreResult.Empty.instance)
        } else {
            complete(CoreResult.Failure(error))
        }
    }

    @RetainMethodSignature
    fun initializationSuccessWithPlacements(placementsJsonString: String, mobileJsVersion: Int) {
        // Stored before completing so the version is already set when the caller resumes.
        platformData.mobileJsVersion = mobileJsVersion
        complete(CoreResult.Placement(placementsJsonString))
    }

    @RetainMethodSignature
    fun initializeOMSDK(
        omSdkUrl: String,
        omPartnerName: String,
        omApiVersion: String
    ) {
        // Both main-thread assertions below require this scope's dispatcher to run on the main
        // thread.
        launch {
            val sdkController = initializationDelegator as SdkController
            val applicationModule = sdkController.applicationModule
            applicationModule.threadAssert.runningOnMainThread()
            val appContext = applicationModule.context
            val networkController = applicationModule.orientationMonitor
            val threadAssert = applicationModule.threadAssert
            val coroutineScope = applicationModule.coroutineScope
            val ioDispatcher = Dispatchers.IO
            threadAssert.runningOnMainThread()

            // Only IllegalArgumentException is caught; on it, activated stays false and
            // activityHolder ends up null.
            val activated = try {
                Omid.activate(appContext)
                true
            } catch (exception: IllegalArgumentException) {
                HyprMXLog.e("Open Measurement SDK failed to activate with exception: ${exception.localizedMessage}")
                false
            }

            var omAdSession: OmAdSession? = null
            if (!activated) {
                HyprMXLog.e("Open Measurement SDK failed to activate")
            } else {
                // A partner name or version that fails validation clears activityHolder and ends
                // the coroutine without creating a session.
                val omPartner = try {
                    com.iab.omid.library.jungroup.d.c.a(omPartnerName, "Name is null or empty")
                    com.iab.omid.library.jungroup.d.c.a(omApiVersion, "Version is null or empty")
                    Partner(omPartnerName, omApiVersion)
                } catch (exception: IllegalArgumentException) {
                    HyprMXLog.e("Error creating Open Measurement Partner with error: ${exception.localizedMessage}")
                    applicationModule.activityHolder = null
                    return@launch
                }
                val session = OmAdSession(
                    omPartner,
                    networkController,
                    threadAssert,
                    omSdkUrl,
                    appContext,
                    coroutineScope,
                    ioDispatcher,
                )
                // OM SDK setup runs in the session's own scope and is not awaited; the session is
                // published at once.
                session.launch { initializeOmSdk(session) }
                omAdSession = session
            }
            // Receives the new session, or null when activation failed.
            applicationModule.activityHolder = omAdSession
        }
    }

    @RetainMethodSignature
    fun setCompletionEndpoint(completionEndpoint: String) {
        launch {
            val controller = initializationDelegator as SdkController
            // The coroutine hops onto this scope and then starts the task in the SdkController's
            // scope, so the task runs under that controller's lifetime.
            controller.launch { CompletionEndpointTask(controller, completionEndpoint).run() }
        }
    }

    @RetainMethodSignature
    fun setDurationUpdateEndpoint(durationUpdateEndpoint: String) {
        launch {
            val controller = initializationDelegator as SdkController
            // The same hop as setCompletionEndpoint, for the duration update endpoint.
            controller.launch { updateDurationEndpoint(controller, durationUpdateEndpoint) }
        }
    }

    @RetainMethodSignature
    fun setEnableAllLogs(enabled: Boolean) {
        launch {
            // Toggles logging through the constructor's context, not the application module's.
            HyprMXLog.setAllLoggingEnabled(context, enabled)
        }
    }

    @RetainMethodSignature
    fun setSharingEndpoint(sharingEndpoint: String) {
        launch {
            val sdkController = initializationDelegator as SdkController
            // The same hop as setCompletionEndpoint, for the sharing endpoint.
            sdkController.launch { updateSharingEndpoint(sdkController, sharingEndpoint) }
        }
    }

    @RetainMethodSignature
    fun updateJavascript(url: String, version: Int, code: Int) {
        HyprMXLog.d("updateJavascript to version $version")

        // Completes with the URL and code; the version is only logged.
        complete(CoreResult.CoreLoaded(url, code))
    }
}

/**
 * The module's network client starts the initialization: it is the [InitializationController]
 * (HyprMXController), and [SdkController] calls it through the module's getter.
 */
internal suspend fun CorePlacementState.initialize(
    initializationDelegator: CoreLoadState,
    parameterSource: ParameterSource
): CoreResult = (this as InitializationController).initialize(initializationDelegator, parameterSource)
