/*
 * Kodein provider that assembles an AppsFlyerAttributionRepository from five dependencies, each
 * resolved from the container with no tag. Lookups run one after another, and all must succeed
 * before the constructor runs; any missing binding makes the whole resolution fail and no
 * repository is built.
 */
package app.promo.di

import app.promo.attribution.model.AppsFlyerAttributionRepository
import app.promo.config.AppsflyerAttributionTimeoutProvider
import app.promo.config.InteractiveOnboardingProvider
import app.promo.config.OnboardingProvider
import app.promo.attribution.base.AppsflyerAttributionFBRepository
import app.promo.attribution.base.AppsflyerAttributionGoogleRepository
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

object CompositeServiceProvider: (NoArgSimpleBindingKodein<*>) -> AppsFlyerAttributionRepository {
    override fun invoke(binding: NoArgSimpleBindingKodein<*>): AppsFlyerAttributionRepository {
        // Order of lookups matters only for failure: the first missing binding stops the rest, so
        // later ones are never requested.
        val timeoutProvider: AppsflyerAttributionTimeoutProvider = binding.dkodein.Instance(TT(AppsflyerAttributionTimeoutProviderRef()), null)
        val fbRepository: AppsflyerAttributionFBRepository = binding.dkodein.Instance(TT(AppsflyerAttributionFBRepositoryRef()), null)
        val googleRepository: AppsflyerAttributionGoogleRepository = binding.dkodein.Instance(TT(AppsflyerAttributionGoogleRepositoryRef()), null)
        // SecondOnboardingProviderRef captures the same OnboardingProvider type as
        // OnboardingProviderRef, so both reach the same untagged binding.
        val onboardingProvider: OnboardingProvider = binding.dkodein.Instance(TT(SecondOnboardingProviderRef()), null)
        val interactiveOnboardingProvider: InteractiveOnboardingProvider = binding.dkodein.Instance(TT(SecondInteractiveOnboardingProviderRef()), null)
        // Arguments must follow the constructor's order: timeout provider, fbRepository,
        // googleRepository, onboarding, then interactive onboarding.
        return AppsFlyerAttributionRepository(timeoutProvider, fbRepository, googleRepository, onboardingProvider, interactiveOnboardingProvider)
    }
}
