/*
 * Kodein provider that builds a PremiumProductProvider around the untagged PromoManager resolved
 * from the container.
 */
package app.promo.di

import app.config.helper.PromoManager
import app.promo.config.PremiumProductProvider
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

object PremiumProductProviderBinding: (NoArgSimpleBindingKodein<*>) -> PremiumProductProvider {
    override fun invoke(binding: NoArgSimpleBindingKodein<*>): PremiumProductProvider {
        // PremiumProductManagerRef only fixes the type; resolution fails if no untagged
        // PromoManager binding exists.
        val promoManager: PromoManager = binding.dkodein.Instance(TT(PremiumProductManagerRef()), null)
        return PremiumProductProvider(promoManager)
    }
}
