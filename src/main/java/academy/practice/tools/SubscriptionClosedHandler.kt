/*
 * Handles the subscription screen closing. Only a close with a purchase pushes the stored open
 * event's effect into the owner's effects. The casts expect an OnClosed action and an OpenEffect
 * event.
 */
package academy.practice.tools

import app.fx.effect.lock.PresenterEvent
import app.subscription.mvi.SubscriptionAction
import io.reactivex.functions.Consumer

internal class SubscriptionClosedHandler(
    private val owner: FxToolsBindings,
    private val openEvent: PresenterEvent
) : Consumer<SubscriptionAction> {

    override fun accept(action: SubscriptionAction) {
        if ((action as SubscriptionAction.OnClosed).withPurchase) {
            owner.effects.accept((openEvent as PresenterEvent.OpenEffect).effect)
        }
    }
}
