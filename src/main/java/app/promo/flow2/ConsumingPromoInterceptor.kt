/*
 * A flow controller that reports every action as consumed for any promo, without looking at the
 * action, the config or the callbacks.
 */
package app.promo.flow2

import app.promo.action.PromoAction
import promo.Promo
import promo.flow.PromoFlowController
import promo.flow.PromoFlowController.PromoActionResult
import promo.flow.PromoFlowController.PromoCallbacks

internal class ConsumingPromoInterceptor : PromoFlowController() {

    override fun handleAction(
        promoAction: PromoAction, promoConfig: Promo, flowController: PromoCallbacks
    ): PromoActionResult {
        return PromoActionResult.ACTION_CONSUMED
    }

}
