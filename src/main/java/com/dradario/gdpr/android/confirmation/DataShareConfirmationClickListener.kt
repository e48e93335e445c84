/*
 * Click handler for the data share screen; it switches on the action code it was built with.
 */
package com.dradario.gdpr.android.confirmation

import android.view.View
import gdpr.controller.ConsentController
import gdpr.controller.NoOpAction

// Action 0 confirms the pending consent action, action 1 only navigates back.
class DataShareConfirmationClickListener(
    private val action: Int,
    private val activity: DataShareConfirmationActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val manager = ConsentController
                // The pending action runs and is then replaced by NoOpAction, so it cannot run
                // twice through this field. Open dialogs are dismissed before going back.
                manager.pendingAction.invoke()
                manager.pendingAction = NoOpAction.INSTANCE
                manager.getDialogManager().dismissDialogs()
                activity.onBackPressed()
            }
            1 -> activity.onBackPressed()
            else -> throw NullPointerException()
        }
    }
}
