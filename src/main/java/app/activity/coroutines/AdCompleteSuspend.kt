/*
 * Records that the ad finished by setting the completion flags, closing any open dialog and
 * reporting COMPLETED to progress tracking.
 */
package app.activity.coroutines

import analytics.AdProgressState
import com.hyprmx.android.sdk.activity.HyprMXBaseViewController
import com.hyprmx.android.sdk.utility.HyprMXLog

suspend fun HyprMXBaseViewController.adDidComplete() {
    HyprMXLog.d("adCompleted")
    updateAdCompletion(true)
    adCompleted = true
    completionFinished = true

    dialog?.dismiss()
    dialog = null

    adProgressTracking.updateAdProgressState(AdProgressState.COMPLETED)
}
