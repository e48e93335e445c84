/*
 * Kodein provider that wraps the untagged PromoManager in a new FourthConfigHelperHolder from the
 * core config package.
 */
package app.promo.di

import app.config.helper.PromoManager
import app.core.promo.di.config.FourthConfigHelperHolder
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

object FourthConfigHelperHolderBinding: (NoArgSimpleBindingKodein<*>) -> FourthConfigHelperHolder {
    override fun invoke(binding: NoArgSimpleBindingKodein<*>): FourthConfigHelperHolder {
        // Resolution throws if no untagged PromoManager is bound; the Ref class name plays no part
        // in the key.
        val promoManager: PromoManager = binding.dkodein.Instance(TT(FourthConfigHelperManagerRef()), null)
        return FourthConfigHelperHolder(promoManager)
    }
}
