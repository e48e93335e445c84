/*
 * Handles the custom promo action keyed RATE_US_2. It stores the flow's callbacks under that key
 * in the shared holder and sends an open wish to the recommend rate-us popup store. A subscription
 * to that store's news starts at construction and ends only when close is called.
 */
package app.promo.flow2

import promo.impl.CustomPromo
import promo.flow.PromoFlowController.PromoCallbacks
import promo.flow.handler.PromoActionHandler
import app.rateus.card.RecommendRateUsPopupStore
import app.rateus.card.RecommendRateUsPopupWish
import io.reactivex.Observable
import java.io.Closeable

class RecommendRateUsPopupInterceptor(
    @JvmField val flowControllerHolder: FlowControllerHolder,
    private val recommendRateUsPopupFeature: RecommendRateUsPopupStore
) :
    PromoActionHandler, Closeable {

    private val key = "RATE_US_2"

    override fun getActionId(): String = key

    private val disposable2 = Observable.wrap(recommendRateUsPopupFeature.news).subscribe(
        RateDialogConsumer(this)
    )

    override fun handle(promoConfig: CustomPromo, flowController: PromoCallbacks) {
        // Must come before accept, so anything triggered by the open wish can already find the
        // key.
        flowControllerHolder.register(key, flowController)
        recommendRateUsPopupFeature.accept(RecommendRateUsPopupWish.Open)
    }


    override fun close() {
        disposable2.dispose()
    }

}
