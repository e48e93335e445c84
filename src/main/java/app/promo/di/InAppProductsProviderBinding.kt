/*
 * Kodein provider that builds an InAppProductsProvider around the untagged PromoManager from the
 * container.
 */
package app.promo.di

import app.config.helper.PromoManager
import app.promo.config.InAppProductsProvider
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

object InAppProductsProviderBinding: (NoArgSimpleBindingKodein<*>) -> InAppProductsProvider {
    override fun invoke(binding: NoArgSimpleBindingKodein<*>): InAppProductsProvider {
        // SecondPromoSourceRef only fixes the type; resolution fails if no untagged PromoManager
        // binding exists.
        val promoManager: PromoManager = binding.dkodein.Instance(TT(SecondPromoSourceRef()), null)
        return InAppProductsProvider(promoManager)
    }
}
