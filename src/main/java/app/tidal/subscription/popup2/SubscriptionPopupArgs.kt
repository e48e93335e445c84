package app.tidal.subscription.popup2

import androidx.lifecycle.Lifecycle

/**
 * What the subscription popup's bindings are built from: the dialog's lifecycle and the key of the
 * host fragment whose subscription feature it drives (empty when the host gave none).
 */
data class SubscriptionPopupArgs(
    val lifecycle: Lifecycle,
    val fragmentKey: String
)
