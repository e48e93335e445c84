/*
 * Forwards the presenter's event to openPremiumFeatureEvents when the closed-subscription news
 * reports a purchase.
 */
package app.controller

import app.subscription.mvi.SubscriptionAction.OnClosed
import x.a.d0.f

class ClosedNewsConsumer(val presenter: OpenPremiumFeaturePresenter,
                         val event: OpenPremiumFeatureEvent
) : io.reactivex.functions.Consumer<Any?> {

    override fun accept(news: Any?) {
        // Any input that is not OnClosed throws ClassCastException here.
        news as OnClosed
        if (news.withPurchase) {
            presenter.openPremiumFeatureEvents.onNext(event)
        }
    }
}
