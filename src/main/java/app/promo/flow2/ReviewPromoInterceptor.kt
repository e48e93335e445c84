/*
 * Drives a native review request from promo flow actions and keeps its callbacks in
 * FlowControllerHolder under the fixed key RATE_US. Depending on the action's position, it
 * registers and sends a review request, cancels through the holder, or unregisters. Every action
 * is reported consumed, including positions with no branch. The review feature's news is
 * subscribed from construction until close.
 */
package app.promo.flow2

import app.promo.action.PromoAction
import promo.Promo
import promo.flow.PromoFlowController
import promo.flow.PromoFlowController.PromoActionResult
import promo.flow.PromoFlowController.PromoCallbacks
import app.rateus.review.ReviewAction
import app.rateus.review.ReviewFeature
import io.reactivex.Observable
import java.io.Closeable

class ReviewPromoInterceptor(
    @JvmField val flowControllerHolder: FlowControllerHolder,
    private val openNativeReviewFeature: ReviewFeature
) :
    PromoFlowController(), Closeable {

    private val disposable2 = Observable.wrap(openNativeReviewFeature.news).subscribe(
        RateStateConsumer(this)
    )

    override fun handleAction(
        promoAction: PromoAction, promoConfig: Promo, flowController: PromoCallbacks
    ): PromoActionResult {
        // Dispatches on the action's declaration position in PromoAction
        when (promoAction.ordinal) {
            0 -> {
                // Replaces any earlier registration under RATE_US.
                flowControllerHolder.register("RATE_US", flowController)
                openNativeReviewFeature.accept(ReviewAction.RequestAction)
            }

            1 -> {
                flowControllerHolder.unregister("RATE_US")
            }

            2 -> {
                // Reports PROMO_CANCELED and closes, but leaves the key registered.
                flowControllerHolder.onPromoCanceled("RATE_US")
            }

            3 -> {
                flowControllerHolder.unregister("RATE_US")
            }
        }
        return PromoActionResult.ACTION_CONSUMED
    }

    override fun close() {
        disposable2.dispose()
    }
}
