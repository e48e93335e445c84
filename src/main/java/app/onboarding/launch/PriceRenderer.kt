/*
 * Writes the price line into the fragment's tvOnLaunchPrice view for each ProductViewModel it
 * receives.
 */
package app.onboarding.launch

import app.onboarding.ui.BillingPeriod
import app.onboarding.ui.ProductViewModel
import dj.mixer.music.pro.sound.effects.R
import kotlinx.android.synthetic.main.fragment_on_launch_promo.*

class PriceRenderer(
    val fragment: OnLaunchFragment
) : Function1<ProductViewModel, Unit> {
    // Weekly plans use the weekly string; every other period uses the generic one. Both strings
    // get freeTrialPeriodDays as the first format argument and subscriptionPrice as the second.
    override fun invoke(model: ProductViewModel) {
        fragment.tvOnLaunchPrice.text =
            when (model.subscriptionPeriod) {
                BillingPeriod.PER_1_WEEK -> fragment.getString(
                    /* resId = */ R.string.on_launch_subscription_weekly,
                    /* ...formatArgs = */ model.freeTrialPeriodDays,
                    model.subscriptionPrice
                )
                else -> fragment.getString(
                    /* resId = */ R.string.on_launch_subscription,
                    /* ...formatArgs = */ model.freeTrialPeriodDays,
                    model.subscriptionPrice
                )
            }
    }
}
