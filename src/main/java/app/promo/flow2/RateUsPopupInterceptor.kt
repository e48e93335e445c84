/*
 * Handles the custom promo action keyed RATE_US_1. It registers the flow's callbacks under that
 * key in the shared holder, then asks the rate-us popup store to open. The store's news stream is
 * subscribed as soon as the object is built and stays subscribed until close.
 */
package app.promo.flow2

import promo.impl.CustomPromo
import promo.flow.PromoFlowController.PromoCallbacks
import promo.flow.handler.PromoActionHandler
import app.rateus.popup2.RateUsPopupStore
import app.rateus.popup2.RateUsPopupWish
import io.reactivex.Observable
import java.io.Closeable

class RateUsPopupInterceptor(
    @JvmField val flowControllerHolder: FlowControllerHolder,
    private val rateUsPopupFeature: RateUsPopupStore
) :
    PromoActionHandler, Closeable {

    private val key = "RATE_US_1"

    override fun getActionId(): String = key

    private val disposable2 = Observable.wrap(rateUsPopupFeature.news).subscribe(
        RateEventConsumer(this)
    )

    override fun handle(
        promoConfig: CustomPromo, flowController: PromoCallbacks
    ) {
        // Registered before the open wish is sent, so the entry already exists when the store
        // reacts.
        flowControllerHolder.register(key, flowController)
        rateUsPopupFeature.accept(RateUsPopupWish.Open)
    }

    override fun close() {
        disposable2.dispose()
    }

}
