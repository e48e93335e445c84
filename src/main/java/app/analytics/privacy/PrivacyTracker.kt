/*
 * Passes the tracking and opt-out switches on to the Facebook event handler. Turning tracking on
 * or off also sets the inherited debug flag to match.
 */
package app.analytics.privacy

import app.analytics.facebook.FacebookEventHandler
import app.purchase.BasePurchaseAnalyst

class PrivacyTracker(
    @JvmField val analyst: FacebookEventHandler
) : BasePurchaseAnalyst() {

    override fun setTrackingEnabled(enabled: Boolean) {
        debug = enabled
        analyst.setTrackingEnabled(enabled)
    }

    override fun setOptOut(optOut: Boolean) {
        analyst.setOptOut(optOut)
    }
}
