/*
 * Passes the dismissal flag straight to the listener's setPresenting.
 */
package app.activity.coroutines

internal suspend fun ActivityScope.requiredInfoDismissed(isDismissed: Boolean) {
    activityResultListener.setPresenting(isDismissed)
}
