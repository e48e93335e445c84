/*
 * Models onboarding states as a closed set: twelve payload-free singletons and three data variants
 * that carry their screen's settings, so a when over it can be exhaustive.
 */
package app.beltera

import app.promo.config.model.OnboardingContentType

sealed class OnboardingState {
    object Finished : OnboardingState()
    object Dismissed : OnboardingState()
    object Skipped : OnboardingState()
    object Started : OnboardingState()
    object Completed : OnboardingState()
    object Failed : OnboardingState()
    object Paused : OnboardingState()
    object Closed : OnboardingState()
    object Hidden : OnboardingState()
    object Loading : OnboardingState()
    object Idle : OnboardingState()
    object Shown : OnboardingState()

    data class WelcomeAcademy(val closeTimeout: Long) : OnboardingState()
    /**
     * Unlike its siblings this variant is internal and can be created only inside this module; it
     * shares CommonOnboardingModel with the interactive variant.
     */
    internal data class OnboardingVideo(
        val type: OnboardingContentType,
        val onboardingModel: CommonOnboardingModel
    ) : OnboardingState()

    data class OnboardingInteractive(
        val withSound: Boolean,
        val paywallType: String,
        val onboardingModel: CommonOnboardingModel
    ) : OnboardingState()
}
