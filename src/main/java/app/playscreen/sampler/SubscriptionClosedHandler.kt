/*
 * When the subscription screen closes after a purchase, pushes the pack from the stored OpenPack
 * event into the presenter's selected-pack relay.
 */
package app.playscreen.sampler

import app.sampler.packs.SamplerEvent
import app.subscription.mvi.SubscriptionAction as OpenSubscriptionNews
import io.reactivex.functions.Consumer

internal class SubscriptionClosedHandler(
    private val owner: PacksPresenter,
    private val action: SamplerEvent
) : Consumer<OpenSubscriptionNews?> {

    override fun accept(event: OpenSubscriptionNews?) {
        // This cast throws if the action is null or not OnClosed.
        event as OpenSubscriptionNews.OnClosed

        // A close without a purchase does nothing, and an action that is not OpenPack throws here.
        if (event.withPurchase) owner.selectedPackRelay.accept((action as SamplerEvent.OpenPack).pack)
    }
}
