package app.activity.coroutines

/**
 * Handles cancellation of the required info presentation.
 */
internal suspend fun requiredInfoCancelHandler(info: ActivityScope) {
    // Cancelling the required info form tells the script (requiredInfoPresentationCancelled).
    info.activityResultListener.startPresentation()
}
