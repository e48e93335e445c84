/*
 * Maps the view's close event to SubscriptionIntent.OnClosed and carries over whether the close
 * came with a purchase.
 */
package app.splash.subscription

import app.subscription.mvi.SubscriptionIntent

internal object ClosedEventMapper : Function1<ViewEvent, SubscriptionIntent> {

    override fun invoke(
        event: ViewEvent
    ) = when (event) {
        is ViewEvent.OnClosed -> SubscriptionIntent.OnClosed(event.withPurchase)
    }

}
