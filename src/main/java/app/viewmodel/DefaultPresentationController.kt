/*
 * Connects a javascript engine to the Android screens that present full-screen ads. Javascript
 * calls the public callback methods on this object, registered under a global name. Each callback
 * launches a coroutine in this controller's scope. It then either notifies the listener of a
 * placement looked up through presentationDelegator, or stores a presenter, renderer or ad session
 * in the shared top-level variables sdkEngine, eventDispatcher and cacheHandler and starts an
 * activity. The suspend overrides work in the other direction and evaluate
 * HYPRPresentationController calls in javascript. An offer must first pass through showOffer,
 * which creates eventChannel; trampoline callbacks that arrive before that are dropped.
 */
package app.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import app.ads3.cacheHandler
import app.ads3.createPresentationController
import app.ads3.eventDispatcher
import app.ads3.sdkEngine
import app.utility.ErrorType
import app.utility.Result
import app.contract.AdEventSource
import app.core2.AppModule
import app.core2.SdkController
import app.jsengine.JsEngine
import app.model.platform.PlatformData
import app.placement2.PlacementImpl
import ad.cache.OfferAd
import ad.cache.RequiredInfo
import ad.cache.UiComponents
import ad.cache.ViewingSession
import ad.viewing.session.ViewingResult
import analytics.ClientErrorController
import analytics.ClientErrorController2
import com.hyprmx.android.sdk.activity.HyprMXNoOffersActivity
import com.hyprmx.android.sdk.activity.HyprMXOfferViewerActivity
import com.hyprmx.android.sdk.activity.HyprMXRequiredInformationActivity
import com.hyprmx.android.sdk.annotation.RetainMethodSignature
import com.hyprmx.android.sdk.assert_.ThreadAssert
import com.hyprmx.android.sdk.core.HyprMXErrors
import com.hyprmx.android.sdk.placement.RewardedPlacementListener
import com.hyprmx.android.sdk.utility.HyprMXLog
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import org.json.JSONArray
import org.json.JSONException

/**
 * The default [PresentationController] implementation used by the SDK. It keeps
 * track of the current ad state and handles the presentation calls made from
 * javascript through the "HYPRPresentationListener" interface.
 */
@SuppressLint("AddJavascriptInterface")
@Suppress("EXPERIMENTAL_API_USAGE")
internal class DefaultPresentationController(
    private val applicationModule: AppModule,
    private val userId: String,
    private val clientErrorController: ClientErrorController2,
    private val context: Context,
    private val jsEngine: JsEngine,
    private val presentationDelegator: PlayerAction,
    private val platformData: PlatformData,
    powerSaveModeListener: AdEventSource,
    private val assert: ThreadAssert,
    scope: CoroutineScope,
    private val adStateTracker: AdStateHolder
) : CoroutineScope,
    PresentationController,
    AdSessionController,
    AdStateHolder {

    /**
     * The supplied scope's context plus a coroutine name. Every launch below inherits its job and
     * dispatcher, so cancelling that scope also stops callbacks that have not yet run.
     */
    override val coroutineContext: CoroutineContext =
        scope.coroutineContext.plus(CoroutineName("DefaultPresentationController"))

    /**
     * Stays null until an offer parses in showOffer, and each later offer replaces it. The
     * trampoline callbacks read it with a safe call, so a null channel turns their results into
     * no-ops.
     */
    private var eventChannel: Channel<ViewingResult>? = null

    init {
        // Registers this instance as the javascript global that the callback methods below are
        // reached through. It runs during construction, so javascript can call back before any
        // other method of this class is used.
        jsEngine.setGlobal(this, "HYPRPresentationListener")
    }

    /**
     * Notifies javascript that the required information presentation was cancelled.
     */
    override suspend fun startPresentation() {
        jsEngine.evaluate("HYPRPresentationController.requiredInfoPresentationCancelled();")
    }

    /**
     * Javascript reports that the user closed the ad without finishing it. The listener receives
     * false for the completion flag, then the shared presentation state is cleared.
     */
    @RetainMethodSignature
    fun adCanceled(placementName: String) {
        launch {
            // Both casts use as, so a delegator that is not an SdkController, or a placement that
            // is not a PlacementImpl, throws inside the coroutine and no listener is called.
            val placementImpl: PlacementImpl =
                (presentationDelegator as SdkController).getPlacement(placementName) as PlacementImpl

            placementImpl.listener?.onAdClosed(placementImpl, false)

            // Drops the session, renderer and presenter references so a later presentation starts
            // from null, the same reset that setPresenting performs.
            sdkEngine = null
            eventDispatcher = null
            cacheHandler = null

            // Goes through the override below, which forwards the state to adStateTracker.
            setAdState(AdState.NotPresentingState.instance)
        }
    }

    @RetainMethodSignature
    fun adDisplayError(placementName: String, errorMsg: String) {
        // Logs the message at debug level, tells the placement listener DISPLAY_ERROR, and reports
        // the same text as an HYPRErrorAdDisplay client error.
        launch {
            val adDisplayErrorString = "adDisplayError with error: $errorMsg"
            HyprMXLog.d(adDisplayErrorString)
            val placementImpl: PlacementImpl =
                (presentationDelegator as SdkController).getPlacement(placementName) as PlacementImpl

            placementImpl.listener?.onAdDisplayError(placementImpl, HyprMXErrors.DISPLAY_ERROR)

            (clientErrorController as ClientErrorController2).logError(
                ErrorType.HYPRErrorAdDisplay,
                adDisplayErrorString,
                2
            )
        }
    }

    /**
     * Notifies javascript that the ad was rewarded.
     */
    override suspend fun finishPresentation() {
        jsEngine.evaluate("HYPRPresentationController.adRewarded();")
    }

    /**
     * Reports a completed ad by passing true as the completion flag of onAdClosed. Unlike
     * adCanceled, it leaves the shared state and ad state unchanged.
     */
    @RetainMethodSignature
    fun adFinished(placementName: String) {
        launch {
            val placementImpl: PlacementImpl =
                (presentationDelegator as SdkController).getPlacement(placementName) as PlacementImpl

            placementImpl.listener?.onAdClosed(placementImpl, true)
        }
    }

    @RetainMethodSignature
    fun adRewarded(placementName: String, rewardText: String, rewardAmount: Int) {
        launch {
            val placement =
                (presentationDelegator as SdkController).getPlacement(placementName) as PlacementImpl

            // The safe cast yields null for a listener that is not a RewardedPlacementListener, so
            // for those placements the reward is dropped without an error.
            val rewardedListener: RewardedPlacementListener? =
                placement.listener as? RewardedPlacementListener?

            rewardedListener?.onAdRewarded(placement, rewardText, rewardAmount)
        }
    }

    @RetainMethodSignature
    fun adStarted(placementName: String) {
        launch {
            val placement = (presentationDelegator as SdkController).getPlacement(placementName) as PlacementImpl

            placement.listener?.onAdStarted(placement)
        }
    }

    /**
     * Notifies javascript that the required information presentation completed
     * with the given params.
     */
    override suspend fun notifyPlacementEvent(params: String) {
        // The params string is inserted as written between the parentheses, so it must already be
        // a valid javascript argument list. For example, {"a":1} becomes
        // requiredInfoPresentationCompletedWithParams({"a":1});
        jsEngine.evaluate(
            "HYPRPresentationController.requiredInfoPresentationCompletedWithParams(" +
                    params + ");"
        )
    }

    /**
     * Clears the active presentation and notifies javascript that the ad was dismissed.
     */
    override suspend fun setPresenting(
        presenting: Boolean
    ) {
        // Clears the shared references before the ad state changes and before javascript is told,
        // so any dismissal handling that javascript triggers sees no active session.
        sdkEngine = null
        eventDispatcher = null
        cacheHandler = null

        setAdState(AdState.NotPresentingState.instance)

        // The flag is written as a javascript boolean literal. For example, setPresenting(false)
        // evaluates adDismissed(false);
        jsEngine.evaluate("HYPRPresentationController.adDismissed(${presenting});")
    }

    /**
     * Javascript reads this; the value comes entirely from adStateTracker.
     */
    @RetainMethodSignature
    override fun getPresentationStatus(): String =
        adStateTracker.getPresentationStatus()

    override fun setAdState(adState: AdState) {
        adStateTracker.setAdState(adState)
    }

    /**
     * Asks javascript to show the fullscreen ad for the given placement.
     */
    @JvmName("presentPlacementSuspend")
    suspend fun presentPlacement(placement: PlacementImpl) {
        // The placement name is placed between single quotes. For example, a placement named
        // rewarded produces showFullscreenAd('rewarded');
        jsEngine.evaluate("HYPRPresentationController.showFullscreenAd('${placement.name}');")
    }

    @RetainMethodSignature
    fun onTrampolineError(error: String) {
        launch {
            // send on the default rendezvous channel suspends until the session's flow collects
            // the value, so this coroutine waits for that collector.
            eventChannel?.send(ViewingResult.Failure(error))
        }
    }

    @RetainMethodSignature
    fun onTrampolineReceived(
        trampoline: String,
        completionUrl: String,
        sdkConfig: String,
        impressions: String
    ) {
        launch {
            // ViewingSession.parse runs inside this coroutine before the send. The three other
            // strings are passed through unparsed.
            eventChannel?.send(
                ViewingResult.Success(
                    ViewingSession.parse(trampoline),
                    completionUrl,
                    sdkConfig,
                    impressions
                )
            )
        }
    }

    /**
     * This and the vast, web and seltanex variants all pass into showOffer. The vast variant puts
     * omCustomData in the slot that the others fill with the UI components string.
     */
    @RetainMethodSignature
    fun showMraidOffer(
        adJSONString: String,
        uiComponentsString: String,
        placementName: String,
        timestamp: Long,
        params: String
    ) {
        launch {
            showOffer(adJSONString, placementName, timestamp, params, uiComponentsString)
        }
    }

    @RetainMethodSignature
    fun showNoAd(uiComponentsString: String) {
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from a Context that
        // may not be an Activity.
        launch {
            val intent = Intent(
                context,
                HyprMXNoOffersActivity::class.java
            ).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }

            // The presenter is stored before startActivity, so it is already in cacheHandler when
            // the no-offers activity reads it.
            cacheHandler =
                applicationModule.createActivityPresenter(
                    this@DefaultPresentationController,
                    UiComponents.fromJson(uiComponentsString)
                )

            context.startActivity(intent)
        }
    }

    @RetainMethodSignature
    fun showRequiredInfo(requiredInfoString: String, uiComponentsString: String) {
        launch {
            val intent = Intent(
                context,
                HyprMXRequiredInformationActivity::class.java
            ).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }

            // Parsing has three outcomes. An empty string fails with code 0. Malformed JSON fails
            // with code 1. "[]" succeeds with an empty list, so the activity still opens.
            val result: Result<List<RequiredInfo>> =
                if (requiredInfoString.isEmpty()) {
                    Result.Failure("No required info to parse.", 0, null)
                } else {
                    try {
                        val requiredInfoList = mutableListOf<RequiredInfo>()
                        val jsonArray = JSONArray(requiredInfoString)

                        var result: Result.Failure<List<RequiredInfo>>? = null

                        // Stops at the first entry that fails to parse
                        for (index in 0 until jsonArray.length()) {
                            // Each array element is re-serialized to a string and parsed on its
                            // own. For [a, b, c] where b fails, a is kept, the failure from b
                            // becomes the result, and c is never parsed.
                            when (val item = RequiredInfo.RequiredInfoParser.parse(jsonArray[index].toString())) {
                                is Result.Success -> requiredInfoList.add(item.value)
                                is Result.Failure -> {
                                    result = Result.Failure(item.message, item.errorCode, item.cause)
                                    break
                                }
                            }
                        }

                        // The result stays null only if every element parsed, in which case the
                        // whole list is returned.
                        result ?: Result.Success(requiredInfoList)
                    } catch (e: JSONException) {
                        Result.Failure("Exception parsing required information.", 1, e)
                    }
                }

            when (result) {
                is Result.Success -> {
                    // The renderer is stored in eventDispatcher before the activity starts, so the
                    // required-information screen can find it.
                    eventDispatcher =
                        applicationModule.createViewRenderer(
                            this@DefaultPresentationController,
                            applicationModule.getImageCacheManager(),
                            platformData,
                            applicationModule.getPreloadedVastData(),
                            UiComponents.fromJson(uiComponentsString),
                            result.value
                        )

                    context.startActivity(intent)
                }

                is Result.Failure -> {
                    // On any parse failure no activity opens, and javascript hears the same
                    // cancellation that startPresentation sends.
                    val message = "Cancelling ad because Required Information is Invalid. ${result.message}"
                    HyprMXLog.e(message)
                    jsEngine.evaluate("HYPRPresentationController.requiredInfoPresentationCancelled();")
                }
            }
        }
    }

    @RetainMethodSignature
    fun showVastOffer(
        adJSONString: String,
        placementName: String,
        timestamp: Long,
        params: String,
        omCustomData: String
    ) {
        launch {
            showOffer(adJSONString, placementName, timestamp, params, omCustomData)
        }
    }

    @RetainMethodSignature
    fun showWebOffer(
        adJSONString: String,
        uiComponentsString: String,
        placementName: String,
        timestamp: Long,
        params: String
    ) {
        launch {
            showOffer(adJSONString, placementName, timestamp, params, uiComponentsString)
        }
    }

    @RetainMethodSignature
    fun showSeltanexOffer(
        adJSONString: String,
        uiComponentsString: String,
        placementName: String,
        timestamp: Long,
        params: String
    ) {
        launch {
            showOffer(adJSONString, placementName, timestamp, params, uiComponentsString)
        }
    }

    /**
     * Parses the ad and, on success, sets up a new event channel and an ad session, then opens the
     * offer viewer activity. The session receives the channel as a flow together with a second
     * presentation controller.
     */
    private fun showOffer(
        adJSONString: String,
        placementName: String,
        timestamp: Long,
        params: String,
        uiComponentsString: String
    ) {
        // Passing clientErrorController lets the parser report its own errors. A Failure here
        // never creates a channel or a session.
        val offerViewModel = OfferAd.AdParser.parse(adJSONString, true, clientErrorController)

        when (offerViewModel) {
            is Result.Success -> {
                val offerViewerActivityIntent = Intent(
                    context,
                    HyprMXOfferViewerActivity::class.java
                ).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }

                // A fresh channel is created for each offer. Trampoline results from then on reach
                // this session's flow instead of a previous one.
                eventChannel = Channel()
                // The session is stored in sdkEngine before startActivity for the same reason as
                // the other stored presenters: the activity looks it up once it starts.
                sdkEngine =
                    applicationModule.createAdSession(
                        applicationModule,
                        offerViewModel.value,
                        this,
                        uiComponentsString,
                        placementName,
                        params,
                        eventChannel!!.receiveAsFlow(),
                        createPresentationController(
                            jsEngine,
                            applicationModule.getSdkVersion(),
                            userId,
                            offerViewModel.value.type
                        ),
                        this@DefaultPresentationController
                    )

                context.startActivity(offerViewerActivityIntent)
            }
            is Result.Failure -> {
                // setPresenting is suspend, so it needs a new coroutine; it resets state and
                // reports adDismissed(false) to javascript.
                launch {
                    setPresenting(false)
                }
            }
        }
    }

    /** The Java form of [presentPlacement] that [PresentationController] declares. */
    override fun presentPlacement(placement: PlacementImpl, continuation: Continuation<in Unit>): Any? =
        suspend { presentPlacement(placement) }.startCoroutineUninterceptedOrReturn(continuation)
}
