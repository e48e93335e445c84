/*
 * Kodein provider that builds a PrivacyParamsProvider around the untagged PromoManager resolved
 * from the container.
 */
package app.promo.di

import app.config.helper.PromoManager
import app.promo.config.PrivacyParamsProvider
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

object PrivacyParamsProviderBinding: (NoArgSimpleBindingKodein<*>) -> PrivacyParamsProvider {
    override fun invoke(binding: NoArgSimpleBindingKodein<*>): PrivacyParamsProvider {
        // PrivacyParamsManagerRef only fixes the type; resolution fails if no untagged
        // PromoManager binding exists.
        val promoManager: PromoManager = binding.dkodein.Instance(TT(PrivacyParamsManagerRef()), null)
        return PrivacyParamsProvider(promoManager)
    }
}
