/*
 * Creates a fresh InteractiveOnboardingFragment on each call. Its ReaskPopupArgsWriter combines
 * parts of the model with the premium flag and the paywall type.
 */
package app.dependency

import app.beltera.CommonOnboardingModel
import app.onboarding.interactive.InteractiveOnboardingFragment
import app.onboarding.interactive.ReaskPopupArgsWriter
import com.facebook.login.t_2

internal class ReaskPopupLambda(
    private val popupModel: CommonOnboardingModel,
    private val isPremium: Boolean,
    private val paywallType: String
) : () -> Any {

    override fun invoke(): Any {
        // Only the first and fifth components are used; the middle three are skipped positionally.
        val (reaskPopupModel, _, _, _, product) = popupModel
        return InteractiveOnboardingFragment().also {
            t_2.b(it, ReaskPopupArgsWriter(reaskPopupModel, product, isPremium, paywallType))
        }
    }
}
