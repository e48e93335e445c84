/*
 * Kodein provider that wraps the untagged PromoManager in a new SecondConfigHelperHolder from the
 * core config package.
 */
package app.promo.di

import app.config.helper.PromoManager
import app.core.promo.di.config.SecondConfigHelperHolder
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

object SecondConfigHelperHolderBinding: (NoArgSimpleBindingKodein<*>) -> SecondConfigHelperHolder {
    override fun invoke(binding: NoArgSimpleBindingKodein<*>): SecondConfigHelperHolder {
        // SecondConfigHelperManagerRef only fixes the type; resolution throws if no untagged
        // PromoManager is bound.
        val promoManager: PromoManager = binding.dkodein.Instance(TT(SecondConfigHelperManagerRef()), null)
        return SecondConfigHelperHolder(promoManager)
    }
}
