/*
 * Kodein provider that builds a ConfigHelperHolder around the untagged PromoManager resolved from
 * the container.
 */
package app.promo.di

import app.config.helper.PromoManager
import app.promo.config.ConfigHelperHolder
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

object ConfigHelperHolderBinding: (NoArgSimpleBindingKodein<*>) -> ConfigHelperHolder {
    override fun invoke(binding: NoArgSimpleBindingKodein<*>): ConfigHelperHolder {
        // ConfigHelperManagerRef only fixes the type; any untagged PromoManager binding satisfies
        // this lookup.
        val promoManager: PromoManager = binding.dkodein.Instance(TT(ConfigHelperManagerRef()), null)
        return ConfigHelperHolder(promoManager)
    }
}
