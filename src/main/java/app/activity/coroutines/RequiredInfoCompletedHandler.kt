package app.activity.coroutines

import app.model.platform.QueryParameters
import app.model.platform.RequestContextParameters
import app.model.platform.RequiredDataParameters
import app.model.platform.getParameters

/**
 * Collects the submitted required info parameters and passes them to the session
 * controller.
 */
internal suspend fun requiredInfoCompletedHandler(
    params: Map<String, String>,
    info: ActivityScope,
) {
    // Submitted fields are sent together with platform data, preloaded VAST data and the
    // userInfoSubmission request context.
    val query = QueryParameters(
        RequiredDataParameters(params),
        info.platformData,
        info.preloadedVastData,
        RequestContextParameters("userInfoSubmission")
    )
    // The combined parameters are passed on as one JSON string.
    info.activityResultListener.notifyPlacementEvent(query.getParameters().toString())
}
