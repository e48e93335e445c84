/*
 * Reads the offer JSON stored in the controller's C0 and validates it into a ViewingCompletion. On
 * success it starts progress tracking and loads the offer into the controller's state. On failure
 * it logs, reports an internal SDK error and calls X. parseSeltaNexOffer returns a Result.Failure,
 * rather than throwing, for empty or invalid required fields and for any JSONException. Bad
 * entries in the urls array are dropped one at a time without failing the offer.
 */
package app.activity.coroutines

import ad.cache.TrackingUrl
import ad.cache.ViewingCompletion
import analytics.AdProgressTracking
import app.utility.ErrorType
import app.utility.Result
import com.hyprmx.android.sdk.activity.HyprMXSeltaNexViewController
import com.hyprmx.android.sdk.utility.HyprMXLog
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

internal suspend fun seltaNexJob(controller: HyprMXSeltaNexViewController, tracker: AdProgressTracking) {
    val savedController = controller.C0

    // With no saved offer string there is nothing to parse, so neither tracking nor error
    // reporting happens.
    if (savedController == null) return

    val offerResult = parseSeltaNexOffer(savedController)

    when (offerResult) {
        is Result.Success -> tracker.startAdProgressTracking(offerResult.value.viewingId)
        is Result.Failure -> {
            HyprMXLog.e("Error with displaying seltanex ad.")
            controller.S.reportInvalidEndpoint(
                ErrorType.HYPRErrorTypeSDKInternalError,
                errorMessage = "Error with displaying ad because SeltaNexObject is null.",
                retryCount = 3
            )
            controller.X()
        }
    }

    // The failure was already reported above, so the state updates below run only for a parsed
    // offer.
    if (offerResult !is Result.Success) return
    val offer = offerResult.value
    controller.k_3.runningOnMainThread()
    controller.h_3.start()
    controller.r0 = true

    // Duration updates start only when progress tracking is enabled and M is non-null. They are
    // launched in the controller's own scope, so this function does not wait for them.
    if (controller.P.adProgressEnabled) {
        controller.M?.let {
            controller.launch { trackDurationUpdate(controller, it.token, offer.viewingId) }
        }
    }
    controller.m0_2 = offer
    // The page count is the number of URL entries that parsed. For example, 3 entries with one
    // malformed entry give 2.
    controller.V().updatePageCount(offer.urls.size)
    controller.Z(controller.p0)
    controller.B = offer.completionUrl
}

private fun parseSeltaNexOffer(json: String): Result<ViewingCompletion> {
    return try {
        val response = JSONObject(json)

        val viewingId = response.getString("viewing_id")
        if (viewingId.isEmpty()) {
            return Result.Failure("Seltanex Viewing ID invalid", 1, null)
        }

        val completionUrl = response.getString("completion_url")
        if (completionUrl.isEmpty()) {
            return Result.Failure("Seltanex completion url is empty", 2, null)
        }

        // optInt yields 0 when the key is missing or not numeric, so a missing value is rejected
        // by the same <= 0 check as a negative one.
        val visitWaitTime = response.optInt("minimum_visit_time_in_seconds")
        if (visitWaitTime <= 0) {
            return Result.Failure("Seltanex minimum visit wait time is invalid", 5, null)
        }

        val maxPageLoadWait = response.optInt("maximum_page_load_wait_time_in_seconds")
        if (maxPageLoadWait <= 0) {
            return Result.Failure("Seltanex maximum page load wait time is invalid", 5, null)
        }

        val trackingUrls = mutableListOf<TrackingUrl>()
        val urlArray = response.optJSONArray("urls")
        if (urlArray != null && urlArray.length() > 0) {
            for (i in 0 until urlArray.length()) {
                val url = urlArray.getString(i)
                // A URL entry that fails to parse is skipped; the rest of the offer is still used
                val urlResult: Result<TrackingUrl> = if (url.isNullOrEmpty()) {
                    Result.Failure("Seltanex URL json is null or empty", 0, null)
                } else {
                    try {
                        val urlEntry = JSONObject(url)
                        // Each entry must have a url key. on_page_load_js is optional, and without
                        // it the script list stays empty.
                        val urlString = urlEntry.getString("url")
                        val pageScripts = mutableListOf<String>()
                        val scriptsArray = urlEntry.optJSONArray("on_page_load_js")
                        if (scriptsArray != null && scriptsArray.length() > 0) {
                            for (j in 0 until scriptsArray.length()) {
                                pageScripts.add(scriptsArray.getString(j))
                            }
                        }
                        Result.Success(TrackingUrl(urlString, pageScripts))
                    } catch (e: JSONException) {
                        Result.Failure("JSON Exception parsing Seltanex URL.", 1, e)
                    }
                }
                if (urlResult is Result.Success) {
                    trackingUrls.add(urlResult.value)
                }
            }
        }

        return Result.Success(
            ViewingCompletion(
                completionUrl, viewingId, visitWaitTime,
                maxPageLoadWait, trackingUrls
            )
        )
    } catch (e: JSONException) {
        // A missing viewing_id or completion_url makes getString throw, so that case ends here
        // rather than in the empty-string checks above.
        Result.Failure("JSON Exception parsing seltanex offer", 0, e)
    }
}
