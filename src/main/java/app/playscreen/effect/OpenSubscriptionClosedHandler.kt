/*
 * After a subscription screen closes with a purchase, passes the effect from the constructor's
 * open-effect event to the owner's effects; otherwise nothing happens.
 */
package app.playscreen.effect

import app.fx.effect.lock.PresenterEvent
import app.subscription.mvi.SubscriptionAction as OpenSubscriptionNews
import x.a.d0.f

class OpenSubscriptionClosedHandler(
        private val owner: ToolsEffectsBindings,
        private val events: PresenterEvent
) : io.reactivex.functions.Consumer<OpenSubscriptionNews> {
    override fun accept(action: OpenSubscriptionNews) {
        // Any action other than OnClosed, or an event other than OpenEffect when a purchase was
        // made, makes a cast throw.
        action as OpenSubscriptionNews.OnClosed
        if (action.withPurchase) {
            owner.effects.accept((events as PresenterEvent.OpenEffect).effect)
        }
    }
}
