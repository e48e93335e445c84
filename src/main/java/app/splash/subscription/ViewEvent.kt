/*
 * OnClosed is the only view event here; withPurchase tells whether a purchase was made.
 */
package app.splash.subscription

sealed class ViewEvent {
    data class OnClosed(val withPurchase: Boolean) : ViewEvent()
}
