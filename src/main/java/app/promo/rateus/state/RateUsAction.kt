/*
 * Actions for the rate-us store; initialization is the only one.
 */
package app.promo.rateus.state

sealed class RateUsAction {
    object InitializeAction : RateUsAction()
}
