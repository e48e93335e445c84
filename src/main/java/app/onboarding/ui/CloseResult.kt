package app.onboarding.ui

/**
 * How an offer or paywall screen ends: with a purchase (withPurchase tells whether one was made), or
 * without one because the product could not be bought.
 */
sealed class CloseResult {

    data class CloseWithPurchase(@JvmField val withPurchase: Boolean) : CloseResult()

    object CloseWithoutPurchase : CloseResult()
}
