package app.promo.di

import app.config.helper.PromoManager
import app.promo.config.SelrovexTabsConfigHolder
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

/**
 * Builds SelrovexTabsConfigHolder around the untagged PromoManager. Resolution fails when that
 * binding is missing.
 */
object SelrovexTabsConfigHolderBinding: (NoArgSimpleBindingKodein<*>) -> SelrovexTabsConfigHolder {
    override fun invoke(binding: NoArgSimpleBindingKodein<*>): SelrovexTabsConfigHolder {
        val promoManager: PromoManager = binding.dkodein.Instance(TT(SelrovexTabsManagerRef()), null)
        return SelrovexTabsConfigHolder(promoManager)
    }
}
