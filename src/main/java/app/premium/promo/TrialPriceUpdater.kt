/*
 * Fills the subscription fragment's small text with a trial line and a price line built from a
 * product view model.
 */
package app.premium.promo

import app.onboarding.ui.ProductViewModel
import dj.mixer.music.pro.sound.effects.R
import kotlinx.android.synthetic.main.fragment_subscription.*

class TrialPriceUpdater(
    private val fragment: SubscriptionFragment
) : (ProductViewModel) -> Unit {

    override operator fun invoke(productViewModel: ProductViewModel) {
        // The fragment's view must exist, since the text view is reached through synthetic
        // accessors on the fragment.
        fragment.tvSubscriptionSmallText.text =
                fragment.getString(R.string.onboarding_trial_4, productViewModel.freeTrialPeriodDays) +
                        "\n" +
                        fragment.getString(R.string.onboarding_price_4, productViewModel.subscriptionPrice)
    }

}
