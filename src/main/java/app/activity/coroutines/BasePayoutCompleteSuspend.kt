/*
 * Flags the payout as completed and reports PAYOUT_COMPLETE to progress tracking; it closes
 * nothing and dismisses no dialog.
 */
package app.activity.coroutines

import analytics.AdProgressState
import com.hyprmx.android.sdk.activity.HyprMXBaseViewController
import com.hyprmx.android.sdk.utility.HyprMXLog

suspend fun HyprMXBaseViewController.payoutComplete() {
    HyprMXLog.d("payoutComplete")
    payoutCompleted = true
    adProgressTracking.updateAdProgressState(AdProgressState.PAYOUT_COMPLETE)
}
