/*
 * Bundles a Lifecycle with a host fragment key as one value, with data-class equality.
 */
package app.screens.selrovex.tidal.subscription.popup

import androidx.lifecycle.Lifecycle

data class TidalSubscriptionPopupBindingsArgs(
    val lifecycle: Lifecycle,
    val hostFragmentKey: String
)
