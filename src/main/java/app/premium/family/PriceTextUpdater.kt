/*
 * Writes the offer price into the fragment's price TextView. It picks one of four string
 * resources, based on whether the plan is weekly and whether a free trial applies.
 */
package app.premium.family

import android.widget.TextView
import app.onboarding.ui.BillingPeriod
import app.onboarding.ui.ProductViewModel
import dj.mixer.music.pro.sound.effects.R

internal class PriceTextUpdater(private val fragment: UnsubscribeOfferFragment) :
        (ProductViewModel) -> Unit {

    override fun invoke(viewModel: ProductViewModel) {
        // The fragment's view must exist, so this may only run between onViewCreated and
        // onDestroyView.
        val textView = fragment.view!!.findViewById<TextView>(R.id.tvUnsubscribePushOfferPrice)
        // Weekly plans get their own wording, and every other billing period goes to the else
        // branch.
        textView.text = if (viewModel.subscriptionPeriod == BillingPeriod.PER_1_WEEK) {
            val freeTrialPeriodDays = viewModel.freeTrialPeriodDays
            // A trial counts only when the day count is present and above zero, so null or 0 falls
            // back to the plain price. For example, 7 days formats the trial string with 7 and the
            // price.
            if (freeTrialPeriodDays != null && freeTrialPeriodDays > 0) {
                fragment.getString(R.string.on_launch_subscription_weekly, freeTrialPeriodDays,
                        viewModel.subscriptionPrice)
            } else {
                fragment.getString(R.string.unsubscription_offer_price_weekly,
                        viewModel.subscriptionPrice)
            }
        } else {
            val freeTrialPeriodDays = viewModel.freeTrialPeriodDays
            if (freeTrialPeriodDays != null && freeTrialPeriodDays > 0) {
                fragment.getString(R.string.on_launch_subscription, freeTrialPeriodDays,
                        viewModel.subscriptionPrice)
            } else {
                fragment.getString(R.string.unsubscription_offer_price, viewModel.subscriptionPrice)
            }
        }
    }
}
