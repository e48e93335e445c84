/*
 * Kodein provider that builds an InteractiveOnboardingProvider around the untagged PromoManager
 * resolved from the container.
 */
package app.promo.di

import app.config.helper.PromoManager
import app.promo.config.InteractiveOnboardingProvider
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

object InteractiveOnboardingProviderBinding: (NoArgSimpleBindingKodein<*>) -> InteractiveOnboardingProvider {
    override fun invoke(binding: NoArgSimpleBindingKodein<*>): InteractiveOnboardingProvider {
        // Any untagged PromoManager binding satisfies this lookup, so this shares the same
        // PromoManager binding as the other holders here.
        val promoManager: PromoManager = binding.dkodein.Instance(TT(InteractiveOnboardingManagerRef()), null)
        return InteractiveOnboardingProvider(promoManager)
    }
}
