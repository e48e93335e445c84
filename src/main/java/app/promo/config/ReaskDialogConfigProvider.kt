/*
 * Reads the reask_dialog feature once, on first access, and exposes whether it is enabled and
 * which onboarding type it names.
 */
package app.promo.config

import app.config.helper.PromoManager
import app.promo.config.model.OnboardingType
import com.dradario.djit.promobase.data.model.ReaskDialogConfigFeature

class ReaskDialogConfigProvider(private val configHelper: PromoManager) {

    /**
     * Computed once per instance, so later reads return the same feature, including the defaults
     * after a failure.
     */
    private val reaskDialogConfigLazy: Lazy<ReaskDialogConfigFeature> = lazy {
        // Fall back to the feature's defaults when the config can't provide it.
        try {
            configHelper.getFeature("reask_dialog", ReaskDialogConfigFeature::class.java)
        } catch (exception: Throwable) {
            ReaskDialogConfigFeature::class.java.newInstance()
        }
    }

    val reaskDialogConfig: ReaskDialogConfigFeature
        get() = reaskDialogConfigLazy.value

    /**
     * Matches "simple" and "big_popup" exactly; any other string, including a different case,
     * throws IllegalArgumentException on every read.
     */
    val onboardingType: OnboardingType
        get() = when (reaskDialogConfig.type) {
            "simple" -> OnboardingType.SIMPLE
            "big_popup" -> OnboardingType.BIG_POPUP
            else -> throw IllegalArgumentException("Can't find onboarding type for ${reaskDialogConfig.type}")
        }

    fun enabled(): Boolean = reaskDialogConfig.enabled

    fun getType(): OnboardingType = onboardingType
}
