/*
 * Writes the price line into tvSpecialOfferPrice for each ProductViewModel, using the weekly
 * launch string for PER_1_WEEK and the general one otherwise.
 */
package app.premium.subscribe

import android.widget.TextView
import app.onboarding.ui.BillingPeriod
import app.onboarding.ui.ProductViewModel
import dj.mixer.music.pro.sound.effects.R

class SpecialOfferPriceUpdater(private val fragment: SpecialOfferFragment) : (ProductViewModel) -> Unit {
    override fun invoke(productViewModel: ProductViewModel) {
        // Both branches pass freeTrialPeriodDays as it is, without branching on null or 0.
        fragment.requireView().findViewById<TextView>(R.id.tvSpecialOfferPrice).text = when (productViewModel.subscriptionPeriod) {
            BillingPeriod.PER_1_WEEK -> fragment.getString(
                R.string.on_launch_subscription_weekly, productViewModel.freeTrialPeriodDays, productViewModel.subscriptionPrice)
            else -> fragment.getString(R.string.on_launch_subscription, productViewModel.freeTrialPeriodDays, productViewModel.subscriptionPrice)
        }
    }
}
