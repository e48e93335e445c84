/*
 * Kodein provider that resolves the untagged PromoManager and builds a new
 * AppsflyerAttributionGoogleRepository around it on each invocation.
 */
package app.promo.di

import app.config.helper.PromoManager
import app.promo.attribution.base.AppsflyerAttributionGoogleRepository
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

object AppsflyerAttributionGoogleRepositoryBinding: (NoArgSimpleBindingKodein<*>) -> AppsflyerAttributionGoogleRepository {
    override fun invoke(binding: NoArgSimpleBindingKodein<*>): AppsflyerAttributionGoogleRepository {
        // RepositoryTypeRef only fixes the type PromoManager; with a null tag this finds the
        // untagged PromoManager binding and throws if none exists.
        val promoManager: PromoManager = binding.dkodein.Instance(TT(RepositoryTypeRef()), null)
        return AppsflyerAttributionGoogleRepository(promoManager)
    }
}
