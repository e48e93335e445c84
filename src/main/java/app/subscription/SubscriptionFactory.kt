/*
 * Supplies the function SubscriptionModule hands to b0_2; each call builds a new
 * SubscriptionPresenter without using constructor arguments.
 */
package app.subscription

import app.subscription.mvi.SubscriptionPresenter
import r.a.a.r0.p

object SubscriptionFactory: (p) -> SubscriptionPresenter {

    override fun invoke(parentDi: p): SubscriptionPresenter {
        return SubscriptionPresenter()
    }

}
