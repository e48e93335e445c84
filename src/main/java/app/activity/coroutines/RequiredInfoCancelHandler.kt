package app.activity.coroutines

/**
 * Handles cancellation of the required info presentation.
 */
internal suspend fun requiredInfoCancelHandler(info: RequiredInformation) {
    // Cancelling the required info form starts the presentation again through the submitter.
    info.submitter.startPresentation()
}
