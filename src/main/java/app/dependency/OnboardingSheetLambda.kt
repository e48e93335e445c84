/*
 * Creates a fresh OnboardingFragment on each call. It hands t_2.b a ScreenArgsWriter built from
 * the content type and the model's first five components.
 */
package app.dependency

import app.beltera.CommonOnboardingModel
import app.onboarding2.OnboardingFragment
import app.onboarding2.ScreenArgsWriter
import app.promo.config.model.OnboardingContentType
import com.facebook.login.t_2

internal class OnboardingSheetLambda(
    private val onboardingType: OnboardingContentType,
    private val sheetModel: CommonOnboardingModel
) : () -> Any {

    override fun invoke(): Any {
        // The destructuring is by position, so reordering the model's components changes which
        // value lands in each argument slot.
        val (options, buttonText, duration, isEnabled, product) = sheetModel
        return OnboardingFragment().also {
            t_2.b(it, ScreenArgsWriter(onboardingType, options, buttonText, duration, isEnabled, product))
        }
    }
}
