/*
 * Collects ViewingResult values from flow T and handles each one. A failure, or a success with
 * incomplete data, is logged and reported as an empty-response client error, and then X() is
 * called. A success is accepted only when its URL list is non-empty and its reward token, viewing
 * id and token are all non-empty. An accepted success sets a recovery completion URL, starts
 * impression tracking on its own coroutine and passes the SDK config to L.
 */
package app.activity.coroutines

import analytics.ClientErrorController
import app.utility.ErrorType
import ad.viewing.session.ViewingResult
import com.hyprmx.android.sdk.activity.HyprMXSeltaNexViewController
import com.hyprmx.android.sdk.utility.HyprMXLog
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal suspend fun initTrampolineSubscription(controller: HyprMXSeltaNexViewController) {
    // collect suspends the caller until T completes, and every emitted value goes to one new
    // collector.
    controller.T.collect(
        TrampolineEventCollector(
            controller
        )
    )
}

private class TrampolineEventCollector(private val controller: HyprMXSeltaNexViewController) :
    FlowCollector<ViewingResult> {
    override suspend fun emit(value: ViewingResult) {
        when (value) {
            is ViewingResult.Failure -> {
                HyprMXLog.e("Error with call to catalog frame for SeltaNex Ad with ad id: ${controller.P.ad.getId()}")
                (controller.S as ClientErrorController).sendClientError(
                    ErrorType.HYPRErrorTypeSeltaNexEmptyResponse,
                    "Error with call to catalog frame for SeltaNex Ad with ad id: ${controller.P.ad.getId()}",
                    3
                )
                // X() is the last step after a failure report.
                controller.X()
            }
            is ViewingResult.Success -> {
                val tempTrampoline = value.trampoline
                // M is set before validation, so a rejected trampoline still stays stored in M.
                controller.M = tempTrampoline
                val completionUrl = value.completionUrl
                val sdkConfig = value.sdkConfig
                val impressionUrls = value.impressions

                // Any single empty field rejects the whole result; a length of at most zero is the
                // same as empty.
                if (tempTrampoline.urls.isEmpty() || tempTrampoline.rewardToken.length <= 0
                    || tempTrampoline.viewingId.length <= 0 || tempTrampoline.token.length <= 0
                ) {
                    HyprMXLog.e("Error with call to catalog frame for SeltaNex Ad with ad id: ${controller.P.ad.getId()}")
                    (controller.S as ClientErrorController).sendClientError(
                        ErrorType.HYPRErrorTypeSeltaNexEmptyResponse,
                        "Error with call to catalog frame for SeltaNex Ad with ad id: ${controller.P.ad.getId()}",
                        3
                    )
                    controller.X()
                } else {
                    controller.M = tempTrampoline
                    // adding phase details to indicate it's a recovery flow
                    controller.B = "$completionUrl&do_completion=1&phase=thank_you&recovery=1"
                    // Impression tracking runs on its own coroutine, so L(sdkConfig) is called
                    // without waiting for those requests.
                    controller.launch {
                        impressionTrackingRequest(controller ,impressionUrls)
                    }
                    controller.L(sdkConfig)
                }
            }
        }
    }
}
