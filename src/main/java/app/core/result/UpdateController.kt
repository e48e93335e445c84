/*
 * Replaces a running SdkController with a fresh one, either by downloading new core JavaScript or
 * by deleting the stored core script so the SDK falls back to its base one. Both paths build the
 * new controller from the old one's context, SDK version and ad id plus the given consent status,
 * then initialize it. Only a Pending init result moves every placement of the old controller over,
 * repointing its delegate and adding it to the new controller's placement set. Any other init
 * result closes the new controller's storage and yields Closed. The extension functions at the end
 * reach these methods from a CoreListener by casting it.
 */
package app.core.result

import app.core2.AdStateHolder
import app.core2.SdkController
import app.core2.StorageHelper
import app.core2.deleteCoreJsCoroutine
import app.network.NetworkFilter
import app.network.NetworkRequestOptions
import app.network.NetworkResult
import analytics.ClientErrorController
import app.utility.ErrorType
import app.placement2.PlacementImpl

import com.hyprmx.android.sdk.consent.ConsentStatus
import com.hyprmx.android.sdk.utility.HyprMXLog

import kotlinx.coroutines.withTimeout

internal class UpdateController(
    private val networkController: NetworkFilter,
    private val storageHelper: AdStateHolder,
    private val errorCaptureController: ClientErrorController
) : CoreListener {

    suspend fun sharedJSRollback(
        oldController: SdkController,
        consentStatus: ConsentStatus
    ): ViewResult {
        HyprMXLog.v("Received SDK Rollback Message.")
        // The cast requires the holder to be a StorageHelper. A false return leads to the base-SDK
        // error below instead of a rollback.
        if ((storageHelper as StorageHelper).deleteCoreJsCoroutine()) {
            val newSDKController = SdkController(
                oldController.applicationModule.getContext(),
                oldController.applicationModule.getSdkVersion(),
                oldController.applicationModule.getAdId(),
                consentStatus
            )

            // Null is passed where onUpdateJavascript passes the downloaded script, so the new
            // controller starts without a downloaded core.
            return when (val initResult = newSDKController.initialize(null)) {
                is SdkController.InitResult.Pending -> {
                    // Placement objects are moved, not recreated, so existing references keep
                    // working but now report to the new controller. The cast requires the new
                    // tracker's set to be mutable.
                    for (placement in oldController.applicationModule.getEventTracker().getPlacements()) {
                        placement.delegate = newSDKController
                        (newSDKController.applicationModule.getEventTracker().getPlacements() as MutableSet<PlacementImpl>).add(placement)
                    }
                    ViewResult.Controlled(newSDKController)
                }
                else -> {
                    // The unused controller is discarded, so its storage is closed here.
                    newSDKController.closeStorage()
                    ViewResult.Closed.instance
                }
            }
        } else {
            errorCaptureController.sendClientError(
                ErrorType.HYPRErrorTypeSDKInternalError,
                "Rollback requested against base SDK",
                3
            )
            return ViewResult.Closed.instance
        }
    }

    suspend fun requestNewJavascript(upgradeUrl: String, timeout: Long): UpdateResult {
        // The timeout arrives already in milliseconds and is narrowed to Int for both timeout
        // slots of the options.
        val response = networkController.getRequest(
            upgradeUrl,
            NetworkRequestOptions(true, timeout.toInt(), timeout.toInt(), HashMap())
        )

        // A Success whose isSuccess() check fails still gives Failure.
        return if (response is NetworkResult.Success && response.isSuccess()) {
            UpdateResult.NewCore(response.body)
        } else {
            UpdateResult.Failure("Error upgrading javascript with unsuccessful network response.")
        }
    }

    suspend fun updateJavascript(
        javascriptUpgradeUrl: String,
        oldController: SdkController,
        consentStatus: ConsentStatus,
        javascriptTimeoutControl: Long
    ): ViewResult {
        return try {
            // javascriptTimeoutControl is treated as seconds. For example, 10 becomes a 10000 ms
            // limit over both the download and the controller switch, and the same 10000 is passed
            // on as the network timeout.
            withTimeout(javascriptTimeoutControl * 1000) {
                val newCoreSDK = requestNewJavascript(
                    javascriptUpgradeUrl,
                    javascriptTimeoutControl * 1000
                )
                return@withTimeout when (newCoreSDK) {
                    is UpdateResult.NewCore -> {
                        val result =
                            onUpdateJavascript(newCoreSDK.newCoreJs, oldController, consentStatus)
                        // Any result other than Controlled collapses to Closed, so callers see
                        // only Controlled, Closed or Hidden.
                        if (result is ViewResult.Controlled) {
                            result
                        } else {
                            ViewResult.Closed.instance
                        }
                    }
                    else -> {
                        ViewResult.Closed.instance
                    }
                }
            }
        } catch (e: Exception) {
            // Any Exception ends as Hidden instead of propagating. This includes the
            // TimeoutCancellationException thrown when the limit expires and exceptions rethrown
            // from initialize.
            return ViewResult.Hidden.instance
        }
    }

    internal suspend fun onUpdateJavascript(
        newCore: String,
        oldController: SdkController,
        consentStatus: ConsentStatus
    ): ViewResult {
        val newSDKController = SdkController(
            oldController.applicationModule.getContext(),
            oldController.applicationModule.getSdkVersion(),
            oldController.applicationModule.getAdId(),
            consentStatus
        )
        // If initialize throws, storage is closed before rethrowing, so the half-built controller
        // does not leave it open.
        val initResult = try {
            newSDKController.initialize(newCore)
        } catch (e: Throwable) {
            newSDKController.closeStorage()
            throw e
        }
        if (initResult is SdkController.InitResult.Pending) {
            val oldPlacements = oldController.applicationModule.getEventTracker().getPlacements()

            for (placement in oldPlacements) {
                placement.delegate = newSDKController
                (newSDKController.applicationModule.getEventTracker().getPlacements() as MutableSet<PlacementImpl>).add(placement)
            }
            return ViewResult.Controlled(newSDKController)
        }
        newSDKController.closeStorage()
        return ViewResult.Closed.instance
    }

}

/**
 * The module's request queue updates and rolls back the core script: it is the [UpdateController]
 * (HyprMXController), and [SdkController] calls it through the module's getter.
 */
internal suspend fun CoreListener.updateJavascript(
    javascriptUpgradeUrl: String,
    oldController: SdkController,
    consentStatus: ConsentStatus,
    javascriptTimeoutControl: Long
): ViewResult = (this as UpdateController).updateJavascript(javascriptUpgradeUrl, oldController, consentStatus, javascriptTimeoutControl)

/**
 * Like the function above, this throws ClassCastException if the listener is not an
 * UpdateController.
 */
internal suspend fun CoreListener.sharedJSRollback(oldController: SdkController, consentStatus: ConsentStatus): ViewResult =
    (this as UpdateController).sharedJSRollback(oldController, consentStatus)
