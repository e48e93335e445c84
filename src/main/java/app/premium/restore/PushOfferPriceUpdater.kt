/*
 * Writes the price line into tvPushOfferPrice for each ProductViewModel, choosing the string by
 * billing period and trial length.
 */
package app.premium.restore

import android.widget.TextView
import app.onboarding.ui.BillingPeriod
import app.onboarding.ui.ProductViewModel
import dj.mixer.music.pro.sound.effects.R

class PushOfferPriceUpdater(private val fragment: PushOfferFragment) : (ProductViewModel) -> Unit {
    override fun invoke(productViewModel: ProductViewModel) {
        fragment.requireView().findViewById<TextView>(R.id.tvPushOfferPrice).text = when (productViewModel.subscriptionPeriod) {
            // A trial is shown only when freeTrialPeriodDays is non-null and above 0. Weekly with
            // 3 days uses on_launch_subscription_weekly with 3 and the price, while 0 or null
            // gives unsubscription_offer_price_weekly with the price alone; other periods use the
            // non-weekly pair.
            BillingPeriod.PER_1_WEEK -> productViewModel.freeTrialPeriodDays?.takeIf { it > 0 }
                ?.let { fragment.getString(R.string.on_launch_subscription_weekly, productViewModel.freeTrialPeriodDays, productViewModel.subscriptionPrice) }
                ?: fragment.getString(R.string.unsubscription_offer_price_weekly, productViewModel.subscriptionPrice)
            else -> productViewModel.freeTrialPeriodDays?.takeIf { it > 0 }
                ?.let { fragment.getString(R.string.on_launch_subscription, productViewModel.freeTrialPeriodDays, productViewModel.subscriptionPrice) }
                ?: fragment.getString(R.string.unsubscription_offer_price, productViewModel.subscriptionPrice)
        }
    }
}
