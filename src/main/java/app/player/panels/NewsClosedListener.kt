/*
 * Opens the pack from the stored event in the owner's selected-pack relay, but only when the
 * subscription screen closed with a purchase.
 */
package app.player.panels

import app.sampler.packs.SamplerEvent
import app.subscription.mvi.SubscriptionAction as OpenSubscriptionNews
import io.reactivex.functions.Consumer

class NewsClosedListener(
    private val owner: SubscriptionPanelPresenter,
    private val payload: SamplerEvent
) : Consumer<OpenSubscriptionNews> {
    override fun accept(t: OpenSubscriptionNews) {
        // Both casts assume only OnClosed news and only an OpenPack payload arrive here; any other
        // type throws ClassCastException.
        val withPurchase = (t as OpenSubscriptionNews.OnClosed).withPurchase

        if (withPurchase) {
            owner.selectedPackRelay.accept((payload as SamplerEvent.OpenPack).pack)
        }
    }
}
