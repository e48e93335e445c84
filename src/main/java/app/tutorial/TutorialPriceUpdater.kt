/*
 * Writes the subscription offer text into tvTutorialPrice from a ProductViewModel. The free trial
 * length and the price are formatted into a string resource.
 */
package app.tutorial

import android.widget.TextView
import app.onboarding.ui.BillingPeriod
import app.onboarding.ui.ProductViewModel
import dj.mixer.music.pro.sound.effects.R

internal class TutorialPriceUpdater(private val fragment: TutorialFragment) : (ProductViewModel) -> Unit {
    override fun invoke(price: ProductViewModel) {
        fragment.view!!.findViewById<TextView>(R.id.tvTutorialPrice).text =
            when (price.subscriptionPeriod) {
                BillingPeriod.PER_1_WEEK -> fragment.getString(
                    R.string.on_launch_subscription_weekly,
                    price.freeTrialPeriodDays,
                    price.subscriptionPrice
                )
                else -> fragment.getString(
                    R.string.on_launch_subscription,
                    price.freeTrialPeriodDays,
                    price.subscriptionPrice
                )
            }
    }
}
