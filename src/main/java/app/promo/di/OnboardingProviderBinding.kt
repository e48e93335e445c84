/*
 * Kodein provider that builds an OnboardingProvider around the untagged PromoManager resolved from
 * the container.
 */
package app.promo.di

import app.config.helper.PromoManager
import app.promo.config.OnboardingProvider
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

object OnboardingProviderBinding: (NoArgSimpleBindingKodein<*>) -> OnboardingProvider {
    override fun invoke(binding: NoArgSimpleBindingKodein<*>): OnboardingProvider {
        // PromoSourceRef only fixes the type; resolution fails if no untagged PromoManager is
        // bound.
        val promoManager: PromoManager = binding.dkodein.Instance(TT(PromoSourceRef()), null)
        return OnboardingProvider(promoManager)
    }
}
