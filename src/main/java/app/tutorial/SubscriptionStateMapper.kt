/*
 * Builds a product view model from product state when both the price and the period are present,
 * and returns null otherwise.
 */
package app.tutorial

import app.getproduct.GetProductState
import app.onboarding.ui.ProductViewModel
import app.onboarding.ui.BillingPeriod

object SubscriptionStateMapper : (GetProductState) -> ProductViewModel?{
    override fun invoke(state: GetProductState): ProductViewModel? {
        if (state.subscriptionPrice != null && state.subscriptionPeriod != null) {
            val
                    // Only P1M, P1W and P1Y map to a billing period; another code such as P3M
                    // gives a null period, yet a model is still returned.
                    period =  when (state.subscriptionPeriod!!) {
                "P1M" -> BillingPeriod.PER_1_MONTH
                "P1W" -> BillingPeriod.PER_1_WEEK
                "P1Y" -> BillingPeriod.PER_1_YEAR
                else -> null
            }
            return ProductViewModel(state.subscriptionPrice!!, period,
                    state.freeTrialPeriodDays, state.introductoryPrice, state.introductoryPeriodDays)
        }

        return null
    }
}
