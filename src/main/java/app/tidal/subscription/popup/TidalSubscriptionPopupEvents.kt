/*
 * Fixed singleton events for the subscription popup. The dialog itself sends only Opened, from
 * onViewCreated.
 */
package app.tidal.subscription.popup

sealed class TidalSubscriptionPopupEvents {
    object Opened : TidalSubscriptionPopupEvents()
    object Closed : TidalSubscriptionPopupEvents()
    object ClosedAfterRedirect : TidalSubscriptionPopupEvents()
    object CheckSubscription : TidalSubscriptionPopupEvents()
}
