/*
 * Gives empty bodies for all four ConsentStateListener callbacks, so subclasses override only
 * those they need.
 */
package app.consent2

import gdpr.controller.ConsentStateListener

open class SimpleConsentListener : ConsentStateListener {
    override fun onGdprChanged(enabled: Boolean) {
    }

    override fun onCcpaChanged(enabled: Boolean) {
    }

    override fun onDismissed() {
    }

    override fun onConsentFlowStateChanged(completed: Boolean) {
    }
}
